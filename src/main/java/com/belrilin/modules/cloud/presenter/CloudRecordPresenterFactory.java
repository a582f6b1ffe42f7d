/*
 * Supplies CloudRecordPresenter instances for dependency injection. get delegates to
 * createPresenter, which builds a presenter and sets its cloudService to a CloudUseCase taken from
 * the stored provider. newInstance builds one without setting that field, and create wraps a
 * provider in a new factory. Every method first gives PatchProxy a chance to supply the result,
 * and returns that cast result when it is supported.
 */
package com.belrilin.modules.cloud.presenter;

import com.belrilin.modules.cloud.interactor2.CloudUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloudRecordPresenterFactory implements Factory<CloudRecordPresenter> {
    public static ChangeQuickRedirect quickRedirect;
    private final Provider<CloudUseCase> serviceProvider;

    public CloudRecordPresenterFactory(Provider<CloudUseCase> provider) {
        this.serviceProvider = provider;
    }

    @Override
    public CloudRecordPresenter get() {
        return createPresenter();
    }

    public CloudRecordPresenter createPresenter() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, quickRedirect, false, 1611, new Class[0], CloudRecordPresenter.class);
        if (proxyResult.isSupported) {
            return (CloudRecordPresenter) proxyResult.result;
        }
        CloudRecordPresenter cloudRecordPresenter = new CloudRecordPresenter();
        // The provider is asked once per presenter, so whether presenters share a CloudUseCase
        // follows the provider's own scoping.
        CloudRecordPresenterMembersInjector.injectService(cloudRecordPresenter, this.serviceProvider.get());
        return cloudRecordPresenter;
    }

    public static CloudRecordPresenterFactory create(Provider<CloudUseCase> provider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{provider}, null, quickRedirect, true, 1612, new Class[]{Provider.class}, CloudRecordPresenterFactory.class);
        if (proxyResult.isSupported) {
            return (CloudRecordPresenterFactory) proxyResult.result;
        }
        return new CloudRecordPresenterFactory(provider);
    }

    public static CloudRecordPresenter newInstance() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, quickRedirect, true, 1613, new Class[0], CloudRecordPresenter.class);
        if (proxyResult.isSupported) {
            return (CloudRecordPresenter) proxyResult.result;
        }
        // The returned presenter has a null cloudService until something injects it, for example
        // CloudRecordPresenterMembersInjector.
        return new CloudRecordPresenter();
    }
}
