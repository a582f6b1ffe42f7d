/*
 * Dagger factory that produces VipShopPresenter instances. get constructs a presenter and sets its
 * use case from a Provider<VipShopUseCase> through ModelHolderMembersInjector.injectUseCase,
 * giving a new injected presenter on each call. create wraps a provider in a new factory, while
 * newInstance returns a presenter with no use case set. Each method lets a loaded Robust patch
 * handle the call first.
 */
package com.belrilin.modules.app.presenter;

import com.belrilin.modules.app.domain.VipShopUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModelHolderFactory implements Factory<VipShopPresenter> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<VipShopUseCase> provider;

  public ModelHolderFactory(Provider<VipShopUseCase> provider) {  
    this.provider = provider;
  }

  @Override
  public VipShopPresenter get() {  
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 766,
        new Class[0], VipShopPresenter.class);
    if (result.isSupported) {
      return (VipShopPresenter) result.result;
    }
    VipShopPresenter instance = new VipShopPresenter();
    // Injection follows construction, so the presenter's constructor cannot use the use case;
    // provider.get() runs on every get.
    ModelHolderMembersInjector.injectUseCase(instance, provider.get());
    return instance;
  }

  public static ModelHolderFactory create(Provider<VipShopUseCase> provider) {  
    PatchProxyResult result = PatchProxy.proxy(new Object[]{provider}, null, changeQuickRedirect, true, 767,
        new Class[]{Provider.class}, ModelHolderFactory.class);
    if (result.isSupported) {
      return (ModelHolderFactory) result.result;
    }
    return new ModelHolderFactory(provider);
  }

  public static VipShopPresenter newInstance() {  
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 768,
        new Class[0], VipShopPresenter.class);
    if (result.isSupported) {
      return (VipShopPresenter) result.result;
    }
    return new VipShopPresenter();
  }
}
