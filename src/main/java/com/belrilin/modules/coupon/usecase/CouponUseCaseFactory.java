/*
 * Produces CouponUseCase instances for Dagger: get delegates to getUseCase, which reads an
 * executor and a post-execution thread from the stored providers, constructs the use case and then
 * sets its CouponRepository through CouponUseCaseMembersInjector.injectRepository. The static
 * create only wraps the three providers in a new factory, while newInstance builds a bare use case
 * without any repository. Each method checks the Robust PatchProxy first and returns the patch's
 * result whenever it reports the call as supported.
 */
package com.belrilin.modules.coupon.usecase;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.modules.coupon.repository.CouponRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponUseCaseFactory implements Factory {
    public static ChangeQuickRedirect quickRedirect;
    private final Provider<CouponRepository> couponRepositoryProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;

    /**
     * Builds a fresh CouponUseCase on every call unless a patch returns one instead.
     */
    @Override
    public Object get() {
        return getUseCase();
    }

    public CouponUseCaseFactory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<CouponRepository> couponRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.couponRepositoryProvider = couponRepositoryProvider;
    }

    public CouponUseCase getUseCase() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, quickRedirect, false, 2135, new Class[0], CouponUseCase.class);
        if (proxy.isSupported) {
            return (CouponUseCase) proxy.result;
        }
        CouponUseCase couponUseCase = new CouponUseCase(this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get());
        // Runs after construction because the repository is a field, not a constructor parameter;
        // the use case is returned only once it is set.
        CouponUseCaseMembersInjector.injectRepository(couponUseCase, this.couponRepositoryProvider.get());
        return couponUseCase;
    }

    public static CouponUseCaseFactory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<CouponRepository> couponRepositoryProvider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{threadExecutorProvider, postExecutionThreadProvider, couponRepositoryProvider}, null, quickRedirect, true, 2136, new Class[]{Provider.class, Provider.class, Provider.class}, CouponUseCaseFactory.class);
        return proxy.isSupported ? (CouponUseCaseFactory) proxy.result : new CouponUseCaseFactory(threadExecutorProvider, postExecutionThreadProvider, couponRepositoryProvider);
    }

    /**
     * Callers of this method get an instance whose couponRepository is still unset, and they must
     * inject it themselves.
     */
    public static CouponUseCase newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{threadExecutor, postExecutionThread}, null, quickRedirect, true, 2137, new Class[]{ThreadExecutor.class, PostExecutionThread.class}, CouponUseCase.class);
        return proxy.isSupported ? (CouponUseCase) proxy.result : new CouponUseCase(threadExecutor, postExecutionThread);
    }
}
