/*
 * Writes a WphSearchPresenter into the present field of a WphSearchResultFragment. The static
 * create wraps a Provider in a new injector. injectMembers then takes one presenter from it per
 * fragment and assigns it through setPresent, which is static so it can be used on its own. Every
 * method checks PatchProxy.proxy first; when isSupported is true, it returns the redirected
 * result, or nothing, instead of running its body.
 */
package com.belrilin.modules.coupon.view.fragment;

import com.belrilin.modules.coupon.presenter.WphSearchPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

/** A {@link MembersInjector} for {@link WphSearchResultFragment}. */
public final class WphSearchResultMembersInjector
    implements MembersInjector<WphSearchResultFragment> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<WphSearchPresenter> presentProvider;

  public WphSearchResultMembersInjector(Provider<WphSearchPresenter> presentProvider) {
    this.presentProvider = presentProvider;
  }

  public static MembersInjector<WphSearchResultFragment> create(
      Provider<WphSearchPresenter> presentProvider) {
    // Because create is static, the receiver passed to PatchProxy is null and the static flag is
    // true, unlike the instance call in injectMembers.
    PatchProxyResult proxy =
        PatchProxy.proxy(
            new Object[] {presentProvider},
            null,
            changeQuickRedirect,
            true,
            3187,
            new Class[] {Provider.class},
            MembersInjector.class);
    if (proxy.isSupported) {
      return (MembersInjector<WphSearchResultFragment>) proxy.result;
    }

    return new WphSearchResultMembersInjector(presentProvider);
  }

  @Override
  public void injectMembers(WphSearchResultFragment instance) {
    PatchProxyResult proxy =
        PatchProxy.proxy(
            new Object[] {instance},
            this,
            changeQuickRedirect,
            false,
            3188,
            new Class[] {WphSearchResultFragment.class},
            void.class);
    if (proxy.isSupported) {
      return;
    }

    setPresent(instance, presentProvider.get());
  }

  public static void setPresent(WphSearchResultFragment instance, WphSearchPresenter present) {
    instance.present = present;
  }
}
