/*
 * Supplies a CloudWalletFragment with its presenter. create wraps a Provider in a new injector,
 * and injectMembers, the MembersInjector entry point, runs injectFragment. injectFragment takes
 * one presenter from the Provider and passes it to injectPresent, which stores it in the
 * fragment's present field. Before running its own body, create and injectFragment each offer the
 * call to PatchProxy with patchRedirect, and they skip that body when the result reports
 * isSupported.
 */
package com.belrilin.modules.cloud.view.fragment;

import com.belrilin.modules.cloud.presenter.CloudWalletPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloudWalletFragmentMembersInjector implements MembersInjector<CloudWalletFragment> {
    /**
     * Static hook shared by every instance; only create and injectFragment consult it.
     */
    public static ChangeQuickRedirect patchRedirect;
    private final Provider<CloudWalletPresenter> presentProvider;

    public CloudWalletFragmentMembersInjector(Provider<CloudWalletPresenter> presentProvider) {
        this.presentProvider = presentProvider;
    }

    public static MembersInjector<CloudWalletFragment> create(Provider<CloudWalletPresenter> presentProvider) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{presentProvider}, null, patchRedirect, true, 1873, new Class[]{Provider.class}, MembersInjector.class);
        if (patchResult.isSupported) {
            // When the proxy takes over, its result is returned as the injector instead of a new
            // one.
            return (MembersInjector) patchResult.result;
        }
        return new CloudWalletFragmentMembersInjector(presentProvider);
    }

    public void injectFragment(CloudWalletFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, patchRedirect, false, 1874, new Class[]{CloudWalletFragment.class}, Void.TYPE).isSupported) {
            // get runs once per injection, so each fragment gets whatever the Provider returns at
            // that moment.
            injectPresent(fragment, this.presentProvider.get());
        }
    }

    public static void injectPresent(CloudWalletFragment fragment, CloudWalletPresenter present) {
        fragment.present = present;
    }

    @Override
    public void injectMembers(CloudWalletFragment cloudWalletFragment) {
        injectFragment(cloudWalletFragment);
    }
}
