/*
 * A Dagger MembersInjector that sets IncomeDetailPresenter's model field. injectMembers delegates
 * to injectPresenter, which pulls an FxApi from modelProvider and hands it to the static
 * injectPresenterField. IncomeDetailPresenterFactory.createPresenter uses the same static setter.
 */
package com.belrilin.modules.fx.presenter;

import com.belrilin.modules.fx.usecase.FxApi;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomeDetailPresenterMembersInjector implements MembersInjector<IncomeDetailPresenter> {
  public static ChangeQuickRedirect patchRedirect;

  private final Provider<FxApi> modelProvider;

  public IncomeDetailPresenterMembersInjector(Provider<FxApi> modelProvider) {

    this.modelProvider = modelProvider;
  }

  public static MembersInjector<IncomeDetailPresenter> create(Provider<FxApi> modelProvider) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{modelProvider}, null, patchRedirect, true, 3337, new Class[]{Provider.class}, MembersInjector.class);
    if (proxy.isSupported) {
      return (MembersInjector) proxy.result;
    }
    return new IncomeDetailPresenterMembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(IncomeDetailPresenter instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(IncomeDetailPresenter instance) {
    // If PatchProxy reports the call as supported, the method returns and modelProvider is not
    // queried.
    if (PatchProxy.proxy(new Object[]{instance}, this, patchRedirect, false, 3338, new Class[]{IncomeDetailPresenter.class}, Void.TYPE).isSupported) {
      return;
    }
    injectPresenterField(instance, modelProvider.get());
  }

  /**
   * A plain assignment with no null check. A null value leaves model unusable for
   * loadIncomeDetail, and a second call overwrites the first.
   */
  public static void injectPresenterField(IncomeDetailPresenter instance, FxApi presenter) {
    instance.model = presenter;
  }
}
