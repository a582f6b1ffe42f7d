/*
 * Dagger factory for LifeCouponItemsPresenter. get builds a new presenter and hands it a use case
 * from the provider, so each call yields a distinct instance. The static create and newInstance
 * entry points, like createInstance, first ask PatchProxy and return the patch's object when
 * isSupported is true. newInstance returns a presenter with no interactor and no view, so callers
 * must set both before any load call.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.usecase.LifeCouponItemUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LifeCouponItemsPresenterFactory implements Factory<LifeCouponItemsPresenter> {
    private final Provider<LifeCouponItemUseCase> interactorProvider;

    public LifeCouponItemsPresenterFactory(Provider<LifeCouponItemUseCase> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override
    public LifeCouponItemsPresenter get() {
        return createInstance();
    }

    public LifeCouponItemsPresenter createInstance() {
        // The static redirect field is read through this, which Java resolves to the class field.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, this.changeQuickRedirect, false, 2318, new Class[0], LifeCouponItemsPresenter.class);
        LifeCouponItemsPresenter presenter;
        if (result.isSupported) {
            // A patched result is returned as is, and the provider is never asked for a use case.
            presenter = (LifeCouponItemsPresenter) result.result;
            return presenter;
        } else {
            LifeCouponItemsPresenter instance = new LifeCouponItemsPresenter();
            // Passes the new presenter and a use case from the provider to
            // LifeCouponInteractorMembersInjector.setInteractor; the provider is queried once per
            // presenter built here.
            LifeCouponInteractorMembersInjector.setInteractor(instance, this.interactorProvider.get());
            presenter = instance;
            return presenter;
        }
    }

    public static LifeCouponItemsPresenterFactory create(Provider<LifeCouponItemUseCase> interactorProvider) {
        // Static call, so PatchProxy receives null as the receiver and true as the static flag.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{interactorProvider}, (Object) null, changeQuickRedirect, true, 2319, new Class[]{Provider.class}, LifeCouponItemsPresenterFactory.class);
        return result.isSupported ? (LifeCouponItemsPresenterFactory) result.result : new LifeCouponItemsPresenterFactory(interactorProvider);
    }

    public static LifeCouponItemsPresenter newInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], (Object) null, changeQuickRedirect, true, 2320, new Class[0], LifeCouponItemsPresenter.class);
        // No injection happens here; loadItems and loadMoreItems need interactor to be set first.
        return result.isSupported ? (LifeCouponItemsPresenter) result.result : new LifeCouponItemsPresenter();
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
