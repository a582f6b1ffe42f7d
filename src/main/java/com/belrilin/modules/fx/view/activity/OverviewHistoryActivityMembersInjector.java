/*
 * Fills the presenter field of an OverviewHistoryActivity with an OverviewHistoryPresenter taken
 * from a Dagger Provider. create builds the injector, injectMembers casts its untyped argument and
 * hands it to injectActivity, and injectActivity asks the provider for a presenter and stores it
 * through the static injectPresenter. create and injectActivity first pass their arguments to
 * PatchProxy.proxy, and when the result reports isSupported, that outcome replaces the normal
 * body.
 */
package com.belrilin.modules.fx.view.activity;

import com.belrilin.modules.fx.presenter.OverviewHistoryPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OverviewHistoryActivityMembersInjector implements MembersInjector {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<OverviewHistoryPresenter> presenterProvider;

  @Override
  public void injectMembers(Object instance) {
    // Passing anything other than an OverviewHistoryActivity fails here with a ClassCastException.
    injectActivity((OverviewHistoryActivity) instance);
  }

  public OverviewHistoryActivityMembersInjector(Provider<OverviewHistoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OverviewHistoryActivity> create(Provider<OverviewHistoryPresenter> presenterProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{presenterProvider}, null, changeQuickRedirect, true, 3751, new Class[]{Provider.class}, MembersInjector.class);
    return result.isSupported ? (MembersInjector<OverviewHistoryActivity>) result.result : new OverviewHistoryActivityMembersInjector(presenterProvider);
  }

  public void injectActivity(OverviewHistoryActivity instance) {
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 3752, new Class[]{OverviewHistoryActivity.class}, Void.TYPE).isSupported) {
      return;
    }
    // get() runs on every injection, so each activity gets whatever the provider supplies at that
    // moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OverviewHistoryActivity instance, OverviewHistoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
