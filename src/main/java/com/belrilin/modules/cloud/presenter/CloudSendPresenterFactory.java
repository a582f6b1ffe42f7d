/*
 * Creates CloudSendPresenter objects for the injection framework. get forwards to createPresenter,
 * which constructs a presenter and fills its cloudService through
 * CloudSendPresenterMembersInjector.injectService, using a CloudUseCase from the stored provider.
 * newInstance returns a presenter with that field left null, and create builds a factory around a
 * given provider. Each method returns PatchProxy's result instead when a patch supports the call.
 */
package com.belrilin.modules.cloud.presenter;

import com.belrilin.modules.cloud.interactor2.CloudUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloudSendPresenterFactory implements Factory<CloudSendPresenter> {
    public static ChangeQuickRedirect quickRedirect;
    private final Provider<CloudUseCase> serviceProvider;

    public CloudSendPresenterFactory(Provider<CloudUseCase> provider) {
        this.serviceProvider = provider;
    }

    @Override
    public CloudSendPresenter get() {
        return createPresenter();
    }

    public CloudSendPresenter createPresenter() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, quickRedirect, false, 1638, new Class[0], CloudSendPresenter.class);
        if (proxyResult.isSupported) {
            return (CloudSendPresenter) proxyResult.result;
        }
        CloudSendPresenter cloudSendPresenter = new CloudSendPresenter();
        // Unless a patch supplies the result, callers of get receive the presenter with
        // cloudService already set to the provider's value.
        CloudSendPresenterMembersInjector.injectService(cloudSendPresenter, this.serviceProvider.get());
        return cloudSendPresenter;
    }

    public static CloudSendPresenterFactory create(Provider<CloudUseCase> provider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{provider}, null, quickRedirect, true, 1639, new Class[]{Provider.class}, CloudSendPresenterFactory.class);
        if (proxyResult.isSupported) {
            return (CloudSendPresenterFactory) proxyResult.result;
        }
        return new CloudSendPresenterFactory(provider);
    }

    /**
     * Static, so PatchProxy receives null as the target and true as the static flag below.
     */
    public static CloudSendPresenter newInstance() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, quickRedirect, true, 1640, new Class[0], CloudSendPresenter.class);
        if (proxyResult.isSupported) {
            return (CloudSendPresenter) proxyResult.result;
        }
        return new CloudSendPresenter();
    }
}
