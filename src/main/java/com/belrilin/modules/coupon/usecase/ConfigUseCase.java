/*
 * Lets callers subscribe an RxJava DisposableObserver to one of three streams from
 * InitRepositoryImpl: the init config, the push info or the webview config. Each stream is passed,
 * with the observer, to the execute method inherited from MultiUseCase. The thread executor and
 * post-execution thread go straight to the superclass, while the repository is set later by field
 * injection, so an instance must be injected before any fetch is called. Every fetch first offers
 * the call to the Robust PatchProxy and returns early when a patch handles it.
 */
package com.belrilin.modules.coupon.usecase;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.domain.interactor.MultiUseCase;
import com.belrilin.modules.coupon.impl.InitRepositoryImpl;
import com.belrilin.modules.coupon.entity.WebviewConfigEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.bean.PushInfo;
import com.lorridor.network.bean.InitResp;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

public class ConfigUseCase extends MultiUseCase {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Package-private so ConfigUseCaseMembersInjector can assign it directly; while it is null,
     * each fetch throws NullPointerException.
     */
    @Inject
    InitRepositoryImpl configRepository;

    @Inject
    public ConfigUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    public void fetchInitConfig(DisposableObserver<InitResp> disposableObserver) {
        if (PatchProxy.proxy(new Object[]{disposableObserver}, this, quickRedirect, false, 2146, new Class[]{DisposableObserver.class}, Void.TYPE).isSupported) {
            return;
        }
        execute(disposableObserver, this.configRepository.fetchInit());
    }

    public void fetchPushInfo(DisposableObserver<PushInfo> disposableObserver) {
        if (PatchProxy.proxy(new Object[]{disposableObserver}, this, quickRedirect, false, 2147, new Class[]{DisposableObserver.class}, Void.TYPE).isSupported) {
            return;
        }
        execute(disposableObserver, this.configRepository.fetchPushInfo());
    }

    public void fetchWebviewConfig(DisposableObserver<WebviewConfigEntity> disposableObserver) {
        if (PatchProxy.proxy(new Object[]{disposableObserver}, this, quickRedirect, false, 2148, new Class[]{DisposableObserver.class}, Void.TYPE).isSupported) {
            return;
        }
        execute(disposableObserver, this.configRepository.fetchWebviewConfig());
    }
}
