/*
 * Builds SuningDataUseCase instances for Dagger. get forwards to createUseCase, which constructs
 * the use case from the executor and thread providers and then stores a repository from the third
 * provider through SuningDataUseCaseMembersInjector.setService. Every call asks all three
 * providers again and yields a new object unless the static redirect returns one. create wraps
 * providers into a factory, and newSuningDataUseCase builds a use case whose service field is
 * still null.
 */
package com.belrilin.modules.app.domain;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.modules.app.inject.SuningCouponRepositoryImpl;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuningDataUseCaseFactory implements Factory<SuningDataUseCase> {
    /**
     * Static redirect consulted first by createUseCase, create and newSuningDataUseCase; a
     * supported result replaces the local construction.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<ThreadExecutor> executorProvider;
    private final Provider<PostExecutionThread> threadProvider;
    private final Provider<SuningCouponRepositoryImpl> suningServiceProvider;

    @Override
    public SuningDataUseCase get() {
        return this.createUseCase();
    }

    public SuningDataUseCaseFactory(Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider, Provider<SuningCouponRepositoryImpl> suningServiceProvider) {
        this.executorProvider = executorProvider;
        this.threadProvider = threadProvider;
        this.suningServiceProvider = suningServiceProvider;
    }

    public SuningDataUseCase createUseCase() {
        // No arguments and no parameter types are described, and false marks this as an instance
        // call on this factory.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 612, new Class[0], SuningDataUseCase.class);
        if (proxy.isSupported) {
            return (SuningDataUseCase)proxy.result;
        } else {
            // The service is assigned only after construction, so the constructor cannot use it.
            SuningDataUseCase useCase = new SuningDataUseCase(this.executorProvider.get(), this.threadProvider.get());
            SuningDataUseCaseMembersInjector.setService(useCase, this.suningServiceProvider.get());
            return useCase;
        }
    }

    public static SuningDataUseCaseFactory create(Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider, Provider<SuningCouponRepositoryImpl> suningServiceProvider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{executorProvider, threadProvider, suningServiceProvider}, null, changeQuickRedirect, true, 613, new Class[]{Provider.class, Provider.class, Provider.class}, SuningDataUseCaseFactory.class);
        // This is a static call, hence the null receiver and the true static flag.
        return (SuningDataUseCaseFactory)(proxy.isSupported ? proxy.result : new SuningDataUseCaseFactory(executorProvider, threadProvider, suningServiceProvider));
    }

    public static SuningDataUseCase newSuningDataUseCase(ThreadExecutor executor, PostExecutionThread thread) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{executor, thread}, null, changeQuickRedirect, true, 614, new Class[]{ThreadExecutor.class, PostExecutionThread.class}, SuningDataUseCase.class);
        // The result has no service yet; one must be set, for example through
        // SuningDataUseCaseMembersInjector.setService, before any of its lookups run.
        return proxy.isSupported ? (SuningDataUseCase)proxy.result : new SuningDataUseCase(executor, thread);
    }
}
