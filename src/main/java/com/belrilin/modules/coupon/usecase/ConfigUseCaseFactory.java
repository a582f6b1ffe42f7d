/*
 * Builds fully wired ConfigUseCase instances for Dagger: the constructor stores three providers,
 * and each get call delegates to getUseCase, which pulls an executor and a post-execution thread,
 * constructs the use case and then sets its repository through ConfigUseCaseMembersInjector. The
 * static create wraps the providers in a new factory, and newInstance only calls the constructor,
 * so its result still lacks a repository. Each method defers to the Robust PatchProxy first and
 * returns the patched result when it reports the call as supported.
 */
package com.belrilin.modules.coupon.usecase;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.modules.coupon.impl.InitRepositoryImpl;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigUseCaseFactory implements Factory {
    /**
     * Robust patch hook shared by all instances; each method passes it to PatchProxy.proxy before
     * running its own body.
     */
    public static ChangeQuickRedirect quickRedirect;
    private final Provider<InitRepositoryImpl> configRepositoryProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;

    /**
     * Returns a new ConfigUseCase on every call unless a patch supplies one; whether the use cases
     * share a repository depends on configRepositoryProvider.
     */
    @Override
    public Object get() {
        return getUseCase();
    }

    public ConfigUseCaseFactory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<InitRepositoryImpl> configRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.configRepositoryProvider = configRepositoryProvider;
    }

    public ConfigUseCase getUseCase() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, quickRedirect, false, 2149, new Class[0], ConfigUseCase.class);
        if (proxy.isSupported) {
            return (ConfigUseCase) proxy.result;
        }
        ConfigUseCase configUseCase = new ConfigUseCase(this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get());
        // Injection must follow construction because the repository is a field rather than a
        // constructor argument; skipping it leaves the fetch methods with a null repository.
        ConfigUseCaseMembersInjector.injectConfigRepository(configUseCase, this.configRepositoryProvider.get());
        return configUseCase;
    }

    public static ConfigUseCaseFactory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<InitRepositoryImpl> configRepositoryProvider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{threadExecutorProvider, postExecutionThreadProvider, configRepositoryProvider}, null, quickRedirect, true, 2150, new Class[]{Provider.class, Provider.class, Provider.class}, ConfigUseCaseFactory.class);
        return proxy.isSupported ? (ConfigUseCaseFactory) proxy.result : new ConfigUseCaseFactory(threadExecutorProvider, postExecutionThreadProvider, configRepositoryProvider);
    }

    public static ConfigUseCase newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{threadExecutor, postExecutionThread}, null, quickRedirect, true, 2151, new Class[]{ThreadExecutor.class, PostExecutionThread.class}, ConfigUseCase.class);
        return proxy.isSupported ? (ConfigUseCase) proxy.result : new ConfigUseCase(threadExecutor, postExecutionThread);
    }
}
