/*
 * Dagger members injector that sets TopBindAliAccountActivity.presenter to a
 * TopCashBindAliPresenter taken from the provider given to the constructor. The untyped
 * injectMembers casts its argument and calls injectActivity, which fetches a presenter with get()
 * and writes it through the static injectPresenter. create and injectActivity each call
 * PatchProxy.proxy first, and a result with isSupported set replaces the normal work, so create
 * may return the patched injector instead of a new one.
 */
package com.belrilin.modules.fx.view.activity;

import com.belrilin.modules.fx.presenter.TopCashBindAliPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopBindAliAccountActivityMembersInjector implements MembersInjector {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<TopCashBindAliPresenter> presenterProvider;

  @Override
  public void injectMembers(Object instance) {
    // Any object that is not a TopBindAliAccountActivity throws ClassCastException here.
    injectActivity((TopBindAliAccountActivity) instance);
  }

  public TopBindAliAccountActivityMembersInjector(Provider<TopCashBindAliPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TopBindAliAccountActivity> create(Provider<TopCashBindAliPresenter> presenterProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{presenterProvider}, null, changeQuickRedirect, true, 3765, new Class[]{Provider.class}, MembersInjector.class);
    return result.isSupported ? (MembersInjector<TopBindAliAccountActivity>) result.result : new TopBindAliAccountActivityMembersInjector(presenterProvider);
  }

  public void injectActivity(TopBindAliAccountActivity instance) {
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 3766, new Class[]{TopBindAliAccountActivity.class}, Void.TYPE).isSupported) {
      return;
    }
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TopBindAliAccountActivity instance, TopCashBindAliPresenter presenter) {
    instance.presenter = presenter;
  }
}
