/*
 * A Dagger MembersInjector that sets TeamDetailPresenter's model field. injectMembers delegates to
 * injectPresenter, which pulls an AgentDetailUseCase from modelProvider and hands it to the static
 * injectPresenterField. TeamDetailPresenterFactory.createPresenter calls the same static setter,
 * so both paths assign the field identically.
 */
package com.belrilin.modules.fx.presenter;

import com.belrilin.modules.fx.usecase.AgentDetailUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamDetailPresenterMembersInjector implements MembersInjector<TeamDetailPresenter> {
  public static ChangeQuickRedirect patchRedirect;

  private final Provider<AgentDetailUseCase> modelProvider;

  public TeamDetailPresenterMembersInjector(Provider<AgentDetailUseCase> modelProvider) {

    this.modelProvider = modelProvider;
  }

  public static MembersInjector<TeamDetailPresenter> create(Provider<AgentDetailUseCase> modelProvider) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{modelProvider}, null, patchRedirect, true, 3358, new Class[]{Provider.class}, MembersInjector.class);
    if (proxy.isSupported) {
      return (MembersInjector) proxy.result;
    }
    return new TeamDetailPresenterMembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(TeamDetailPresenter instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(TeamDetailPresenter instance) {
    // If PatchProxy reports the call as supported, the method returns and modelProvider is not
    // queried.
    if (PatchProxy.proxy(new Object[]{instance}, this, patchRedirect, false, 3359, new Class[]{TeamDetailPresenter.class}, Void.TYPE).isSupported) {
      return;
    }
    injectPresenterField(instance, modelProvider.get());
  }

  /**
   * A plain assignment with no null check. A null value breaks both loads and cancelRequest, and a
   * repeated call replaces the earlier use case.
   */
  public static void injectPresenterField(TeamDetailPresenter instance, AgentDetailUseCase presenter) {
    instance.model = presenter;
  }
}
