/*
 * Injects the cloudService dependency into an already-constructed CloudRecordPresenter.
 * injectMembers pulls a CloudUseCase from the provider held since construction and passes it to
 * injectService, a static helper that the factory also calls. injectService can assign the field
 * directly because the field has package access and both classes live in the same package.
 */
package com.belrilin.modules.cloud.presenter;

import com.belrilin.modules.cloud.interactor2.CloudUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloudRecordPresenterMembersInjector implements MembersInjector<CloudRecordPresenter> {
    public static ChangeQuickRedirect quickRedirect;
    private final Provider<CloudUseCase> serviceProvider;

    public CloudRecordPresenterMembersInjector(Provider<CloudUseCase> provider) {
        this.serviceProvider = provider;
    }

    public static MembersInjector<CloudRecordPresenter> create(Provider<CloudUseCase> provider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{provider}, null, quickRedirect, true, 1614, new Class[]{Provider.class}, MembersInjector.class);
        if (proxyResult.isSupported) {
            return (MembersInjector) proxyResult.result;
        }
        return new CloudRecordPresenterMembersInjector(provider);
    }

    @Override
    public void injectMembers(CloudRecordPresenter cloudRecordPresenter) {
        // Skipped entirely when a patch takes the call, leaving the provider untouched and the
        // field unset.
        if (!PatchProxy.proxy(new Object[]{cloudRecordPresenter}, this, quickRedirect, false, 1615, new Class[]{CloudRecordPresenter.class}, Void.TYPE).isSupported) {
            injectService(cloudRecordPresenter, this.serviceProvider.get());
        }
    }

    public static void injectService(CloudRecordPresenter cloudRecordPresenter, CloudUseCase cloudUseCase) {
        // Any previous value is replaced, null included.
        cloudRecordPresenter.cloudService = cloudUseCase;
    }
}
