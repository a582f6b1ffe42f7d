/*
 * Supplies a ChargePresenter to CloudChargeActivity. create wraps a Provider, and injectMembers
 * casts its target and calls injectActivity. injectActivity takes a presenter from the provider
 * and hands it to injectService, which stores it in the activity's presenter field.
 */
package com.belrilin.modules.cloud.view.activity;

import com.belrilin.modules.cloud.presenter.ChargePresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloudChargeActivityMembersInjector implements MembersInjector {
    public static ChangeQuickRedirect quickRedirect;
    private final Provider<ChargePresenter> provider;

    public CloudChargeActivityMembersInjector(Provider<ChargePresenter> provider) {
        this.provider = provider;
    }

    /**
     * A supported quickRedirect patch result replaces the injector; otherwise a new instance
     * holding the provider is returned.
     */
    public static MembersInjector<CloudChargeActivity> create(Provider<ChargePresenter> provider) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{provider}, null, quickRedirect, true, 1755, new Class[]{Provider.class}, MembersInjector.class);
        return result.isSupported ? (MembersInjector) result.result : new CloudChargeActivityMembersInjector(provider);
    }

    public void injectActivity(CloudChargeActivity activity) {
        // The provider is asked again on every call, so repeated injection may assign a different
        // presenter instance.
        if (!PatchProxy.proxy(new Object[]{activity}, this, quickRedirect, false, 1756, new Class[]{CloudChargeActivity.class}, Void.TYPE).isSupported) {
            injectService(activity, this.provider.get());
        }
    }

    public static void injectService(CloudChargeActivity activity, ChargePresenter presenter) {
        activity.presenter = presenter;
    }

    @Override
    public void injectMembers(Object instance) {
        // A target of any other type throws ClassCastException here.
        this.injectActivity((CloudChargeActivity)instance);
    }
}
