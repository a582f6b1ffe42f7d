/*
 * A Dagger Factory for IncomeDetailPresenter. get delegates to createPresenter, which builds the
 * presenter with its no-argument constructor. It then sets model through
 * IncomeDetailPresenterMembersInjector.injectPresenterField, using a value from modelProvider. The
 * static create wraps a provider in a new factory. newPresenter returns an uninjected instance.
 */
package com.belrilin.modules.fx.presenter;

import com.belrilin.modules.fx.usecase.FxApi;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomeDetailPresenterFactory implements Factory<IncomeDetailPresenter> {
  public static ChangeQuickRedirect patchRedirect;

  private final Provider<FxApi> modelProvider;

  public IncomeDetailPresenterFactory(Provider<FxApi> modelProvider) {

    this.modelProvider = modelProvider;
  }

  @Override
  public IncomeDetailPresenter get() {
    return createPresenter();
  }

  public IncomeDetailPresenter createPresenter() {
    // When PatchProxy reports the call as supported, proxy.result is returned in place of a newly
    // built presenter.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3334, new Class[0], IncomeDetailPresenter.class);
    if (proxy.isSupported) {
      return (IncomeDetailPresenter) proxy.result;
    }
    // The constructor is package-private; this call compiles because the factory sits in the same
    // package.
    IncomeDetailPresenter instance = new IncomeDetailPresenter();
    IncomeDetailPresenterMembersInjector.injectPresenterField(instance, modelProvider.get());
    return instance;
  }

  public static IncomeDetailPresenterFactory create(Provider<FxApi> modelProvider) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{modelProvider}, null, patchRedirect, true, 3335, new Class[]{Provider.class}, IncomeDetailPresenterFactory.class);
    if (proxy.isSupported) {
      return (IncomeDetailPresenterFactory) proxy.result;
    }
    return new IncomeDetailPresenterFactory(modelProvider);
  }

  /**
   * Returns a presenter with model null. loadIncomeDetail would then fail at fetchIncomeDetail,
   * while cancelRequest skips dispose through its null check.
   */
  public static IncomeDetailPresenter newPresenter() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, patchRedirect, true, 3336, new Class[0], IncomeDetailPresenter.class);
    if (proxy.isSupported) {
      return (IncomeDetailPresenter) proxy.result;
    }
    return new IncomeDetailPresenter();
  }
}
