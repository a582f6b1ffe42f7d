/*
 * Supplies a BankCardOrderActivity with its BankCardOverviewPresenter for Dagger. create builds an
 * injector around a provider, and injectMembers pulls a presenter from it and writes it through
 * injectPresenter. Both entry points first let a Robust patch in quickRedirect take over when it
 * reports isSupported.
 */
package com.belrilin.modules.coupon.view.activity;

import com.belrilin.modules.coupon.presenter.BankCardOverviewPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankCardOrderActivity_MembersInjector implements MembersInjector<BankCardOrderActivity> {

    public static ChangeQuickRedirect quickRedirect;



    private final Provider<BankCardOverviewPresenter> presenterProvider;

    public BankCardOrderActivity_MembersInjector(Provider<BankCardOverviewPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory. A patch result is returned as the injector if one handles the call;
     * otherwise a new injector wraps the provider.
     */
    public static MembersInjector<BankCardOrderActivity> create(Provider<BankCardOverviewPresenter> presenterProvider) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{presenterProvider}, null, quickRedirect, true, 2572,
                new Class[]{Provider.class}, MembersInjector.class);
        if (result.isSupported) {
            return (MembersInjector) result.result;
        }
        return new BankCardOrderActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(BankCardOrderActivity instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, quickRedirect, false, 2573,
                new Class[]{BankCardOrderActivity.class}, void.class).isSupported) {
            return;
        }
        // The provider is queried on each call, so the instance depends on the provider's scoping.
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Plain field write with no null check; the activity's presenter field must be reachable from
     * this package.
     */
    public static void injectPresenter(BankCardOrderActivity instance, BankCardOverviewPresenter presenter) {
        instance.presenter = presenter;
    }
}
