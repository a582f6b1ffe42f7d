/*
 * Creates LaunchUseCase objects for Dagger: get forwards to getUseCase, which pulls an executor
 * and a post-execution thread from their providers, builds the use case and then fills its
 * launchRepository through LaunchUseCaseMembersInjector. The static create merely wraps three
 * providers in a new factory, and newInstance returns a use case whose repository is still unset.
 * Every method first consults the Robust PatchProxy and returns the patched result whenever it
 * reports the call as supported.
 */
package com.belrilin.modules.coupon.usecase;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.modules.coupon.impl.LaunchRepositoryImpl;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchUseCaseFactory implements Factory {
    public static ChangeQuickRedirect quickRedirect;
    private final Provider<LaunchRepositoryImpl> launchRepositoryProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;

    /**
     * A new LaunchUseCase is built on each call unless a patch supplies one; which repository
     * instance it gets depends on how launchRepositoryProvider is scoped.
     */
    @Override
    public Object get() {
        return getUseCase();
    }

    public LaunchUseCaseFactory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<LaunchRepositoryImpl> launchRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.launchRepositoryProvider = launchRepositoryProvider;
    }

    public LaunchUseCase getUseCase() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, quickRedirect, false, 2155, new Class[0], LaunchUseCase.class);
        if (proxy.isSupported) {
            return (LaunchUseCase) proxy.result;
        }
        LaunchUseCase launchUseCase = new LaunchUseCase(this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get());
        // Has to run after the constructor because the repository is an injected field; leaving it
        // out makes fetchLaunch fail with NullPointerException.
        LaunchUseCaseMembersInjector.injectLaunchRepository(launchUseCase, this.launchRepositoryProvider.get());
        return launchUseCase;
    }

    public static LaunchUseCaseFactory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<LaunchRepositoryImpl> launchRepositoryProvider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{threadExecutorProvider, postExecutionThreadProvider, launchRepositoryProvider}, null, quickRedirect, true, 2156, new Class[]{Provider.class, Provider.class, Provider.class}, LaunchUseCaseFactory.class);
        return proxy.isSupported ? (LaunchUseCaseFactory) proxy.result : new LaunchUseCaseFactory(threadExecutorProvider, postExecutionThreadProvider, launchRepositoryProvider);
    }

    /**
     * Skips field injection, so the caller must set launchRepository before calling fetchLaunch.
     */
    public static LaunchUseCase newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{threadExecutor, postExecutionThread}, null, quickRedirect, true, 2157, new Class[]{ThreadExecutor.class, PostExecutionThread.class}, LaunchUseCase.class);
        return proxy.isSupported ? (LaunchUseCase) proxy.result : new LaunchUseCase(threadExecutor, postExecutionThread);
    }
}
