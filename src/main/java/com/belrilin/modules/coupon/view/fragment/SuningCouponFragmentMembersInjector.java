/*
 * Gives a SuningCouponFragment its SuningCouponPresenter through Dagger's MembersInjector
 * contract, with the presenter type taken from the app module's presenter package. create wraps
 * one Provider. injectMembers reaches the instance injectFragment, which calls get() and forwards
 * the result to the static injectFragment that writes the present field. PatchProxy guards create
 * and the instance injectFragment so a hot patch can stand in for them.
 */
package com.belrilin.modules.coupon.view.fragment;

import com.belrilin.modules.app.presenter.SuningCouponPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuningCouponFragmentMembersInjector implements MembersInjector<SuningCouponFragment> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<SuningCouponPresenter> presentProvider;

    @Override
    public void injectMembers(SuningCouponFragment instance) {
        injectFragment(instance);
    }

    public SuningCouponFragmentMembersInjector(Provider<SuningCouponPresenter> presentProvider) {
        this.presentProvider = presentProvider;
    }

    public static MembersInjector<SuningCouponFragment> create(Provider<SuningCouponPresenter> presentProvider) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{presentProvider}, null, changeQuickRedirect, true, 3123, new Class[]{Provider.class}, MembersInjector.class);
        return result.isSupported ? (MembersInjector) result.result : new SuningCouponFragmentMembersInjector(presentProvider);
    }

    public void injectFragment(SuningCouponFragment instance) {
        if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 3124, new Class[]{SuningCouponFragment.class}, Void.TYPE).isSupported) {
            // A get() per call means repeated injection may replace the field with a different
            // presenter, depending on the provider.
            injectFragment(instance, this.presentProvider.get());
        }
    }

    public static void injectFragment(SuningCouponFragment instance, SuningCouponPresenter present) {
        instance.present = present;
    }
}
