/*
 * Requests red list data by forwarding five strings to ZyRedRepository.getRedList and handing that
 * stream and the observer to the inherited execute, unless a patch reports the call as supported.
 * The repository field is set after construction and is null before then.
 */
package com.belrilin.modules.zy.injection;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.domain.interactor.MultiUseCase;
import com.belrilin.modules.zy.entity.ZyRedListEntity;
import com.belrilin.modules.zy.repository.ZyRedRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

public class RedUseCase extends MultiUseCase {

    /**
     * Package-private and not assigned by the constructor, so getRedList fails if field injection
     * has not run.
     */
    @Inject
    ZyRedRepository repository;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Inject
    public RedUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    public void getRedList(DisposableObserver<ZyRedListEntity> observer, String category, String shopId, String cat, String status, String pageStr) {
        if (PatchProxy.proxy(new Object[]{observer, category, shopId, cat, status, pageStr}, this, changeQuickRedirect, false, 4157, new Class[]{DisposableObserver.class, String.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Argument order matters: category comes before shopId here, and pageStr stays a string
        // with no parsing or range check.
        execute(observer, repository.getRedList(category, shopId, cat, status, pageStr));
    }
}
