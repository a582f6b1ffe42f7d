/*
 * Gives a PublicRebateFragment its PublicRebatePresenter. create builds an injector around a
 * Provider, and injectMembers delegates to injectFragment. injectFragment fetches one presenter
 * and hands it to injectPresent, which assigns the fragment's present field. Before doing their
 * own work, create and injectFragment ask PatchProxy through patchRedirect, and when the result
 * reports isSupported the regular work is skipped and create returns the proxy's result.
 */
package com.belrilin.modules.cloud.view.fragment;

import com.belrilin.modules.cloud.presenter.PublicRebatePresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublicRebateMembersInjector implements MembersInjector<PublicRebateFragment> {
    /**
     * Shared by all instances; only create and injectFragment pass it to PatchProxy.
     */
    public static ChangeQuickRedirect patchRedirect;
    private final Provider<PublicRebatePresenter> presentProvider;

    public PublicRebateMembersInjector(Provider<PublicRebatePresenter> presentProvider) {
        this.presentProvider = presentProvider;
    }

    public static MembersInjector<PublicRebateFragment> create(Provider<PublicRebatePresenter> presentProvider) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{presentProvider}, null, patchRedirect, true, 1889, new Class[]{Provider.class}, MembersInjector.class);
        if (patchResult.isSupported) {
            return (MembersInjector) patchResult.result;
        }
        return new PublicRebateMembersInjector(presentProvider);
    }

    public void injectFragment(PublicRebateFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, patchRedirect, false, 1890, new Class[]{PublicRebateFragment.class}, Void.TYPE).isSupported) {
            // A new get call per injection, so the Provider decides whether fragments share one
            // presenter.
            injectPresent(fragment, this.presentProvider.get());
        }
    }

    public static void injectPresent(PublicRebateFragment fragment, PublicRebatePresenter present) {
        fragment.present = present;
    }

    @Override
    public void injectMembers(PublicRebateFragment publicRebateFragment) {
        injectFragment(publicRebateFragment);
    }
}
