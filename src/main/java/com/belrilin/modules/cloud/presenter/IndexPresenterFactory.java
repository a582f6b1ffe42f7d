/*
 * Builds IndexPresenter instances for the dependency graph. get calls createPresenter, which
 * constructs the presenter with its no-argument constructor and then sets cloudRepository from the
 * provider through IndexPresenterMembersInjector, giving a new presenter per call.
 * createPresenter, create and newPresenterInstance each return a patched result instead when
 * PatchProxy reports isSupported.
 */
package com.belrilin.modules.cloud.presenter;

import com.belrilin.modules.cloud.interactor2.CloudUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndexPresenterFactory implements Factory<IndexPresenter> {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Looked up again for every presenter created, not stored after the first use.
   */
  private final Provider<CloudUseCase> repositoryProvider;

  public IndexPresenterFactory(Provider<CloudUseCase> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IndexPresenter get() {
    return createPresenter();
  }

  public IndexPresenter createPresenter() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1659,
        new Class[0], IndexPresenter.class);
    if (proxyResult.isSupported) {
      // Returned without injection; a patched result is expected to be complete.
      return (IndexPresenter) proxyResult.result;
    }
    IndexPresenter result = new IndexPresenter();
    // Must run after construction, because the constructor leaves cloudRepository null.
    IndexPresenterMembersInjector.injectRepository(result, repositoryProvider.get());
    return result;
  }

  public static IndexPresenterFactory create(Provider<CloudUseCase> repositoryProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{repositoryProvider}, null, changeQuickRedirect, true,
        1660, new Class[]{Provider.class}, IndexPresenterFactory.class);
    return proxyResult.isSupported
        ? (IndexPresenterFactory) proxyResult.result
        : new IndexPresenterFactory(repositoryProvider);
  }

  /** Proxies {@link IndexPresenter#IndexPresenter()}. */
  public static IndexPresenter newPresenterInstance() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1661,
        new Class[0], IndexPresenter.class);
    // Leaves cloudRepository null, so callers must inject before loadIndex or cancelRequests has
    // anything to use.
    return proxyResult.isSupported ? (IndexPresenter) proxyResult.result : new IndexPresenter();
  }
}
