/*
 * Fills a SendFragment's present field with a CloudSendPresenter. create wraps a Provider in a new
 * injector, and injectMembers calls injectFragment. injectFragment takes one presenter from the
 * Provider and passes it to injectPresent for the assignment. create and injectFragment first hand
 * the call to PatchProxy via patchRedirect, and if it reports isSupported their normal body does
 * not run.
 */
package com.belrilin.modules.cloud.view.fragment;

import com.belrilin.modules.cloud.presenter.CloudSendPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendFragmentMembersInjector implements MembersInjector<SendFragment> {
    /**
     * Static and shared; only create and injectFragment read it.
     */
    public static ChangeQuickRedirect patchRedirect;
    private final Provider<CloudSendPresenter> presentProvider;

    public SendFragmentMembersInjector(Provider<CloudSendPresenter> presentProvider) {
        this.presentProvider = presentProvider;
    }

    public static MembersInjector<SendFragment> create(Provider<CloudSendPresenter> presentProvider) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{presentProvider}, null, patchRedirect, true, 1931, new Class[]{Provider.class}, MembersInjector.class);
        if (patchResult.isSupported) {
            return (MembersInjector) patchResult.result;
        }
        return new SendFragmentMembersInjector(presentProvider);
    }

    public void injectFragment(SendFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, patchRedirect, false, 1932, new Class[]{SendFragment.class}, Void.TYPE).isSupported) {
            // The Provider is queried anew on each injection.
            injectPresent(fragment, this.presentProvider.get());
        }
    }

    public static void injectPresent(SendFragment fragment, CloudSendPresenter present) {
        fragment.present = present;
    }

    @Override
    public void injectMembers(SendFragment sendFragment) {
        injectFragment(sendFragment);
    }
}
