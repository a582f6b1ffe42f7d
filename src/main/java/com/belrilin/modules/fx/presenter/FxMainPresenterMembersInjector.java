/*
 * A Dagger MembersInjector for BindAliAccountPresenter. injectMembers forwards to injectPresenter,
 * which takes an AliPayFactoryHolder from presenterProvider. It stores that value in the target's
 * useCase field through the static injectPresenterField. The static create wraps a provider in a
 * new injector.
 */
package com.belrilin.modules.fx.presenter;

import com.belrilin.modules.fx.usecase.AliPayFactoryHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FxMainPresenterMembersInjector implements MembersInjector<BindAliAccountPresenter> {
  public static ChangeQuickRedirect patchRedirect;

  /**
   * Asked for a value on each injectPresenter call, so each injection gets whatever instance the
   * provider's scope hands out.
   */
  private final Provider<AliPayFactoryHolder> presenterProvider;

  public FxMainPresenterMembersInjector(Provider<AliPayFactoryHolder> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BindAliAccountPresenter> create(Provider<AliPayFactoryHolder> presenterProvider) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{presenterProvider}, null, patchRedirect, true, 3318, new Class[]{Provider.class}, MembersInjector.class);
    if (proxy.isSupported) {
      return (MembersInjector) proxy.result;
    }
    return new FxMainPresenterMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BindAliAccountPresenter instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(BindAliAccountPresenter instance) {
    // If PatchProxy reports the call as supported, the method returns and presenterProvider is not
    // queried.
    if (PatchProxy.proxy(new Object[]{instance}, this, patchRedirect, false, 3319, new Class[]{BindAliAccountPresenter.class}, Void.TYPE).isSupported) {
      return;
    }
    injectPresenterField(instance, presenterProvider.get());
  }

  /**
   * Overwrites useCase on every call with no null check. Injecting the same instance twice keeps
   * only the later value.
   */
  public static void injectPresenterField(BindAliAccountPresenter instance, AliPayFactoryHolder presenter) {
    instance.useCase = presenter;
  }
}
