/*
 * Supplies a LifeCouponActivity with its LifeCategoryPresenter for Dagger. create wraps a provider
 * in an injector, and injectMembers takes a presenter from the provider and writes it through
 * injectPresenter. Both entry points yield to a Robust patch in quickRedirect when it reports
 * isSupported.
 */
package com.belrilin.modules.coupon.view.activity;

import com.belrilin.modules.coupon.presenter.LifeCategoryPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LifeCouponActivity_MembersInjector implements MembersInjector<LifeCouponActivity> {

    public static ChangeQuickRedirect quickRedirect;



    private final Provider<LifeCategoryPresenter> presenterProvider;

    public LifeCouponActivity_MembersInjector(Provider<LifeCategoryPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory. A patched result is used when present; otherwise a new injector holds the
     * provider.
     */
    public static MembersInjector<LifeCouponActivity> create(Provider<LifeCategoryPresenter> presenterProvider) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{presenterProvider}, null, quickRedirect, true, 2617,
                new Class[]{Provider.class}, MembersInjector.class);
        if (result.isSupported) {
            return (MembersInjector) result.result;
        }
        return new LifeCouponActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LifeCouponActivity instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, quickRedirect, false, 2618,
                new Class[]{LifeCouponActivity.class}, void.class).isSupported) {
            return;
        }
        // The provider is consulted on each injection, so the instance depends on its scoping.
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Direct field assignment with no null check.
     */
    public static void injectPresenter(LifeCouponActivity instance, LifeCategoryPresenter presenter) {
        instance.presenter = presenter;
    }
}
