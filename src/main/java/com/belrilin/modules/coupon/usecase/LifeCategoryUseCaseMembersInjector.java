/*
 * Fills the lifeCouponRepository field of an existing LifeCategoryUseCase: injectMembers casts its
 * Object argument and forwards to inject, which obtains a repository from the stored provider and
 * hands it to the static injectLifeCouponRepository. LifeCategoryUseCaseFactory calls that static
 * method directly, so the factory path and this injector set the field with the same single
 * assignment.
 */
package com.belrilin.modules.coupon.usecase;

import com.belrilin.modules.coupon.repository.LifeCouponRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LifeCategoryUseCaseMembersInjector implements MembersInjector {
    public static ChangeQuickRedirect quickRedirect;
    private final Provider<LifeCouponRepository> lifeCouponRepositoryProvider;

    /**
     * Throws ClassCastException if the argument is not a LifeCategoryUseCase.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(Object instance) {
        inject((LifeCategoryUseCase) instance);
    }

    public LifeCategoryUseCaseMembersInjector(Provider<LifeCouponRepository> lifeCouponRepositoryProvider) {
        this.lifeCouponRepositoryProvider = lifeCouponRepositoryProvider;
    }

    public static MembersInjector<LifeCategoryUseCase> create(Provider<LifeCouponRepository> lifeCouponRepositoryProvider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{lifeCouponRepositoryProvider}, null, quickRedirect, true, 2164, new Class[]{Provider.class}, MembersInjector.class);
        return proxy.isSupported ? (MembersInjector) proxy.result : new LifeCategoryUseCaseMembersInjector(lifeCouponRepositoryProvider);
    }

    /**
     * Asks the provider for a repository on every call, so injecting the same use case twice may
     * replace its repository.
     */
    public void inject(LifeCategoryUseCase lifeCategoryUseCase) {
        if (PatchProxy.proxy(new Object[]{lifeCategoryUseCase}, this, quickRedirect, false, 2165, new Class[]{LifeCategoryUseCase.class}, Void.TYPE).isSupported) {
            return;
        }
        injectLifeCouponRepository(lifeCategoryUseCase, this.lifeCouponRepositoryProvider.get());
    }

    public static void injectLifeCouponRepository(LifeCategoryUseCase lifeCategoryUseCase, LifeCouponRepository lifeCouponRepository) {
        lifeCategoryUseCase.lifeCouponRepository = lifeCouponRepository;
    }
}
