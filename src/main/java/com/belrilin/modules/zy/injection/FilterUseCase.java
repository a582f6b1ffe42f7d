/*
 * Fetches the filter list for a shop by passing shop id, token and shop type to
 * ZyRepository.getFilterList, then handing that stream and the observer to the inherited execute.
 * The repository is injected after construction, and a supported patch bypasses the call.
 */
package com.belrilin.modules.zy.injection;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.domain.interactor.MultiUseCase;
import com.belrilin.modules.zy.entity.FilterListEntity;
import com.belrilin.modules.zy.repository.ZyRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

public class FilterUseCase extends MultiUseCase {

    /**
     * Package-private and null until FilterUseCaseFactory or FilterUseCaseMembersInjector assigns
     * it.
     */
    @Inject
    ZyRepository repository;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Inject
    public FilterUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    public void getFilterList(DisposableObserver<FilterListEntity> observer, String shopId, String token, String shopType) {
        if (PatchProxy.proxy(new Object[]{observer, shopId, token, shopType}, this, changeQuickRedirect, false, 4142, new Class[]{DisposableObserver.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The three strings are forwarded unchecked, in the order shopId, token, shopType.
        execute(observer, repository.getFilterList(shopId, token, shopType));
    }
}
