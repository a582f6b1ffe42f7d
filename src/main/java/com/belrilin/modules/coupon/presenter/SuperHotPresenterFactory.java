/*
 * Supplies SuperHotPresenter instances for dependency injection, each carrying a CouponItemUseCase
 * from the stored provider. get forwards to createInstance. createInstance returns a patch-proxy
 * result when one is supported, and otherwise constructs the presenter and sets its interactor via
 * SuperHotMembersInjector.setInteractor. create chooses between a proxy result and a new factory
 * in the same way. newInstance leaves the interactor unset.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.usecase.CouponItemUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuperHotPresenterFactory implements Factory<SuperHotPresenter> {
    public static ChangeQuickRedirect quickRedirect;
    private final Provider<CouponItemUseCase> superHotProvider;

    public SuperHotPresenterFactory(Provider<CouponItemUseCase> superHotProvider) {
        this.superHotProvider = superHotProvider;
    }

    @Override
    public SuperHotPresenter get() {
        return this.createInstance();
    }

    public SuperHotPresenter createInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, quickRedirect, false, 2431, new Class[0], SuperHotPresenter.class);
        SuperHotPresenter result;
        if(proxy.isSupported) {
            result = (SuperHotPresenter)proxy.result;
        } else {
            result = new SuperHotPresenter();
            // The interactor is assigned after construction, matching what
            // SuperHotMembersInjector.injectMembers does for presenters built elsewhere.
            SuperHotMembersInjector.setInteractor(result, this.superHotProvider.get());
        }

        return result;
    }

    public static SuperHotPresenterFactory create(Provider<CouponItemUseCase> superHotProvider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{superHotProvider}, (Object)null, quickRedirect, true, 2432,  new Class[]{Provider.class}, SuperHotPresenterFactory.class);
        return proxy.isSupported ? (SuperHotPresenterFactory)proxy.result : new SuperHotPresenterFactory(superHotProvider);
    }

    public static SuperHotPresenter newInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], (Object)null, quickRedirect, true, 2433, new Class[0], SuperHotPresenter.class);
        // The returned presenter has no interactor; loadFirstPage or search on it throws
        // NullPointerException until one is injected.
        return proxy.isSupported ? (SuperHotPresenter)proxy.result : new SuperHotPresenter();
    }
}
