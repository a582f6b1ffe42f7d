/*
 * Dagger factory for HotKeyPresenter. get and createPresenter each build a new presenter and set
 * its HotWordsUseCase through HotKeyPresenterMembersInjector.setRepository, consulting the
 * provider once per call. create wraps a provider in a new factory, and newPresenter returns a
 * presenter with no use case. Each path yields to a patch installed in patchRedirect when one is
 * present.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.usecase.HotWordsUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates HotKeyPresenter instances with the HotWordsUseCase already set.
 */
public final class HotKeyPresenterFactory implements Factory<HotKeyPresenter> {
  public static ChangeQuickRedirect patchRedirect;

  private final Provider<HotWordsUseCase> repositoryProvider;

  public HotKeyPresenterFactory(Provider<HotWordsUseCase> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override public HotKeyPresenter get() {
    return createPresenter();
  }

  /**
   * Injection happens before the presenter is returned, so callers can call loadHotKey at once;
   * setView is still needed for results to reach a view.
   */
  public HotKeyPresenter createPresenter() {
    if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 2282, new Class[0], HotKeyPresenter.class)) {
      return (HotKeyPresenter)PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, 2282, new Class[0], HotKeyPresenter.class);
    } else {
      HotKeyPresenter instance = new HotKeyPresenter();
      HotKeyPresenterMembersInjector.setRepository(instance, repositoryProvider.get());
      return instance;
    }
  }

  public static HotKeyPresenterFactory create(Provider<HotWordsUseCase> repositoryProvider) {
    return PatchProxy.isSupport(new Object[]{repositoryProvider}, null, patchRedirect, true, 2283, new Class[]{Provider.class}, HotKeyPresenterFactory.class) ? (HotKeyPresenterFactory)PatchProxy.accessDispatch(new Object[]{repositoryProvider}, null, patchRedirect, true, 2283, new Class[]{Provider.class}, HotKeyPresenterFactory.class) : new HotKeyPresenterFactory(repositoryProvider);
  }

  /**
   * The presenter's repository stays null. loadHotKey needs it injected first, while unsubscribe
   * already tolerates null.
   */
  public static HotKeyPresenter newPresenter() {
    return PatchProxy.isSupport(new Object[0], null, patchRedirect, true, 2284, new Class[0], HotKeyPresenter.class) ? (HotKeyPresenter)PatchProxy.accessDispatch(new Object[0], null, patchRedirect, true, 2284, new Class[0], HotKeyPresenter.class) : new HotKeyPresenter();
  }
}
