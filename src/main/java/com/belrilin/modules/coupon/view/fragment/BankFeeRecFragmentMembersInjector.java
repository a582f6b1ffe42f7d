/*
 * Fills a BankFeeRecFragment's present field with a BankFeeRecPresenter, as a Dagger
 * MembersInjector. The injector keeps the one Provider it receives from create or its constructor.
 * injectMembers goes through the instance injectFragment, which calls get() and hands the result
 * to the static overload that performs the assignment. A Robust PatchProxy check guards create and
 * the instance injectFragment, so an installed patch can replace either.
 */
package com.belrilin.modules.coupon.view.fragment;

import com.belrilin.modules.coupon.presenter.BankFeeRecPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankFeeRecFragmentMembersInjector implements MembersInjector<BankFeeRecFragment> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<BankFeeRecPresenter> presentProvider;

    @Override
    public void injectMembers(BankFeeRecFragment instance) {
        injectFragment(instance);
    }

    public BankFeeRecFragmentMembersInjector(Provider<BankFeeRecPresenter> presentProvider) {
        this.presentProvider = presentProvider;
    }

    public static MembersInjector<BankFeeRecFragment> create(Provider<BankFeeRecPresenter> presentProvider) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{presentProvider}, null, changeQuickRedirect, true, 2956, new Class[]{Provider.class}, MembersInjector.class);
        // When a patch handles create, its result is cast and returned instead of a new injector.
        return result.isSupported ? (MembersInjector) result.result : new BankFeeRecFragmentMembersInjector(presentProvider);
    }

    public void injectFragment(BankFeeRecFragment instance) {
        if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 2957, new Class[]{BankFeeRecFragment.class}, Void.TYPE).isSupported) {
            injectFragment(instance, this.presentProvider.get());
        }
    }

    public static void injectFragment(BankFeeRecFragment instance, BankFeeRecPresenter present) {
        instance.present = present;
    }
}
