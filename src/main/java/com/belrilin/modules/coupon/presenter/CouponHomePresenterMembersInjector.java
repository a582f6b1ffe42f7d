/*
 * Writes the package-private interactor field of an already built CouponHomePresenter from a
 * Provider of ConfigUseCase. injectMembers delegates to injectPresenter, which checks PatchProxy
 * before injecting. The static setInteractor has no such check, and CouponHomePresenterFactory
 * also calls it directly.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.usecase.ConfigUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponHomePresenterMembersInjector implements MembersInjector<CouponHomePresenter> {
    private final Provider<ConfigUseCase> interactorProvider;

    public CouponHomePresenterMembersInjector(Provider<ConfigUseCase> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static MembersInjector<CouponHomePresenter> create(Provider<ConfigUseCase> interactorProvider) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{interactorProvider}, (Object) null, changeQuickRedirect, true, 2300, new Class[]{Provider.class}, MembersInjector.class);
        // Static, so null is passed as the PatchProxy receiver; a patch may supply its own
        // injector instead.
        return result.isSupported ? (MembersInjector) result.result : new CouponHomePresenterMembersInjector(interactorProvider);
    }

    public void injectMembers(CouponHomePresenter instance) {
        this.injectPresenter(instance);
    }

    public void injectPresenter(CouponHomePresenter instance) {
        if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 2301, new Class[]{CouponHomePresenter.class}, Void.TYPE).isSupported) {
            // Calls the provider on each injection, so every presenter gets whatever use case the
            // provider returns at that moment.
            setInteractor(instance, this.interactorProvider.get());
        }
    }

    /**
     * Plain field assignment; a null interactor is stored unchanged, and among the presenter's
     * methods only release tolerates that.
     */
    public static void setInteractor(CouponHomePresenter instance, ConfigUseCase interactor) {
        instance.interactor = interactor;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
