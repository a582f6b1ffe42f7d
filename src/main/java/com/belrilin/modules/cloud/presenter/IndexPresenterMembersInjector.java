/*
 * Fills IndexPresenter's package-visible cloudRepository field. injectMembers pulls a value from
 * the stored provider and passes it to the static injectRepository, which IndexPresenterFactory
 * also calls. create and injectMembers first defer to PatchProxy and skip their normal work when
 * it reports isSupported.
 */
package com.belrilin.modules.cloud.presenter;

import com.belrilin.modules.cloud.interactor2.CloudUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexPresenterMembersInjector implements MembersInjector<IndexPresenter> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<CloudUseCase> repositoryProvider;

  public IndexPresenterMembersInjector(Provider<CloudUseCase> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<IndexPresenter> create(
      Provider<CloudUseCase> repositoryProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{repositoryProvider}, null, changeQuickRedirect, true,
        1662, new Class[]{Provider.class}, MembersInjector.class);
    // The unchecked cast relies on any patched result being an injector for IndexPresenter.
    return proxyResult.isSupported
        ? (MembersInjector<IndexPresenter>) proxyResult.result
        : new IndexPresenterMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(IndexPresenter instance) {
    if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 1663,
        new Class[]{IndexPresenter.class}, void.class).isSupported) {
      // Gets a fresh value from the provider on each call instead of reusing one.
      injectRepository(instance, repositoryProvider.get());
    }
  }

  public static void injectRepository(IndexPresenter instance, CloudUseCase repository) {
    // Replaces any existing repository and stores null as given.
    instance.cloudRepository = repository;
  }
}
