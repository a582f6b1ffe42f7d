/*
 * Dagger members injector that puts a ZyCategoryPresenter, not a list-specific presenter, into the
 * presenter field of a ZyTopListActivity. create wraps a Provider, and injectMembers goes through
 * injectActivity. injectActivity takes one presenter from the provider on each call and hands it
 * to the static injectPresenter for a plain field assignment. create and injectActivity each let
 * the Robust PatchProxy hook answer the call first.
 */
package com.belrilin.modules.zy.view.activity;

import com.belrilin.modules.zy.presenter.ZyCategoryPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZyTopListActivityInjector implements MembersInjector<ZyTopListActivity> {
    public static ChangeQuickRedirect redirect;
    private final Provider<ZyCategoryPresenter> provider;

    public ZyTopListActivityInjector(Provider<ZyCategoryPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<ZyTopListActivity> create(Provider<ZyCategoryPresenter> provider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{provider}, (Object) null, redirect, true, 4613, new Class[]{Provider.class}, MembersInjector.class);
        return proxy.isSupported ? (MembersInjector) proxy.result : new ZyTopListActivityInjector(provider);
    }

    @Override
    public void injectMembers(ZyTopListActivity activity) {
        injectActivity(activity);
    }

    public void injectActivity(ZyTopListActivity activity) {
        // The provider is queried on every injection; whether that yields a new or a shared
        // presenter depends on the provider, not on this class.
        if (!PatchProxy.proxy(new Object[]{activity}, this, redirect, false, 4614, new Class[]{ZyTopListActivity.class}, Void.TYPE).isSupported) {
            injectPresenter(activity, this.provider.get());
        }
    }

    public static void injectPresenter(ZyTopListActivity instance, ZyCategoryPresenter presenter) {
        instance.presenter = presenter;
    }
}
