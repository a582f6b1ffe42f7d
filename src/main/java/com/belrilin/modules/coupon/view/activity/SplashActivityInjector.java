/*
 * Injects two presenters into a SplashActivity, acting as a dagger MembersInjector. create yields
 * a patch-supplied injector or a new one holding both providers. injectMembers casts its argument
 * and calls injectActivity, which fetches from dataProvider and then configProvider and writes
 * each result through its static setter.
 */
package com.belrilin.modules.coupon.view.activity;

import com.belrilin.modules.coupon.presenter.CouponHomePresenter;
import com.belrilin.modules.coupon.presenter.SplashPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivityInjector
        implements MembersInjector
{
    /**
     * Patch hook consulted by create and injectActivity before they do their normal work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<CouponHomePresenter> dataProvider;
    private final Provider<SplashPresenter> configProvider;

    @Override
    public void injectMembers(Object instance)
    {
        injectActivity((SplashActivity)instance);
    }

    public SplashActivityInjector(Provider<CouponHomePresenter> dataProvider, Provider<SplashPresenter> configProvider)
    {
        this.dataProvider = dataProvider;
        this.configProvider = configProvider;
    }

    public static MembersInjector<SplashActivity> create(Provider<CouponHomePresenter> dataProvider, Provider<SplashPresenter> configProvider)
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{dataProvider, configProvider}, null, changeQuickRedirect, true, 2767, new Class[]{Provider.class, Provider.class}, MembersInjector.class);

        return result.isSupported ? (MembersInjector)result.result : new SplashActivityInjector(dataProvider, configProvider);
    }

    public void injectActivity(SplashActivity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 2768, new Class[]{SplashActivity.class}, Void.TYPE).isSupported)
            return;
        // The data presenter is fetched and stored before the config presenter. A provider that
        // throws leaves the activity with only the fields that were set before it.
        injectData(activity, this.dataProvider.get());
        injectConfig(activity, this.configProvider.get());
    }

    /**
     * Writes directly to the activity field, so it can be used without building an injector.
     */
    public static void injectData(SplashActivity activity, CouponHomePresenter presenter)
    {
        activity.splashPresenter = presenter;
    }

    public static void injectConfig(SplashActivity activity, SplashPresenter presenter)
    {
        activity.initPresenter = presenter;
    }
}
