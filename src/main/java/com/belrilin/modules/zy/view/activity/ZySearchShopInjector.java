/*
 * Dagger members injector that places a ZyShopListPresenter into ZySearchShopResultActivity's
 * presenter field. injectMembers goes through injectActivity, which fetches the presenter from the
 * provider and passes it to the static injectPresenter.
 */
package com.belrilin.modules.zy.view.activity;

import com.belrilin.modules.zy.presenter.ZyShopListPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZySearchShopInjector implements MembersInjector<ZySearchShopResultActivity> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<ZyShopListPresenter> presenterProvider;

  public ZySearchShopInjector(Provider<ZyShopListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ZySearchShopResultActivity> create(Provider<ZyShopListPresenter> presenterProvider) {
    // Static, so the proxy gets a null receiver; a patch may return its own injector, cast to the
    // raw MembersInjector type.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{presenterProvider}, null, changeQuickRedirect, true, 4530, new Class[]{Provider.class}, MembersInjector.class);
    if (result.isSupported) return (MembersInjector) result.result;
    return new ZySearchShopInjector(presenterProvider);
  }

  @Override
   public void injectMembers(ZySearchShopResultActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(ZySearchShopResultActivity instance) {
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 4531, new Class[]{ZySearchShopResultActivity.class}, Void.TYPE).isSupported) {
      return;
    }
    // A fresh get() per injection; sharing across activities depends on how the provider is
    // scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain field assignment that accepts null and bypasses the provider.
   */
  public static void injectPresenter(ZySearchShopResultActivity instance, ZyShopListPresenter presenter) {
    instance.presenter = presenter;
  }
}
