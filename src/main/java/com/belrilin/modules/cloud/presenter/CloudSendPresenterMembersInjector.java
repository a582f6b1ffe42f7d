/*
 * Assigns the cloudService field of a CloudSendPresenter after construction. injectMembers takes a
 * CloudUseCase from the provider given at construction and passes it to the static injectService,
 * which CloudSendPresenterFactory also uses. Direct assignment works because the field is
 * package-private and both classes sit in the same package.
 */
package com.belrilin.modules.cloud.presenter;

import com.belrilin.modules.cloud.interactor2.CloudUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloudSendPresenterMembersInjector implements MembersInjector<CloudSendPresenter> {
    public static ChangeQuickRedirect quickRedirect;
    private final Provider<CloudUseCase> serviceProvider;

    public CloudSendPresenterMembersInjector(Provider<CloudUseCase> provider) {
        this.serviceProvider = provider;
    }

    public static MembersInjector<CloudSendPresenter> create(Provider<CloudUseCase> provider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{provider}, null, quickRedirect, true, 1641, new Class[]{Provider.class}, MembersInjector.class);
        if (proxyResult.isSupported) {
            return (MembersInjector) proxyResult.result;
        }
        return new CloudSendPresenterMembersInjector(provider);
    }

    @Override
    public void injectMembers(CloudSendPresenter cloudSendPresenter) {
        if (!PatchProxy.proxy(new Object[]{cloudSendPresenter}, this, quickRedirect, false, 1642, new Class[]{CloudSendPresenter.class}, Void.TYPE).isSupported) {
            // The provider is queried on each injectMembers call, not once when this injector is
            // made.
            injectService(cloudSendPresenter, this.serviceProvider.get());
        }
    }

    public static void injectService(CloudSendPresenter cloudSendPresenter, CloudUseCase cloudUseCase) {
        // Replaces whatever was there, including with null.
        cloudSendPresenter.cloudService = cloudUseCase;
    }
}
