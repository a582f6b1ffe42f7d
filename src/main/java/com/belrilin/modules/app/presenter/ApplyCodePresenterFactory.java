/*
 * Dagger factory for ApplyCodePresenter. get builds a presenter with its empty constructor and
 * then sets its use case from the Provider through ApplyCodePresenterMembersInjector, so each call
 * returns a new, injected instance. create wraps a Provider in a new factory, while newInstance
 * returns a bare presenter whose use case stays null. Each method first lets a loaded Robust patch
 * handle the call.
 */
package com.belrilin.modules.app.presenter;

import com.belrilin.modules.app.domain.AppUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyCodePresenterFactory implements Factory<ApplyCodePresenter> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<AppUseCase> provider;

  public ApplyCodePresenterFactory(Provider<AppUseCase> provider) {  
    this.provider = provider;
  }

  @Override
  public ApplyCodePresenter get() {  
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 658,
        new Class[0], ApplyCodePresenter.class);
    if (result.isSupported) {
      return (ApplyCodePresenter) result.result;
    }
    ApplyCodePresenter instance = new ApplyCodePresenter();
    // provider.get() runs on every get, so whether presenters share one AppUseCase depends on how
    // the provider is scoped.
    ApplyCodePresenterMembersInjector.injectUseCase(instance, provider.get());
    return instance;
  }

  public static ApplyCodePresenterFactory create(Provider<AppUseCase> provider) {  
    PatchProxyResult result = PatchProxy.proxy(new Object[]{provider}, null, changeQuickRedirect, true, 659,
        new Class[]{Provider.class}, ApplyCodePresenterFactory.class);
    if (result.isSupported) {
      return (ApplyCodePresenterFactory) result.result;
    }
    return new ApplyCodePresenterFactory(provider);
  }

  public static ApplyCodePresenter newInstance() {  
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 660,
        new Class[0], ApplyCodePresenter.class);
    if (result.isSupported) {
      return (ApplyCodePresenter) result.result;
    }
    return new ApplyCodePresenter();
  }
}
