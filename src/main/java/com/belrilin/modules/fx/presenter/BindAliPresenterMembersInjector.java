/*
 * A Dagger MembersInjector that fills BindAliPresenter's model field. injectMembers delegates to
 * injectPresenter, which pulls a use case from modelProvider and passes it to the static
 * injectPresenterField. BindAliPresenterFactory.createPresenter calls the same static setter, so
 * both construction paths write the field the same way.
 */
package com.belrilin.modules.fx.presenter;

import com.belrilin.modules.fx.usecase.AliPayBindInfoUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindAliPresenterMembersInjector implements MembersInjector<BindAliPresenter> {
  public static ChangeQuickRedirect patchRedirect;

  private final Provider<AliPayBindInfoUseCase> modelProvider;

  public BindAliPresenterMembersInjector(Provider<AliPayBindInfoUseCase> modelProvider) {

    this.modelProvider = modelProvider;
  }

  public static MembersInjector<BindAliPresenter> create(Provider<AliPayBindInfoUseCase> modelProvider) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{modelProvider}, null, patchRedirect, true, 3327, new Class[]{Provider.class}, MembersInjector.class);
    if (proxy.isSupported) {
      return (MembersInjector) proxy.result;
    }
    return new BindAliPresenterMembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(BindAliPresenter instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(BindAliPresenter instance) {
    // If PatchProxy reports the call as supported, the method returns and modelProvider is not
    // queried.
    if (PatchProxy.proxy(new Object[]{instance}, this, patchRedirect, false, 3328, new Class[]{BindAliPresenter.class}, Void.TYPE).isSupported) {
      return;
    }
    injectPresenterField(instance, modelProvider.get());
  }

  /**
   * A plain assignment with no null check. Passing null leaves model null, which cancelRequest
   * tolerates and requestBindAli does not. Calling it again replaces the earlier value.
   */
  public static void injectPresenterField(BindAliPresenter instance, AliPayBindInfoUseCase presenter) {
    instance.model = presenter;
  }
}
