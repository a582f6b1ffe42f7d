/*
 * Dagger factory that produces UserRedPresenter objects. get() constructs one with its no-argument
 * constructor and then stores an IndexRedListUseCase from the provider through
 * AppInteractorMembersInjector.setUseCase. create wraps a provider in a new factory. newInteractor
 * returns a presenter without setting its use case. Every method first gives the
 * changeQuickRedirect hook the chance to return its own result.
 */
package com.belrilin.modules.app.nrw;

import com.belrilin.modules.app.domain.account.IndexRedListUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppInteractorFactory implements Factory<UserRedPresenter> {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Supplies the IndexRedListUseCase stored in each presenter's useCase field.
   */
  private final Provider<IndexRedListUseCase> interactorProvider;

  public AppInteractorFactory(Provider<IndexRedListUseCase> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public UserRedPresenter get() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 808, new Class[0], UserRedPresenter.class);
    if (patchProxyResult.isSupported) {
      return (UserRedPresenter) patchProxyResult.result;
    }
    UserRedPresenter instance = new UserRedPresenter();
    AppInteractorMembersInjector.setUseCase(instance, interactorProvider.get());
    return instance;
  }

  public static AppInteractorFactory create(Provider<IndexRedListUseCase> interactorProvider) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{interactorProvider}, null, changeQuickRedirect, true, 809, new Class[]{Provider.class}, AppInteractorFactory.class);
    return patchProxyResult.isSupported ? (AppInteractorFactory) patchProxyResult.result : new AppInteractorFactory(interactorProvider);
  }

  /**
   * Returns a UserRedPresenter whose useCase this method does not set.
   */
  public static UserRedPresenter newInteractor() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 810, new Class[0], UserRedPresenter.class);
    return patchProxyResult.isSupported ? (UserRedPresenter) patchProxyResult.result : new UserRedPresenter();
  }
}
