/*
 * Dagger members injector that sets TopCashNumActivity.presenter from a Provider of
 * TopCashNumPresenter. injectMembers casts its argument and calls injectActivity. injectActivity
 * pulls one presenter from the provider per call and assigns it through injectPresenter. create
 * and injectActivity first consult PatchProxy.proxy, and when the result is supported they return
 * its value or stop early instead of doing their own work.
 */
package com.belrilin.modules.fx.view.activity;

import com.belrilin.modules.fx.presenter.TopCashNumPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopCashNumActivityMembersInjector implements MembersInjector {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<TopCashNumPresenter> presenterProvider;

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException for any other type.
    injectActivity((TopCashNumActivity) instance);
  }

  public TopCashNumActivityMembersInjector(Provider<TopCashNumPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TopCashNumActivity> create(Provider<TopCashNumPresenter> presenterProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{presenterProvider}, null, changeQuickRedirect, true, 3782, new Class[]{Provider.class}, MembersInjector.class);
    return result.isSupported ? (MembersInjector<TopCashNumActivity>) result.result : new TopCashNumActivityMembersInjector(presenterProvider);
  }

  public void injectActivity(TopCashNumActivity instance) {
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 3783, new Class[]{TopCashNumActivity.class}, Void.TYPE).isSupported) {
      return;
    }
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * It is public and static, so a presenter obtained elsewhere can be assigned without an injector
   * instance.
   */
  public static void injectPresenter(TopCashNumActivity instance, TopCashNumPresenter presenter) {
    instance.presenter = presenter;
  }
}
