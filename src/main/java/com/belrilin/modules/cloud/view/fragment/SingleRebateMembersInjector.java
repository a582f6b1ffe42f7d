/*
 * Gives a SingleRebateFragment its SingleRebatePresenter. create builds an injector around a
 * Provider, and injectMembers forwards to injectFragment. injectFragment draws one presenter from
 * the Provider and lets injectPresent write it into the fragment's present field. create and
 * injectFragment each consult PatchProxy through patchRedirect before their own work and skip it
 * when the proxy reports isSupported, with create then returning the proxy's result.
 */
package com.belrilin.modules.cloud.view.fragment;

import com.belrilin.modules.cloud.presenter.SingleRebatePresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleRebateMembersInjector implements MembersInjector<SingleRebateFragment> {
    /**
     * Static hook shared across instances; only create and injectFragment pass it on.
     */
    public static ChangeQuickRedirect patchRedirect;
    private final Provider<SingleRebatePresenter> presentProvider;

    public SingleRebateMembersInjector(Provider<SingleRebatePresenter> presentProvider) {
        this.presentProvider = presentProvider;
    }

    public static MembersInjector<SingleRebateFragment> create(Provider<SingleRebatePresenter> presentProvider) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{presentProvider}, null, patchRedirect, true, 1959, new Class[]{Provider.class}, MembersInjector.class);
        if (patchResult.isSupported) {
            return (MembersInjector) patchResult.result;
        }
        return new SingleRebateMembersInjector(presentProvider);
    }

    public void injectFragment(SingleRebateFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, patchRedirect, false, 1960, new Class[]{SingleRebateFragment.class}, Void.TYPE).isSupported) {
            // One Provider call per injected fragment.
            injectPresent(fragment, this.presentProvider.get());
        }
    }

    public static void injectPresent(SingleRebateFragment fragment, SingleRebatePresenter present) {
        fragment.present = present;
    }

    @Override
    public void injectMembers(SingleRebateFragment singleRebateFragment) {
        injectFragment(singleRebateFragment);
    }
}
