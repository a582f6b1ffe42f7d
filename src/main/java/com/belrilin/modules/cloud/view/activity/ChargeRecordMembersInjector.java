/*
 * Supplies a CloudRecordPresenter to ChargeRecordActivity. create builds the injector around a
 * Provider, and injectMembers casts its target and calls injectActivity. injectActivity takes a
 * presenter from the provider and passes it to injectService, which stores it in the activity's
 * presenter field.
 */
package com.belrilin.modules.cloud.view.activity;

import com.belrilin.modules.cloud.presenter.CloudRecordPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargeRecordMembersInjector implements MembersInjector {
    public static ChangeQuickRedirect quickRedirect;
    private final Provider<CloudRecordPresenter> provider;

    public ChargeRecordMembersInjector(Provider<CloudRecordPresenter> provider) {
        this.provider = provider;
    }

    /**
     * Returns the injector from an installed quickRedirect patch when the proxy reports the call
     * supported; otherwise it wraps the given provider in a new instance.
     */
    public static MembersInjector<ChargeRecordActivity> create(Provider<CloudRecordPresenter> provider) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{provider}, null, quickRedirect, true, 1740, new Class[]{Provider.class}, MembersInjector.class);
        return result.isSupported ? (MembersInjector) result.result : new ChargeRecordMembersInjector(provider);
    }

    public void injectActivity(ChargeRecordActivity activity) {
        // provider.get() is called on every injection, so the activity gets whatever the provider
        // yields at that moment.
        if (!PatchProxy.proxy(new Object[]{activity}, this, quickRedirect, false, 1741, new Class[]{ChargeRecordActivity.class}, Void.TYPE).isSupported) {
            injectService(activity, this.provider.get());
        }
    }

    public static void injectService(ChargeRecordActivity activity, CloudRecordPresenter presenter) {
        activity.presenter = presenter;
    }

    @Override
    public void injectMembers(Object instance) {
        // Any object that is not a ChargeRecordActivity fails here with ClassCastException before
        // anything is assigned.
        this.injectActivity((ChargeRecordActivity)instance);
    }
}
