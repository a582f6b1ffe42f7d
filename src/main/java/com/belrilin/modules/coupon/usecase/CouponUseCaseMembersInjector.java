/*
 * Supplies the couponRepository field of a CouponUseCase that already exists: injectMembers casts
 * its Object argument and calls inject, which pulls a repository from the stored provider and
 * hands it to the static injectRepository. CouponUseCaseFactory calls injectRepository directly,
 * so the field is set by the same single assignment on both paths.
 */
package com.belrilin.modules.coupon.usecase;

import com.belrilin.modules.coupon.repository.CouponRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponUseCaseMembersInjector implements MembersInjector {
    public static ChangeQuickRedirect quickRedirect;
    private final Provider<CouponRepository> couponRepositoryProvider;

    /**
     * A non-CouponUseCase argument fails the cast with ClassCastException.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(Object instance) {
        inject((CouponUseCase) instance);
    }

    public CouponUseCaseMembersInjector(Provider<CouponRepository> couponRepositoryProvider) {
        this.couponRepositoryProvider = couponRepositoryProvider;
    }

    public static MembersInjector<CouponUseCase> create(Provider<CouponRepository> couponRepositoryProvider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{couponRepositoryProvider}, null, quickRedirect, true, 2138, new Class[]{Provider.class}, MembersInjector.class);
        return proxy.isSupported ? (MembersInjector) proxy.result : new CouponUseCaseMembersInjector(couponRepositoryProvider);
    }

    public void inject(CouponUseCase couponUseCase) {
        if (PatchProxy.proxy(new Object[]{couponUseCase}, this, quickRedirect, false, 2139, new Class[]{CouponUseCase.class}, Void.TYPE).isSupported) {
            return;
        }
        injectRepository(couponUseCase, this.couponRepositoryProvider.get());
    }

    /**
     * Assigns the package-private field directly and replaces any earlier value, so this class
     * must stay in the use case's package.
     */
    public static void injectRepository(CouponUseCase couponUseCase, CouponRepository repository) {
        couponUseCase.couponRepository = repository;
    }
}
