/*
 * Dagger members injector for ZyCategoryActivity that holds two presenter providers. On each
 * injection it takes one ActCatPresenter and one ActCatListPresenter and stores them in the
 * activity's fields. create puts construction behind the patch check, and injectMembers hands off
 * to injectActivity, which calls the two static setters one after the other.
 */
package com.belrilin.modules.zy.view.activity;

import com.belrilin.modules.zy.presenter.ActCatListPresenter;
import com.belrilin.modules.zy.presenter.ActCatPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZyCategoryInjector implements MembersInjector<ZyCategoryActivity> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<ActCatPresenter> actCatPresenterProvider;

  private final Provider<ActCatListPresenter> actCatListPresenterProvider;

  public ZyCategoryInjector(Provider<ActCatPresenter> actCatPresenterProvider,
      Provider<ActCatListPresenter> actCatListPresenterProvider) {
    this.actCatPresenterProvider = actCatPresenterProvider;
    this.actCatListPresenterProvider = actCatListPresenterProvider;
  }

  public static MembersInjector<ZyCategoryActivity> create(
      Provider<ActCatPresenter> actCatPresenterProvider,
      Provider<ActCatListPresenter> actCatListPresenterProvider) {
    // Both providers go to the proxy in constructor order; a patch may supply the injector itself.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{actCatPresenterProvider, actCatListPresenterProvider}, null, changeQuickRedirect, true, 4461, new Class[]{Provider.class, Provider.class}, MembersInjector.class);
    if (result.isSupported) return (MembersInjector) result.result;
    return new ZyCategoryInjector(actCatPresenterProvider, actCatListPresenterProvider);
  }

  @Override
   public void injectMembers(ZyCategoryActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(ZyCategoryActivity instance) {
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 4462, new Class[]{ZyCategoryActivity.class}, Void.TYPE).isSupported) {
      return;
    }
    // The ActCatPresenter from actCatPresenterProvider lands in the field actCatListPresenter, and
    // on the next line the ActCatListPresenter lands in actCatPresenter. Each setter is named
    // after the field it writes, not the type it carries.
    injectActCatListPresenter(instance, actCatPresenterProvider.get());
    injectActCatPresenter(instance, actCatListPresenterProvider.get());
  }

  /**
   * Accepts an ActCatPresenter, whatever the parameter is called; the parameter type decides what
   * can be passed.
   */
  public static void injectActCatListPresenter(ZyCategoryActivity instance, ActCatPresenter actCatListPresenter) {
    instance.actCatListPresenter = actCatListPresenter;
  }

  public static void injectActCatPresenter(ZyCategoryActivity instance, ActCatListPresenter actCatPresenter) {
    instance.actCatPresenter = actCatPresenter;
  }
}
