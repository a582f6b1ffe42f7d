/*
 * Dagger members injector that fills ZyCartActivity's presenter field with a CartPresenter taken
 * from a provider. Dagger calls injectMembers, which goes through injectActivity to fetch one
 * presenter and pass it to the static injectPresenter.
 */
package com.belrilin.modules.zy.view.activity;

import com.belrilin.modules.zy.presenter.CartPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZyCartPresenterInjector implements MembersInjector<ZyCartActivity> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<CartPresenter> presenterProvider;

  public ZyCartPresenterInjector(Provider<CartPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ZyCartActivity> create(Provider<CartPresenter> presenterProvider) {
    // The method is static, so the proxy gets a null receiver and the static flag, and a patch may
    // return an injector of its own.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{presenterProvider}, null, changeQuickRedirect, true, 4443, new Class[]{Provider.class}, MembersInjector.class);
    if (result.isSupported) return (MembersInjector) result.result;
    return new ZyCartPresenterInjector(presenterProvider);
  }

  @Override
   public void injectMembers(ZyCartActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(ZyCartActivity instance) {
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 4444, new Class[]{ZyCartActivity.class}, Void.TYPE).isSupported) {
      return;
    }
    // get() runs on every injection, so whether two activities share a presenter depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Callable without a provider to set a presenter directly; it only assigns the field and does
   * not check for null.
   */
  public static void injectPresenter(ZyCartActivity instance, CartPresenter presenter) {
    instance.presenter = presenter;
  }
}
