/*
 * Fetches launch data by passing the caller's DisposableObserver and the stream from
 * LaunchRepositoryImpl.fetchLaunch to the execute method of MultiUseCase, unless the Robust
 * PatchProxy reports that a patch has handled the call.
 */
package com.belrilin.modules.coupon.usecase;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.domain.interactor.MultiUseCase;
import com.belrilin.modules.coupon.impl.LaunchRepositoryImpl;
import com.belrilin.modules.coupon.entity.LaunchEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

public class LaunchUseCase extends MultiUseCase {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Assigned only after construction, by LaunchUseCaseMembersInjector or LaunchUseCaseFactory;
     * calling fetchLaunch before then throws NullPointerException.
     */
    @Inject
    LaunchRepositoryImpl launchRepository;

    @Inject
    public LaunchUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    public void fetchLaunch(DisposableObserver<LaunchEntity> disposableObserver) {
        if (PatchProxy.proxy(new Object[]{disposableObserver}, this, quickRedirect, false, 2154, new Class[]{DisposableObserver.class}, Void.TYPE).isSupported) {
            return;
        }
        execute(disposableObserver, this.launchRepository.fetchLaunch());
    }
}
