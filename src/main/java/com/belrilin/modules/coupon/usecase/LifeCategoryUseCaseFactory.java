/*
 * Supplies LifeCategoryUseCase instances for Dagger: get calls getUseCase, which reads an executor
 * and a post-execution thread from the stored providers, constructs the use case and then assigns
 * its LifeCouponRepository through LifeCategoryUseCaseMembersInjector. The static create only
 * wraps three providers in a new factory, and newInstance returns a use case with the repository
 * not yet set. Every method lets the Robust PatchProxy answer first and returns the patch's result
 * when it reports the call as supported.
 */
package com.belrilin.modules.coupon.usecase;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.modules.coupon.repository.LifeCouponRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LifeCategoryUseCaseFactory implements Factory {
    public static ChangeQuickRedirect quickRedirect;
    private final Provider<LifeCouponRepository> lifeCouponRepositoryProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;

    /**
     * Builds a new LifeCategoryUseCase on each call unless a patch returns one; whether the use
     * cases share a repository depends on the scope behind lifeCouponRepositoryProvider.
     */
    @Override
    public Object get() {
        return getUseCase();
    }

    public LifeCategoryUseCaseFactory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<LifeCouponRepository> lifeCouponRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.lifeCouponRepositoryProvider = lifeCouponRepositoryProvider;
    }

    public LifeCategoryUseCase getUseCase() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, quickRedirect, false, 2161, new Class[0], LifeCategoryUseCase.class);
        if (proxy.isSupported) {
            return (LifeCategoryUseCase) proxy.result;
        }
        LifeCategoryUseCase lifeCategoryUseCase = new LifeCategoryUseCase(this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get());
        // Must come after construction because the repository is an injected field; without it,
        // fetchLifeCategories would fail with NullPointerException.
        LifeCategoryUseCaseMembersInjector.injectLifeCouponRepository(lifeCategoryUseCase, this.lifeCouponRepositoryProvider.get());
        return lifeCategoryUseCase;
    }

    public static LifeCategoryUseCaseFactory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<LifeCouponRepository> lifeCouponRepositoryProvider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{threadExecutorProvider, postExecutionThreadProvider, lifeCouponRepositoryProvider}, null, quickRedirect, true, 2162, new Class[]{Provider.class, Provider.class, Provider.class}, LifeCategoryUseCaseFactory.class);
        return proxy.isSupported ? (LifeCategoryUseCaseFactory) proxy.result : new LifeCategoryUseCaseFactory(threadExecutorProvider, postExecutionThreadProvider, lifeCouponRepositoryProvider);
    }

    /**
     * Returns an instance without its repository, so the caller must inject one before fetching
     * categories.
     */
    public static LifeCategoryUseCase newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{threadExecutor, postExecutionThread}, null, quickRedirect, true, 2163, new Class[]{ThreadExecutor.class, PostExecutionThread.class}, LifeCategoryUseCase.class);
        return proxy.isSupported ? (LifeCategoryUseCase) proxy.result : new LifeCategoryUseCase(threadExecutor, postExecutionThread);
    }
}
