/*
 * Assigns a CloudUseCase into CloudWalletPresenter's package-visible cloudRepository field.
 * injectMembers takes a value from the stored provider and hands it to the static
 * injectRepository, which the factory also calls directly. create and injectMembers ask PatchProxy
 * first and skip their own work when it reports isSupported.
 */
package com.belrilin.modules.cloud.presenter;

import com.belrilin.modules.cloud.interactor2.CloudUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloudWalletPresenterMembersInjector
    implements MembersInjector<CloudWalletPresenter> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<CloudUseCase> repositoryProvider;

  public CloudWalletPresenterMembersInjector(Provider<CloudUseCase> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CloudWalletPresenter> create(
      Provider<CloudUseCase> repositoryProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{repositoryProvider}, null, changeQuickRedirect, true,
        1653, new Class[]{Provider.class}, MembersInjector.class);
    // The cast is unchecked, so a patched result must really be an injector for
    // CloudWalletPresenter, or the error appears later at its use.
    return proxyResult.isSupported
        ? (MembersInjector<CloudWalletPresenter>) proxyResult.result
        : new CloudWalletPresenterMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(CloudWalletPresenter instance) {
    if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 1654,
        new Class[]{CloudWalletPresenter.class}, void.class).isSupported) {
      injectRepository(instance, repositoryProvider.get());
    }
  }

  public static void injectRepository(
      CloudWalletPresenter instance, CloudUseCase repository) {
    // Overwrites any earlier value: injecting twice leaves the later repository, and a null
    // argument is stored as given.
    instance.cloudRepository = repository;
  }
}
