/*
 * Supplies a BankCardDetailActivity with its BankCardOverviewPresenter for Dagger. create wraps a
 * presenter provider in an injector, and injectMembers takes a presenter from that provider and
 * stores it through injectPresenter. Each entry point first offers the call to the Robust patch
 * hook in quickRedirect. A patch that reports isSupported replaces the normal body.
 */
package com.belrilin.modules.coupon.view.activity;

import com.belrilin.modules.coupon.presenter.BankCardOverviewPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankCardDetailActivity_MembersInjector implements MembersInjector<BankCardDetailActivity> {

    public static ChangeQuickRedirect quickRedirect;



    private final Provider<BankCardOverviewPresenter> presenterProvider;

    public BankCardDetailActivity_MembersInjector(Provider<BankCardOverviewPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory. If a patch handles the call, its returned injector is used; otherwise a new
     * injector wraps the given provider.
     */
    public static MembersInjector<BankCardDetailActivity> create(Provider<BankCardOverviewPresenter> presenterProvider) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{presenterProvider}, null, quickRedirect, true, 2561,
                new Class[]{Provider.class}, MembersInjector.class);
        if (result.isSupported) {
            return (MembersInjector) result.result;
        }
        return new BankCardDetailActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(BankCardDetailActivity instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, quickRedirect, false, 2562,
                new Class[]{BankCardDetailActivity.class}, void.class).isSupported) {
            return;
        }
        // The provider is asked on every injection, so the instance written depends on how that
        // provider is scoped.
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Assigns the field directly without a null check, so the field must stay visible to this
     * package.
     */
    public static void injectPresenter(BankCardDetailActivity instance, BankCardOverviewPresenter presenter) {
        instance.presenter = presenter;
    }
}
