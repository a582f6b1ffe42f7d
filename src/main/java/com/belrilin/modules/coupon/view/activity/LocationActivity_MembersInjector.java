/*
 * Supplies a LocationActivity with its MeituanLocationPresenter for Dagger. create wraps a
 * provider in an injector, and injectMembers asks it for a presenter and writes it through
 * injectPresenter. Each entry point defers to a Robust patch in quickRedirect when one reports
 * isSupported.
 */
package com.belrilin.modules.coupon.view.activity;

import com.belrilin.modules.coupon.presenter.MeituanLocationPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationActivity_MembersInjector implements MembersInjector<LocationActivity> {

    public static ChangeQuickRedirect quickRedirect;



    private final Provider<MeituanLocationPresenter> presenterProvider;

    public LocationActivity_MembersInjector(Provider<MeituanLocationPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory. A patched injector is returned if available; otherwise a new one around the
     * provider.
     */
    public static MembersInjector<LocationActivity> create(Provider<MeituanLocationPresenter> presenterProvider) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{presenterProvider}, null, quickRedirect, true, 2652,
                new Class[]{Provider.class}, MembersInjector.class);
        if (result.isSupported) {
            return (MembersInjector) result.result;
        }
        return new LocationActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LocationActivity instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, quickRedirect, false, 2653,
                new Class[]{LocationActivity.class}, void.class).isSupported) {
            return;
        }
        // The provider is queried anew on each injection.
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Direct field write with no null check.
     */
    public static void injectPresenter(LocationActivity instance, MeituanLocationPresenter presenter) {
        instance.presenter = presenter;
    }
}
