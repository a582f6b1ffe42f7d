/*
 * A Dagger Factory that builds BindAliPresenter instances. get delegates to createPresenter, which
 * calls the no-argument constructor. It then writes the model field through
 * BindAliPresenterMembersInjector.injectPresenterField, using a value taken from modelProvider.
 * The static create wraps a provider in a new factory. newPresenter returns a presenter whose
 * model is left unset.
 */
package com.belrilin.modules.fx.presenter;

import com.belrilin.modules.fx.usecase.AliPayBindInfoUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindAliPresenterFactory implements Factory<BindAliPresenter> {
  public static ChangeQuickRedirect patchRedirect;

  /**
   * Queried once per presenter built, so whether presenters share a use case depends on the scope
   * of this provider.
   */
  private final Provider<AliPayBindInfoUseCase> modelProvider;

  public BindAliPresenterFactory(Provider<AliPayBindInfoUseCase> modelProvider) {

    this.modelProvider = modelProvider;
  }

  @Override
  public BindAliPresenter get() {
    return createPresenter();
  }

  public BindAliPresenter createPresenter() {
    // When PatchProxy reports the call as supported, proxy.result is returned in place of a newly
    // built presenter.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3324, new Class[0], BindAliPresenter.class);
    if (proxy.isSupported) {
      return (BindAliPresenter) proxy.result;
    }
    BindAliPresenter instance = new BindAliPresenter();
    BindAliPresenterMembersInjector.injectPresenterField(instance, modelProvider.get());
    return instance;
  }

  public static BindAliPresenterFactory create(Provider<AliPayBindInfoUseCase> modelProvider) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{modelProvider}, null, patchRedirect, true, 3325, new Class[]{Provider.class}, BindAliPresenterFactory.class);
    if (proxy.isSupported) {
      return (BindAliPresenterFactory) proxy.result;
    }
    return new BindAliPresenterFactory(modelProvider);
  }

  /**
   * The presenter returned here has model null until something injects it. requestBindAli would
   * fail on it, while cancelRequest skips dispose through its null check.
   */
  public static BindAliPresenter newPresenter() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, patchRedirect, true, 3326, new Class[0], BindAliPresenter.class);
    if (proxy.isSupported) {
      return (BindAliPresenter) proxy.result;
    }
    return new BindAliPresenter();
  }
}
