/*
 * Sets PublicRebatePresenter's package-visible cloudRepository field. injectMembers obtains a
 * value from the stored provider and passes it to the static injectRepository, which
 * PublicRebatePresenterFactory also calls directly. create and injectMembers defer to PatchProxy
 * first and skip their own work when it reports isSupported.
 */
package com.belrilin.modules.cloud.presenter;

import com.belrilin.modules.cloud.interactor2.CloudUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublicRebatePresenterMembersInjector
    implements MembersInjector<PublicRebatePresenter> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<CloudUseCase> repositoryProvider;

  public PublicRebatePresenterMembersInjector(Provider<CloudUseCase> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<PublicRebatePresenter> create(
      Provider<CloudUseCase> repositoryProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{repositoryProvider}, null, changeQuickRedirect, true,
        1676, new Class[]{Provider.class}, MembersInjector.class);
    // The cast is unchecked, so a patched result must be an injector for PublicRebatePresenter, or
    // the failure shows up at its first use.
    return proxyResult.isSupported
        ? (MembersInjector<PublicRebatePresenter>) proxyResult.result
        : new PublicRebatePresenterMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(PublicRebatePresenter instance) {
    if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 1677,
        new Class[]{PublicRebatePresenter.class}, void.class).isSupported) {
      // Takes a fresh provider value on each call.
      injectRepository(instance, repositoryProvider.get());
    }
  }

  public static void injectRepository(
      PublicRebatePresenter instance, CloudUseCase repository) {
    // Overwrites any earlier repository, and a null argument is stored unchanged.
    instance.cloudRepository = repository;
  }
}
