/*
 * Fills the presenter field of an IndexActivity from a Provider of IndexPresenter. create builds
 * the injector, and injectMembers forwards to injectActivity. That method reads the provider and
 * passes the presenter to the static injectService setter. create and injectActivity each defer to
 * a Robust patch when one supports them.
 */
package com.belrilin.modules.cloud.view.activity;

import com.belrilin.modules.cloud.presenter.IndexPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexActivityInjector implements MembersInjector<IndexActivity> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<IndexPresenter> presenterProvider;

    public IndexActivityInjector(Provider<IndexPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @SuppressWarnings("unchecked")
    public static MembersInjector<IndexActivity> create(Provider<IndexPresenter> presenterProvider) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{presenterProvider}, null, changeQuickRedirect, true, 1842, new Class[]{Provider.class}, MembersInjector.class);
        if (result.isSupported) {
            return (MembersInjector<IndexActivity>) result.result;
        }
        return new IndexActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(IndexActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(IndexActivity instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 1843, new Class[]{IndexActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        // The provider is read on every injection, so reusing this injector for several activities
        // queries it once per activity.
        injectService(instance, presenterProvider.get());
    }

    /**
     * Static so the field can be set without an injector instance. It writes whatever value it
     * receives.
     */
    public static void injectService(IndexActivity instance, IndexPresenter service) {
        instance.presenter = service;
    }
}
