/*
 * Builds CloudWalletPresenter instances for the dependency graph. get delegates to
 * createPresenter, which constructs the presenter and then writes a CloudUseCase from the provider
 * into its field through the members injector. Each call therefore yields a new presenter and a
 * fresh provider lookup. createPresenter and the static create and newPresenterInstance helpers
 * return whatever a patch supplies when PatchProxy reports isSupported, and otherwise build
 * normally.
 */
package com.belrilin.modules.cloud.presenter;

import com.belrilin.modules.cloud.interactor2.CloudUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloudWalletPresenterFactory implements Factory<CloudWalletPresenter> {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Queried once per created presenter; this class does not cache the value.
   */
  private final Provider<CloudUseCase> repositoryProvider;

  public CloudWalletPresenterFactory(Provider<CloudUseCase> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CloudWalletPresenter get() {
    return createPresenter();
  }

  public CloudWalletPresenter createPresenter() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1650,
        new Class[0], CloudWalletPresenter.class);
    if (proxyResult.isSupported) {
      // A patched result is returned as is, with no injection step applied to it.
      return (CloudWalletPresenter) proxyResult.result;
    }
    CloudWalletPresenter result = new CloudWalletPresenter();
    // Injection has to follow construction because the presenter's constructor takes no arguments
    // and the field is filled from outside.
    CloudWalletPresenterMembersInjector.injectRepository(result, repositoryProvider.get());
    return result;
  }

  public static CloudWalletPresenterFactory create(Provider<CloudUseCase> repositoryProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{repositoryProvider}, null, changeQuickRedirect, true,
        1651, new Class[]{Provider.class}, CloudWalletPresenterFactory.class);
    return proxyResult.isSupported
        ? (CloudWalletPresenterFactory) proxyResult.result
        : new CloudWalletPresenterFactory(repositoryProvider);
  }

  /** Proxies {@link CloudWalletPresenter#CloudWalletPresenter()}. */
  public static CloudWalletPresenter newPresenterInstance() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1652,
        new Class[0], CloudWalletPresenter.class);
    // Returns a bare presenter whose cloudRepository stays null until something injects it.
    return proxyResult.isSupported ? (CloudWalletPresenter) proxyResult.result : new CloudWalletPresenter();
  }
}
