/*
 * A Dagger Factory for OverviewPresenter. get delegates to createPresenter, which builds the
 * presenter with its no-argument constructor. It then sets model through
 * OverviewPresenterMembersInjector.injectPresenterField, using a value from modelProvider. The
 * static create wraps a provider in a new factory. newPresenter returns an uninjected instance.
 */
package com.belrilin.modules.fx.presenter;

import com.belrilin.modules.fx.usecase.FxIncomeFactoryHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverviewPresenterFactory implements Factory<OverviewPresenter> {
  public static ChangeQuickRedirect patchRedirect;

  /**
   * Queried once per presenter built, so whether presenters share a holder depends on the
   * provider's scope.
   */
  private final Provider<FxIncomeFactoryHolder> modelProvider;

  public OverviewPresenterFactory(Provider<FxIncomeFactoryHolder> modelProvider) {

    this.modelProvider = modelProvider;
  }

  @Override
  public OverviewPresenter get() {
    return createPresenter();
  }

  public OverviewPresenter createPresenter() {
    // When PatchProxy reports the call as supported, proxy.result is returned in place of a newly
    // built presenter.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3343, new Class[0], OverviewPresenter.class);
    if (proxy.isSupported) {
      return (OverviewPresenter) proxy.result;
    }
    OverviewPresenter instance = new OverviewPresenter();
    OverviewPresenterMembersInjector.injectPresenterField(instance, modelProvider.get());
    return instance;
  }

  public static OverviewPresenterFactory create(Provider<FxIncomeFactoryHolder> modelProvider) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{modelProvider}, null, patchRedirect, true, 3344, new Class[]{Provider.class}, OverviewPresenterFactory.class);
    if (proxy.isSupported) {
      return (OverviewPresenterFactory) proxy.result;
    }
    return new OverviewPresenterFactory(modelProvider);
  }

  /**
   * Returns a presenter with model null. loadOverview would fail at fetchOverview, while
   * cancelRequest skips dispose through its null check.
   */
  public static OverviewPresenter newPresenter() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, patchRedirect, true, 3345, new Class[0], OverviewPresenter.class);
    if (proxy.isSupported) {
      return (OverviewPresenter) proxy.result;
    }
    return new OverviewPresenter();
  }
}
