/*
 * Builds CloudLoginPresenter instances for dependency injection. get and createPresenter construct
 * a presenter and set its cloudService from the stored provider, while newInstance only constructs
 * one and leaves that field unset. The static create wraps a provider in a new factory. Each
 * method first asks PatchProxy for a replacement and returns that result, cast to the expected
 * type, when one is supported.
 */
package com.belrilin.modules.cloud.presenter;

import com.belrilin.modules.cloud.interactor2.CloudUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloudLoginPresenterFactory implements Factory<CloudLoginPresenter> {
    public static ChangeQuickRedirect quickRedirect;
    private final Provider<CloudUseCase> serviceProvider;

    public CloudLoginPresenterFactory(Provider<CloudUseCase> provider) {
        this.serviceProvider = provider;
    }

    @Override
    public CloudLoginPresenter get() {
        return createPresenter();
    }

    public CloudLoginPresenter createPresenter() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, quickRedirect, false, 1599, new Class[0], CloudLoginPresenter.class);
        if (proxyResult.isSupported) {
            return (CloudLoginPresenter) proxyResult.result;
        }
        CloudLoginPresenter cloudLoginPresenter = new CloudLoginPresenter();
        // Calls the provider on every get, so whether presenters share one CloudUseCase depends on
        // the provider's own scope.
        CloudLoginPresenterMembersInjector.injectService(cloudLoginPresenter, this.serviceProvider.get());
        return cloudLoginPresenter;
    }

    public static CloudLoginPresenterFactory create(Provider<CloudUseCase> provider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{provider}, null, quickRedirect, true, 1600, new Class[]{Provider.class}, CloudLoginPresenterFactory.class);
        if (proxyResult.isSupported) {
            return (CloudLoginPresenterFactory) proxyResult.result;
        }
        return new CloudLoginPresenterFactory(provider);
    }

    public static CloudLoginPresenter newInstance() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, quickRedirect, true, 1601, new Class[0], CloudLoginPresenter.class);
        if (proxyResult.isSupported) {
            return (CloudLoginPresenter) proxyResult.result;
        }
        // No injection happens here; callers must set cloudService themselves, for example through
        // CloudLoginPresenterMembersInjector.
        return new CloudLoginPresenter();
    }
}
