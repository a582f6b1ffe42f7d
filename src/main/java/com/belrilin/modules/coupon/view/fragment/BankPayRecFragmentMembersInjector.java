/*
 * Assigns a BankPayRecPresenter to a BankPayRecFragment's present field under Dagger's
 * MembersInjector contract. create or the constructor stores a single Provider. injectMembers
 * routes the fragment through the instance injectFragment, which pulls one presenter from that
 * provider and passes it to the static injectFragment that sets the field. PatchProxy checks in
 * front of create and the instance injectFragment let a hot patch take over those calls.
 */
package com.belrilin.modules.coupon.view.fragment;

import com.belrilin.modules.coupon.presenter.BankPayRecPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankPayRecFragmentMembersInjector implements MembersInjector<BankPayRecFragment> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<BankPayRecPresenter> presentProvider;

    @Override
    public void injectMembers(BankPayRecFragment instance) {
        injectFragment(instance);
    }

    public BankPayRecFragmentMembersInjector(Provider<BankPayRecPresenter> presentProvider) {
        this.presentProvider = presentProvider;
    }

    public static MembersInjector<BankPayRecFragment> create(Provider<BankPayRecPresenter> presentProvider) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{presentProvider}, null, changeQuickRedirect, true, 2971, new Class[]{Provider.class}, MembersInjector.class);
        return result.isSupported ? (MembersInjector) result.result : new BankPayRecFragmentMembersInjector(presentProvider);
    }

    public void injectFragment(BankPayRecFragment instance) {
        if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 2972, new Class[]{BankPayRecFragment.class}, Void.TYPE).isSupported) {
            // A new get() happens per injection; whether each fragment ends up with its own
            // presenter is decided by the provider bound to presentProvider.
            injectFragment(instance, this.presentProvider.get());
        }
    }

    public static void injectFragment(BankPayRecFragment instance, BankPayRecPresenter present) {
        instance.present = present;
    }
}
