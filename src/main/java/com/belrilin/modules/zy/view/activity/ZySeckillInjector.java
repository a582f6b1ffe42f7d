/*
 * Dagger members injector for ZySeckillListActivity. injectMembers goes through injectActivity,
 * which takes one ZySeckillListPresenter from the provider and stores it through the static
 * injectPresenter.
 */
package com.belrilin.modules.zy.view.activity;

import com.belrilin.modules.zy.presenter.ZySeckillListPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZySeckillInjector implements MembersInjector<ZySeckillListActivity> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<ZySeckillListPresenter> presenterProvider;

  public ZySeckillInjector(Provider<ZySeckillListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ZySeckillListActivity> create(Provider<ZySeckillListPresenter> presenterProvider) {
    // The static factory passes a null receiver to the proxy and returns a patch's injector when
    // the patch supports the call.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{presenterProvider}, null, changeQuickRedirect, true, 4552, new Class[]{Provider.class}, MembersInjector.class);
    if (result.isSupported) return (MembersInjector) result.result;
    return new ZySeckillInjector(presenterProvider);
  }

  @Override
   public void injectMembers(ZySeckillListActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(ZySeckillListActivity instance) {
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 4553, new Class[]{ZySeckillListActivity.class}, Void.TYPE).isSupported) {
      return;
    }
    // The provider is asked anew on every injection.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Only sets the field; it can be called directly with any presenter, including null.
   */
  public static void injectPresenter(ZySeckillListActivity instance, ZySeckillListPresenter presenter) {
    instance.presenter = presenter;
  }
}
