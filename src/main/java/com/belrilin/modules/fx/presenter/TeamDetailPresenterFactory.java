/*
 * A Dagger Factory for TeamDetailPresenter. get delegates to createPresenter, which builds the
 * presenter with its no-argument constructor. It then sets model through
 * TeamDetailPresenterMembersInjector.injectPresenterField, using a value from modelProvider. The
 * static create wraps a provider in a new factory. newPresenter returns an uninjected instance.
 */
package com.belrilin.modules.fx.presenter;

import com.belrilin.modules.fx.usecase.AgentDetailUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamDetailPresenterFactory implements Factory<TeamDetailPresenter> {
  public static ChangeQuickRedirect patchRedirect;

  /**
   * Queried once per presenter built, so whether presenters share a use case depends on the
   * provider's scope.
   */
  private final Provider<AgentDetailUseCase> modelProvider;

  public TeamDetailPresenterFactory(Provider<AgentDetailUseCase> modelProvider) {

    this.modelProvider = modelProvider;
  }

  @Override
  public TeamDetailPresenter get() {
    return createPresenter();
  }

  public TeamDetailPresenter createPresenter() {
    // When PatchProxy reports the call as supported, proxy.result is returned in place of a newly
    // built presenter.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3355, new Class[0], TeamDetailPresenter.class);
    if (proxy.isSupported) {
      return (TeamDetailPresenter) proxy.result;
    }
    TeamDetailPresenter instance = new TeamDetailPresenter();
    TeamDetailPresenterMembersInjector.injectPresenterField(instance, modelProvider.get());
    return instance;
  }

  public static TeamDetailPresenterFactory create(Provider<AgentDetailUseCase> modelProvider) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{modelProvider}, null, patchRedirect, true, 3356, new Class[]{Provider.class}, TeamDetailPresenterFactory.class);
    if (proxy.isSupported) {
      return (TeamDetailPresenterFactory) proxy.result;
    }
    return new TeamDetailPresenterFactory(modelProvider);
  }

  /**
   * Returns a presenter with model null. Its loads would fail at execute, and cancelRequest, which
   * has no null check, would fail at dispose.
   */
  public static TeamDetailPresenter newPresenter() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, patchRedirect, true, 3357, new Class[0], TeamDetailPresenter.class);
    if (proxy.isSupported) {
      return (TeamDetailPresenter) proxy.result;
    }
    return new TeamDetailPresenter();
  }
}
