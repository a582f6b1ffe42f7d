/*
 * Injects a SuningSearchPresenter into a SuningSearchResultFragment's present field for Dagger's
 * MembersInjector. The static create stores one Provider in a new injector. injectMembers routes
 * through the instance injectFragment, which retrieves a presenter and delegates to the static
 * overload that performs the assignment. Both create and the instance injectFragment check
 * PatchProxy first, and skip their normal bodies when a patch reports it handled the call.
 */
package com.belrilin.modules.coupon.view.fragment;

import com.belrilin.modules.coupon.presenter.SuningSearchPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuningSearchResultFragmentMembersInjector implements MembersInjector<SuningSearchResultFragment> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<SuningSearchPresenter> presentProvider;

    @Override
    public void injectMembers(SuningSearchResultFragment instance) {
        injectFragment(instance);
    }

    public SuningSearchResultFragmentMembersInjector(Provider<SuningSearchPresenter> presentProvider) {
        this.presentProvider = presentProvider;
    }

    public static MembersInjector<SuningSearchResultFragment> create(Provider<SuningSearchPresenter> presentProvider) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{presentProvider}, null, changeQuickRedirect, true, 3146, new Class[]{Provider.class}, MembersInjector.class);
        return result.isSupported ? (MembersInjector) result.result : new SuningSearchResultFragmentMembersInjector(presentProvider);
    }

    public void injectFragment(SuningSearchResultFragment instance) {
        if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 3147, new Class[]{SuningSearchResultFragment.class}, Void.TYPE).isSupported) {
            // Runs only when no patch took the call; a fresh get() is made for each fragment.
            injectFragment(instance, this.presentProvider.get());
        }
    }

    public static void injectFragment(SuningSearchResultFragment instance, SuningSearchPresenter present) {
        instance.present = present;
    }
}
