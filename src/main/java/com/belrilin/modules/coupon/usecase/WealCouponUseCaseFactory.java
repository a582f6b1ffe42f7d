/*
 * Supplies WealCouponUseCase objects to the Dagger graph. get forwards to createInstance, which
 * returns the patch hook's result when the hook supports the call. Otherwise it builds the use
 * case from fresh executor and post-execution-thread provider values, then sets its
 * wealCouponRepository through WealCouponUseCaseMembersInjector's static setter. Every get repeats
 * these provider lookups.
 */
package com.belrilin.modules.coupon.usecase;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.modules.coupon.repository.WealCouponRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WealCouponUseCaseFactory implements Factory<WealCouponUseCase> {
    public static ChangeQuickRedirect patchRedirect;
    private final Provider<ThreadExecutor> executorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    /**
     * Declared last but passed third to the constructor and to create, after the two thread
     * providers.
     */
    private final Provider<WealCouponRepository> wealCouponRepositoryProvider;

    public WealCouponUseCaseFactory(Provider<ThreadExecutor> provider, Provider<PostExecutionThread> provider2, Provider<WealCouponRepository> provider3) {
        this.executorProvider = provider;
        this.postExecutionThreadProvider = provider2;
        this.wealCouponRepositoryProvider = provider3;
    }

    public static WealCouponUseCaseFactory create(Provider<ThreadExecutor> provider, Provider<PostExecutionThread> provider2, Provider<WealCouponRepository> provider3) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{provider, provider2, provider3}, null, patchRedirect, true, 2207, new Class[]{Provider.class, Provider.class, Provider.class}, WealCouponUseCaseFactory.class);
        if (result.isSupported) {
            return (WealCouponUseCaseFactory) result.result;
        }
        return new WealCouponUseCaseFactory(provider, provider2, provider3);
    }

    /**
     * Builds the use case from the given values only; this method leaves wealCouponRepository
     * unset, so the caller must inject it before fetching.
     */
    public static WealCouponUseCase provideWealCouponUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{threadExecutor, postExecutionThread}, null, patchRedirect, true, 2208, new Class[]{ThreadExecutor.class, PostExecutionThread.class}, WealCouponUseCase.class);
        if (result.isSupported) {
            return (WealCouponUseCase) result.result;
        }
        return new WealCouponUseCase(threadExecutor, postExecutionThread);
    }

    @Override
    public WealCouponUseCase get() {
        return createInstance();
    }

    public WealCouponUseCase createInstance() {
        // A supported patch result short-circuits construction and leaves all providers untouched.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2206, new Class[0], WealCouponUseCase.class);
        if (result.isSupported) {
            return (WealCouponUseCase) result.result;
        }
        WealCouponUseCase wealCouponUseCase = new WealCouponUseCase(this.executorProvider.get(), this.postExecutionThreadProvider.get());
        // Must run before the instance is returned, because every fetch method of
        // WealCouponUseCase reads this field.
        WealCouponUseCaseMembersInjector.injectWealCouponRepository(wealCouponUseCase, this.wealCouponRepositoryProvider.get());
        return wealCouponUseCase;
    }
}
