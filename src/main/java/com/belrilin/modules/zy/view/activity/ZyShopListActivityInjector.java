/*
 * Dagger members injector that fills the presenter field of a ZyShopListActivity with a
 * ZyShopListPresenter2. create builds the injector around a Provider, and injectMembers delegates
 * to injectActivity. injectActivity asks the provider for one presenter and passes it to the
 * static injectPresenter, which assigns the field. Both create and injectActivity first offer the
 * call to the Robust PatchProxy hook, and skip their own body when the hook reports the call as
 * supported.
 */
package com.belrilin.modules.zy.view.activity;

import com.belrilin.modules.zy.presenter.ZyShopListPresenter2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZyShopListActivityInjector implements MembersInjector<ZyShopListActivity> {
    /**
     * Robust redirect hook shared by all instances; PatchProxy consults it before create and
     * injectActivity run their bodies.
     */
    public static ChangeQuickRedirect redirect;
    private final Provider<ZyShopListPresenter2> provider;

    public ZyShopListActivityInjector(Provider<ZyShopListPresenter2> provider) {
        this.provider = provider;
    }

    public static MembersInjector<ZyShopListActivity> create(Provider<ZyShopListPresenter2> provider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{provider}, (Object) null, redirect, true, 4602, new Class[]{Provider.class}, MembersInjector.class);
        return proxy.isSupported ? (MembersInjector) proxy.result : new ZyShopListActivityInjector(provider);
    }

    @Override
    public void injectMembers(ZyShopListActivity activity) {
        injectActivity(activity);
    }

    public void injectActivity(ZyShopListActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, redirect, false, 4603, new Class[]{ZyShopListActivity.class}, Void.TYPE).isSupported) {
            injectPresenter(activity, this.provider.get());
        }
    }

    /**
     * Static and given the presenter directly, so it can be called without an injector; it
     * overwrites any existing value and does no null check.
     */
    public static void injectPresenter(ZyShopListActivity instance, ZyShopListPresenter2 presenter) {
        instance.presenter = presenter;
    }
}
