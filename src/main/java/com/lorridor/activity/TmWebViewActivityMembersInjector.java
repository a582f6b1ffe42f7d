/*
 * Dagger members injector for TmWebViewActivity. It holds a provider of SearchCouponPresenter and,
 * on injectMembers, writes one provided presenter into the activity's couponService field.
 */
package com.lorridor.activity;

import com.belrilin.modules.coupon.presenter.SearchCouponPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TmWebViewActivityMembersInjector implements MembersInjector<TmWebViewActivity> {
  public static ChangeQuickRedirect changeRedirect;

  private final Provider<SearchCouponPresenter> provider;

  public TmWebViewActivityMembersInjector(Provider<SearchCouponPresenter> provider) {
    this.provider = provider;
  }

  /**
   * Static factory: a supporting Robust patch may return its own MembersInjector; otherwise a new
   * injector wraps the given provider.
   */
  public static MembersInjector<TmWebViewActivity> create(
      Provider<SearchCouponPresenter> provider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{provider}, null, changeRedirect, true, 7014, new Class[]{Provider.class}, MembersInjector.class);
    if(proxyResult.isSupported) {
      return (MembersInjector)proxyResult.result;
    }
    return new TmWebViewActivityMembersInjector(provider);
  }

  public static void injectCouponModule(TmWebViewActivity instance,
      SearchCouponPresenter couponModule) {
    // Assigns the field directly, so couponService must be visible from this package. A null
    // presenter is stored as is.
    instance.couponService = couponModule;
  }

  @Override
  public void injectMembers(TmWebViewActivity instance) {
    if(!PatchProxy.proxy(new Object[]{instance}, this, changeRedirect, false, 7015, new Class[]{TmWebViewActivity.class}, Void.TYPE).isSupported) {
      // Each call asks the provider again, so each activity gets whatever instance the provider
      // yields at that moment.
      injectCouponModule(instance, provider.get());
    }
  }
}
