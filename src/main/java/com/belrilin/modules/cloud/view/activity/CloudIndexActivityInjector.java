/*
 * Fills the presenter field of a CloudIndexActivity from a Provider of CloudIndexPresenter. create
 * builds the injector, and injectMembers forwards to injectActivity. That method reads the
 * provider and hands the presenter to the static injectService setter. Both create and
 * injectActivity first let a Robust patch take over.
 */
package com.belrilin.modules.cloud.view.activity;

import com.belrilin.modules.cloud.presenter.CloudIndexPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloudIndexActivityInjector implements MembersInjector<CloudIndexActivity> {
    /**
     * Robust patch hook shared by every instance. While it holds no patch for a method,
     * PatchProxy.proxy reports unsupported and the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<CloudIndexPresenter> modelProvider;

    public CloudIndexActivityInjector(Provider<CloudIndexPresenter> modelProvider) {
        this.modelProvider = modelProvider;
    }

    @SuppressWarnings("unchecked")
    public static  MembersInjector<CloudIndexActivity> create(Provider<CloudIndexPresenter> modelProvider) {
        // A supported patch result is returned in place of a new injector. Otherwise the provider
        // is wrapped as given.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{modelProvider}, null, changeQuickRedirect, true, 1800, new Class[]{Provider.class}, MembersInjector.class);
        if (result.isSupported) {
            return (MembersInjector<CloudIndexActivity>) result.result;
        }
        return new CloudIndexActivityInjector(modelProvider);
    }

    @Override
    public void injectMembers(CloudIndexActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(CloudIndexActivity instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 1801, new Class[]{CloudIndexActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        // The provider is read once per injection, so each activity gets whatever it returns at
        // that moment.
        injectService(instance, modelProvider.get());
    }

    public static void injectService(CloudIndexActivity instance, CloudIndexPresenter service) {
        instance.presenter = service;
    }
}
