/*
 * Sets the presenter on a WealCouponActivity, acting as a dagger MembersInjector. create returns a
 * patch-supplied injector when a Robust patch supports the call, and otherwise a new one wrapping
 * the provider. injectMembers casts its argument and calls injectActivity, which takes one
 * presenter from the provider on each call and stores it with the static injectData.
 */
package com.belrilin.modules.coupon.view.activity;

import com.belrilin.modules.coupon.presenter.WealCouponPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WealCouponActivityInjector
        implements MembersInjector
{
    /**
     * Patch hook read by create and injectActivity. With no supporting patch, their own bodies
     * run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<WealCouponPresenter> dataProvider;

    @Override
    public void injectMembers(Object instance)
    {
        // An object that is not a WealCouponActivity fails this cast with ClassCastException.
        injectActivity((WealCouponActivity)instance);
    }

    public WealCouponActivityInjector(Provider<WealCouponPresenter> dataProvider)
    {
        this.dataProvider = dataProvider;
    }

    public static MembersInjector<WealCouponActivity> create(Provider<WealCouponPresenter> dataProvider)
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{dataProvider}, null, changeQuickRedirect, true, 2803, new Class[]{Provider.class}, MembersInjector.class);

        return result.isSupported ? (MembersInjector)result.result : new WealCouponActivityInjector(dataProvider);
    }

    public void injectActivity(WealCouponActivity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 2804, new Class[]{WealCouponActivity.class}, Void.TYPE).isSupported)
            return;
        injectData(activity, this.dataProvider.get());
    }

    public static void injectData(WealCouponActivity activity, WealCouponPresenter presenter)
    {
        activity.presenter = presenter;
    }
}
