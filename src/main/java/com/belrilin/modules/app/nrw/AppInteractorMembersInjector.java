/*
 * Dagger members injector that sets the useCase field of an existing UserRedPresenter to an
 * IndexRedListUseCase taken from the provider. injectMembers delegates to the static setUseCase,
 * which AppInteractorFactory.get() also calls directly. A call supported by the
 * changeQuickRedirect hook returns before the field is written.
 */
package com.belrilin.modules.app.nrw;

import com.belrilin.modules.app.domain.account.IndexRedListUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppInteractorMembersInjector implements MembersInjector<UserRedPresenter> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<IndexRedListUseCase> interactorProvider;

  public AppInteractorMembersInjector(Provider<IndexRedListUseCase> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<UserRedPresenter> create(Provider<IndexRedListUseCase> interactorProvider) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{interactorProvider}, null, changeQuickRedirect, true, 811, new Class[]{Provider.class}, MembersInjector.class);
    return patchProxyResult.isSupported ? (MembersInjector) patchProxyResult.result : new AppInteractorMembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(UserRedPresenter instance) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 812, new Class[]{UserRedPresenter.class}, Void.TYPE);
    if (patchProxyResult.isSupported) {
      return;
    }
    setUseCase(instance, interactorProvider.get());
  }

  /** Injects the {@code interactor} dependency into {@code instance} at runtime. */
  public static void setUseCase(UserRedPresenter instance, IndexRedListUseCase interactor) {
    // Writes the field directly, which requires useCase to be visible from this package.
    instance.useCase = interactor;
  }
}
