/*
 * Dagger factory for CouponHomePresenter. get calls the constructor and then writes the interactor
 * from the provider, so each call returns a distinct presenter with its own provider lookup. The
 * static create and newInstance entry points, like createInstance, first offer the call to
 * PatchProxy and return the patch's object when it claims it. newInstance skips injection, so its
 * presenter has no interactor.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.usecase.ConfigUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponHomePresenterFactory implements Factory<CouponHomePresenter> {
    private final Provider<ConfigUseCase> interactorProvider;

    public CouponHomePresenterFactory(Provider<ConfigUseCase> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override
    public CouponHomePresenter get() {
        return createInstance();
    }

    public CouponHomePresenter createInstance() {
        // The static redirect is read through this; Java resolves that to the class field.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, this.changeQuickRedirect, false, 2297, new Class[0], CouponHomePresenter.class);
        CouponHomePresenter presenter;
        if (result.isSupported) {
            // When a patch handles the call, its returned object is used as the presenter, and the
            // provider is not queried.
            presenter = (CouponHomePresenter) result.result;
            return presenter;
        } else {
            CouponHomePresenter instance = new CouponHomePresenter();
            // The provider is queried once per created presenter, and the value is written through
            // the injector's static setter. Without this step interactor stays null and every load
            // method fails on it.
            CouponHomePresenterMembersInjector.setInteractor(instance, this.interactorProvider.get());
            presenter = instance;
            return presenter;
        }
    }

    public static CouponHomePresenterFactory create(Provider<ConfigUseCase> interactorProvider) {
        // A static method, so PatchProxy receives null as the receiver and true as the static
        // flag.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{interactorProvider}, (Object) null, changeQuickRedirect, true, 2298, new Class[]{Provider.class}, CouponHomePresenterFactory.class);
        return result.isSupported ? (CouponHomePresenterFactory) result.result : new CouponHomePresenterFactory(interactorProvider);
    }

    public static CouponHomePresenter newInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], (Object) null, changeQuickRedirect, true, 2299, new Class[0], CouponHomePresenter.class);
        // Returns an uninjected presenter; interactor must be set before any load call.
        return result.isSupported ? (CouponHomePresenter) result.result : new CouponHomePresenter();
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
