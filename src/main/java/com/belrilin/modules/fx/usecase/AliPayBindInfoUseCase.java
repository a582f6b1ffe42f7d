/*
 * Use case with a single operation: it asks the injected AliPayRepository for the bind-info stream
 * and passes that stream and the caller's observer to the inherited execute.
 */
package com.belrilin.modules.fx.usecase;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.domain.interactor.MultiUseCase;
import com.belrilin.modules.fx.repository.AliPayRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.network.bean.BindAliResp;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

public class AliPayBindInfoUseCase extends MultiUseCase {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Filled by field injection after the constructor runs. Calling fetchBindInfo while it is
     * still null throws NullPointerException before execute is reached.
     */
    @Inject
    AliPayRepository repository;

    @Inject
    public AliPayBindInfoUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    public void fetchBindInfo(DisposableObserver<BindAliResp> observer) {
        if (!PatchProxy.proxy(new Object[]{observer}, this, changeQuickRedirect, false, 3271, new Class[]{DisposableObserver.class}, Void.TYPE).isSupported) {
            execute(observer, this.repository.getBindAliInfo());
        }
    }
}
