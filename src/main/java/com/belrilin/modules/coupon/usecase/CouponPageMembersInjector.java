/*
 * Gives a CouponItemUseCase its SuperHotRepositoryImpl. injectMembers forwards to injectFields,
 * which passes the provider's value to the static injectCouponService, and that method writes it
 * into the use case's repository field. create and injectFields each let the patch hook answer
 * before their normal body runs.
 */
package com.belrilin.modules.coupon.usecase;

import com.belrilin.modules.coupon.impl.SuperHotRepositoryImpl;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the repository field of a CouponItemUseCase from the held provider. The provider is asked
 * for a value once per injection, not once per injector.
 */
public final class CouponPageMembersInjector implements MembersInjector<CouponItemUseCase> {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Source of the SuperHotRepositoryImpl values stored into CouponItemUseCase.repository.
     */
    private final Provider<SuperHotRepositoryImpl> couponServiceProvider;

    public CouponPageMembersInjector(Provider<SuperHotRepositoryImpl> provider) {
        this.couponServiceProvider = provider;
    }

    public static MembersInjector<CouponItemUseCase> create(Provider<SuperHotRepositoryImpl> provider) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{provider}, null, patchRedirect, true, 2200, new Class[]{Provider.class}, MembersInjector.class);
        if (result.isSupported) {
            return (MembersInjector) result.result;
        }
        return new CouponPageMembersInjector(provider);
    }

    @Override
    public void injectMembers(CouponItemUseCase couponPageUseCase) {
        injectFields(couponPageUseCase);
    }

    public void injectFields(CouponItemUseCase couponPageUseCase) {
        // If the hook supports the call, no repository is fetched and the use case is left as it
        // was.
        if (!PatchProxy.proxy(new Object[]{couponPageUseCase}, this, patchRedirect, false, 2201, new Class[]{CouponItemUseCase.class}, Void.TYPE).isSupported) {
            injectCouponService(couponPageUseCase, this.couponServiceProvider.get());
        }
    }

    /**
     * Public and static, so code that already holds a repository can set the field without an
     * injector instance; null is assigned as given.
     */
    public static void injectCouponService(CouponItemUseCase couponPageUseCase, SuperHotRepositoryImpl superHotRepositoryImpl) {
        couponPageUseCase.repository = superHotRepositoryImpl;
    }
}
