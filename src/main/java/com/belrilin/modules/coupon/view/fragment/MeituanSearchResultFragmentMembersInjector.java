/*
 * Supplies a MeituanSearchResultFragment with its MeituanSearchPresenter through Dagger's
 * MembersInjector interface. create stores one Provider in a new injector. injectMembers passes
 * the fragment to the instance injectFragment, which asks the provider for a presenter and hands
 * it to the static injectFragment that assigns the present field. PatchProxy checks on create and
 * on the instance injectFragment allow a hot patch to replace either call.
 */
package com.belrilin.modules.coupon.view.fragment;

import com.belrilin.modules.coupon.presenter.MeituanSearchPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeituanSearchResultFragmentMembersInjector implements MembersInjector<MeituanSearchResultFragment> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<MeituanSearchPresenter> presentProvider;

    @Override
    public void injectMembers(MeituanSearchResultFragment instance) {
        injectFragment(instance);
    }

    public MeituanSearchResultFragmentMembersInjector(Provider<MeituanSearchPresenter> presentProvider) {
        this.presentProvider = presentProvider;
    }

    public static MembersInjector<MeituanSearchResultFragment> create(Provider<MeituanSearchPresenter> presentProvider) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{presentProvider}, null, changeQuickRedirect, true, 3064, new Class[]{Provider.class}, MembersInjector.class);
        return result.isSupported ? (MembersInjector) result.result : new MeituanSearchResultFragmentMembersInjector(presentProvider);
    }

    public void injectFragment(MeituanSearchResultFragment instance) {
        if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 3065, new Class[]{MeituanSearchResultFragment.class}, Void.TYPE).isSupported) {
            // The provider is asked again for every fragment injected, so any sharing of
            // presenters comes from its binding rather than from this class.
            injectFragment(instance, this.presentProvider.get());
        }
    }

    public static void injectFragment(MeituanSearchResultFragment instance, MeituanSearchPresenter present) {
        instance.present = present;
    }
}
