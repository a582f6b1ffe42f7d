/*
 * Injects a LifeCouponItemsPresenter into a LifeCouponItemFragment's present field as a Dagger
 * MembersInjector. The static create builds an injector around one Provider. injectMembers calls
 * the instance injectFragment, which fetches a presenter with get() and passes it to the static
 * two-argument injectFragment, the only place the field is written. Both create and the instance
 * injectFragment first ask PatchProxy whether a hot patch handles the call.
 */
package com.belrilin.modules.coupon.view.fragment;

import com.belrilin.modules.coupon.presenter.LifeCouponItemsPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LifeCouponItemFragmentMembersInjector implements MembersInjector<LifeCouponItemFragment> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<LifeCouponItemsPresenter> presentProvider;

    @Override
    public void injectMembers(LifeCouponItemFragment instance) {
        injectFragment(instance);
    }

    public LifeCouponItemFragmentMembersInjector(Provider<LifeCouponItemsPresenter> presentProvider) {
        this.presentProvider = presentProvider;
    }

    public static MembersInjector<LifeCouponItemFragment> create(Provider<LifeCouponItemsPresenter> presentProvider) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{presentProvider}, null, changeQuickRedirect, true, 3004, new Class[]{Provider.class}, MembersInjector.class);
        return result.isSupported ? (MembersInjector) result.result : new LifeCouponItemFragmentMembersInjector(presentProvider);
    }

    public void injectFragment(LifeCouponItemFragment instance) {
        if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 3005, new Class[]{LifeCouponItemFragment.class}, Void.TYPE).isSupported) {
            // Skipped entirely when a patch takes the call, so the field is then set only if the
            // patch sets it.
            injectFragment(instance, this.presentProvider.get());
        }
    }

    public static void injectFragment(LifeCouponItemFragment instance, LifeCouponItemsPresenter present) {
        instance.present = present;
    }
}
