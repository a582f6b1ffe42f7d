/*
 * Builds PublicRebatePresenter instances for the dependency graph. get delegates to
 * createPresenter, which constructs the presenter and then writes a CloudUseCase from the provider
 * into its field through PublicRebatePresenterMembersInjector, so each call returns a new
 * presenter. createPresenter and the static create and newPresenterInstance helpers return a
 * patched result instead whenever PatchProxy reports isSupported.
 */
package com.belrilin.modules.cloud.presenter;

import com.belrilin.modules.cloud.interactor2.CloudUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicRebatePresenterFactory implements Factory<PublicRebatePresenter> {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Consulted once per presenter built, never cached by this factory.
   */
  private final Provider<CloudUseCase> repositoryProvider;

  public PublicRebatePresenterFactory(Provider<CloudUseCase> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PublicRebatePresenter get() {
    return createPresenter();
  }

  public PublicRebatePresenter createPresenter() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1673,
        new Class[0], PublicRebatePresenter.class);
    if (proxyResult.isSupported) {
      // A patched presenter is returned directly, with no repository injection applied.
      return (PublicRebatePresenter) proxyResult.result;
    }
    PublicRebatePresenter result = new PublicRebatePresenter();
    // Runs after construction because the presenter's constructor takes no arguments and leaves
    // the field null.
    PublicRebatePresenterMembersInjector.injectRepository(result, repositoryProvider.get());
    return result;
  }

  public static PublicRebatePresenterFactory create(Provider<CloudUseCase> repositoryProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{repositoryProvider}, null, changeQuickRedirect, true,
        1674, new Class[]{Provider.class}, PublicRebatePresenterFactory.class);
    return proxyResult.isSupported
        ? (PublicRebatePresenterFactory) proxyResult.result
        : new PublicRebatePresenterFactory(repositoryProvider);
  }

  /** Proxies {@link PublicRebatePresenter#PublicRebatePresenter()}. */
  public static PublicRebatePresenter newPresenterInstance() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1675,
        new Class[0], PublicRebatePresenter.class);
    // Yields a presenter with a null cloudRepository, so any load, save or switch would fail until
    // it is injected.
    return proxyResult.isSupported ? (PublicRebatePresenter) proxyResult.result : new PublicRebatePresenter();
  }
}
