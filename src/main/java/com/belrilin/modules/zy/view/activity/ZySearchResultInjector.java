/*
 * Dagger members injector that sets ZySearchResultActivity's presenter field. injectMembers goes
 * through injectActivity, which draws one ZySearchResultPresenter from the provider and passes it
 * to the static injectPresenter.
 */
package com.belrilin.modules.zy.view.activity;

import com.belrilin.modules.zy.presenter.ZySearchResultPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZySearchResultInjector implements MembersInjector<ZySearchResultActivity> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<ZySearchResultPresenter> presenterProvider;

  public ZySearchResultInjector(Provider<ZySearchResultPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ZySearchResultActivity> create(Provider<ZySearchResultPresenter> presenterProvider) {
    // A static factory, so the receiver is null and the static flag is true; a supported patch
    // result is cast and returned in place of a new injector.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{presenterProvider}, null, changeQuickRedirect, true, 4509, new Class[]{Provider.class}, MembersInjector.class);
    if (result.isSupported) return (MembersInjector) result.result;
    return new ZySearchResultInjector(presenterProvider);
  }

  @Override
   public void injectMembers(ZySearchResultActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(ZySearchResultActivity instance) {
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 4510, new Class[]{ZySearchResultActivity.class}, Void.TYPE).isSupported) {
      return;
    }
    // The provider is queried on each injection, not once at construction.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the presenter field directly, with no null check, and can be used without any provider.
   */
  public static void injectPresenter(ZySearchResultActivity instance, ZySearchResultPresenter presenter) {
    instance.presenter = presenter;
  }
}
