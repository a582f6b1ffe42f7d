/*
 * Writes a WealCouponPresenter into the present field of a WealCouponFragment. The static create
 * wraps a Provider in a new injector. injectMembers takes one presenter from that Provider for
 * each fragment and hands it to the static setPresent, which can also be called without an
 * injector. Each method first asks PatchProxy.proxy for a redirected body and returns early when
 * the result reports isSupported.
 */
package com.belrilin.modules.coupon.view.fragment;

import com.belrilin.modules.coupon.presenter.WealCouponPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

/** A {@link MembersInjector} for {@link WealCouponFragment}. */
public final class WealCouponFragmentMembersInjector implements MembersInjector<WealCouponFragment> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<WealCouponPresenter> presentProvider;

  public WealCouponFragmentMembersInjector(Provider<WealCouponPresenter> presentProvider) {
    this.presentProvider = presentProvider;
  }

  public static MembersInjector<WealCouponFragment> create(
      Provider<WealCouponPresenter> presentProvider) {
    PatchProxyResult proxy =
        PatchProxy.proxy(
            new Object[] {presentProvider}, null, changeQuickRedirect, true, 3165, new Class[] {Provider.class}, MembersInjector.class);
    if (proxy.isSupported) {
      return (MembersInjector<WealCouponFragment>) proxy.result;
    }

    return new WealCouponFragmentMembersInjector(presentProvider);
  }

  @Override
  public void injectMembers(WealCouponFragment instance) {
    PatchProxyResult proxy =
        PatchProxy.proxy(
            new Object[] {instance},
            this,
            changeQuickRedirect,
            false,
            3166,
            new Class[] {WealCouponFragment.class},
            void.class);
    if (proxy.isSupported) {
      return;
    }

    // get() is called once per injected fragment, so whether fragments share a presenter depends
    // entirely on the Provider.
    setPresent(instance, presentProvider.get());
  }

  public static void setPresent(WealCouponFragment instance, WealCouponPresenter present) {
    instance.present = present;
  }
}
