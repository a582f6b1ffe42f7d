/*
 * A Dagger MembersInjector that sets OverviewPresenter's model field. injectMembers delegates to
 * injectPresenter, which pulls an FxIncomeFactoryHolder from modelProvider and passes it to the
 * static injectPresenterField. OverviewPresenterFactory.createPresenter calls the same static
 * setter.
 */
package com.belrilin.modules.fx.presenter;

import com.belrilin.modules.fx.usecase.FxIncomeFactoryHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OverviewPresenterMembersInjector implements MembersInjector<OverviewPresenter> {
  public static ChangeQuickRedirect patchRedirect;

  private final Provider<FxIncomeFactoryHolder> modelProvider;

  public OverviewPresenterMembersInjector(Provider<FxIncomeFactoryHolder> modelProvider) {

    this.modelProvider = modelProvider;
  }

  public static MembersInjector<OverviewPresenter> create(Provider<FxIncomeFactoryHolder> modelProvider) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{modelProvider}, null, patchRedirect, true, 3346, new Class[]{Provider.class}, MembersInjector.class);
    if (proxy.isSupported) {
      return (MembersInjector) proxy.result;
    }
    return new OverviewPresenterMembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(OverviewPresenter instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(OverviewPresenter instance) {
    // If PatchProxy reports the call as supported, the method returns and modelProvider is not
    // queried.
    if (PatchProxy.proxy(new Object[]{instance}, this, patchRedirect, false, 3347, new Class[]{OverviewPresenter.class}, Void.TYPE).isSupported) {
      return;
    }
    injectPresenterField(instance, modelProvider.get());
  }

  /**
   * A plain assignment with no null check. Passing null leaves loadOverview unusable, and each
   * call replaces the previous value.
   */
  public static void injectPresenterField(OverviewPresenter instance, FxIncomeFactoryHolder presenter) {
    instance.model = presenter;
  }
}
