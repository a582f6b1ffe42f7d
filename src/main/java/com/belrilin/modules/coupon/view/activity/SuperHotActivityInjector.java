/*
 * Sets the presenter on a SuperHotActivity, acting as a dagger MembersInjector. create returns a
 * patch-supplied injector when a Robust patch supports the call, and otherwise a new one wrapping
 * the provider. injectMembers casts its argument and calls injectActivity. injectActivity takes
 * one presenter from the provider on each call and stores it with the static injectData.
 */
package com.belrilin.modules.coupon.view.activity;

import com.belrilin.modules.coupon.presenter.SuperHotPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuperHotActivityInjector
        implements MembersInjector {
    /**
     * Patch hook read by create and injectActivity. With no supporting patch, their own bodies
     * run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<SuperHotPresenter> dataProvider;

    @Override
    public void injectMembers(Object instance) {
        injectActivity((SuperHotActivity) instance);
    }

    public SuperHotActivityInjector(Provider<SuperHotPresenter> dataProvider) {
        this.dataProvider = dataProvider;
    }

    public static MembersInjector<SuperHotActivity> create(Provider<SuperHotPresenter> dataProvider) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{dataProvider}, null, changeQuickRedirect, true, 2782, new Class[]{Provider.class}, MembersInjector.class);

        return result.isSupported ? (MembersInjector) result.result : new SuperHotActivityInjector(dataProvider);
    }

    public void injectActivity(SuperHotActivity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 2783, new Class[]{SuperHotActivity.class}, Void.TYPE).isSupported)
            return;
        injectData(activity, this.dataProvider.get());
    }

    public static void injectData(SuperHotActivity activity, SuperHotPresenter presenter) {
        activity.presenter = presenter;
    }
}
