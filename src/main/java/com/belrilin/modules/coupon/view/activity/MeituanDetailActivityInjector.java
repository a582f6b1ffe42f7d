/*
 * Fills the presenter field of a MeituanDetailActivity from a presenter provider, acting as a
 * dagger MembersInjector. A caller gets the injector from create and then hands each activity to
 * injectMembers. injectMembers casts the activity and calls injectActivity, which takes one
 * presenter from the provider and stores it through the static injectPresenter. create and
 * injectActivity first ask the Robust PatchProxy whether a patch handles the call, and they return
 * early if one does.
 */
package com.belrilin.modules.coupon.view.activity;

import com.belrilin.modules.coupon.presenter.MeituanDetailPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeituanDetailActivityInjector implements MembersInjector {
  /**
   * Patch hook read by create and injectActivity. While it holds no patch that supports a call,
   * the normal body runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<MeituanDetailPresenter> presenterProvider;

  @Override
  public void injectMembers(Object instance)
  {
    // Any object that is not a MeituanDetailActivity fails this cast with ClassCastException.
    injectActivity((MeituanDetailActivity)instance);
  }
  public MeituanDetailActivityInjector(Provider<MeituanDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MeituanDetailActivity> create(Provider<MeituanDetailPresenter> presenterProvider)
  {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { presenterProvider }, null, changeQuickRedirect, true, 2659, new Class[] { Provider.class }, MembersInjector.class);

    return result.isSupported ? (MembersInjector)result.result : new MeituanDetailActivityInjector(presenterProvider);
  }

  public void injectActivity(MeituanDetailActivity activity) {
    if (PatchProxy.proxy(new Object[] { activity }, this, changeQuickRedirect, false, 2660, new Class[] { MeituanDetailActivity.class }, Void.TYPE).isSupported)
      return;
    injectPresenter(activity, this.presenterProvider.get());
  }

  public static void injectPresenter(MeituanDetailActivity activity, MeituanDetailPresenter presenter)
  {
    activity.presenter = presenter;
  }
}
