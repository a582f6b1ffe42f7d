/*
 * Sets the cloudService field of an existing CloudLoginPresenter. injectMembers fetches a
 * CloudUseCase from the stored provider and hands it to the static injectService, which writes the
 * field directly. That works because the field is package-private and this class shares the
 * presenter's package. The factory calls injectService directly as well.
 */
package com.belrilin.modules.cloud.presenter;

import com.belrilin.modules.cloud.interactor2.CloudUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloudLoginPresenterMembersInjector implements MembersInjector<CloudLoginPresenter> {
    public static ChangeQuickRedirect quickRedirect;
    private final Provider<CloudUseCase> serviceProvider;

    public CloudLoginPresenterMembersInjector(Provider<CloudUseCase> provider) {
        this.serviceProvider = provider;
    }

    public static MembersInjector<CloudLoginPresenter> create(Provider<CloudUseCase> provider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{provider}, null, quickRedirect, true, 1602, new Class[]{Provider.class}, MembersInjector.class);
        if (proxyResult.isSupported) {
            return (MembersInjector) proxyResult.result;
        }
        return new CloudLoginPresenterMembersInjector(provider);
    }

    @Override
    public void injectMembers(CloudLoginPresenter cloudLoginPresenter) {
        // When a patch takes this call, the provider is not consulted and nothing is injected.
        if (!PatchProxy.proxy(new Object[]{cloudLoginPresenter}, this, quickRedirect, false, 1603, new Class[]{CloudLoginPresenter.class}, Void.TYPE).isSupported) {
            injectService(cloudLoginPresenter, this.serviceProvider.get());
        }
    }

    public static void injectService(CloudLoginPresenter cloudLoginPresenter, CloudUseCase cloudUseCase) {
        // Overwrites any earlier value, and a null argument is stored as is.
        cloudLoginPresenter.cloudService = cloudUseCase;
    }
}
