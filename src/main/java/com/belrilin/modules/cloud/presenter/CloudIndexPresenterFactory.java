/*
 * Supplies CloudIndexPresenter instances for Dagger. get constructs a presenter and writes its
 * model from the provider through CloudIndexPresenterMembersInjector.injectModel, so each call
 * yields a fresh, injected presenter. newInstance only constructs and leaves model null, and
 * create wraps a provider in a new factory. Each method first checks PatchProxy and, when it
 * reports support, returns the dispatched result without running its own body.
 */
package com.belrilin.modules.cloud.presenter;

import com.belrilin.modules.cloud.interactor2.CloudUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloudIndexPresenterFactory implements Factory<CloudIndexPresenter> {
  /**
   * Queried once per get() call, not when the factory is built.
   */
  private final Provider<CloudUseCase> modelProvider;

  public CloudIndexPresenterFactory(Provider<CloudUseCase> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public CloudIndexPresenter get() {
      if (PatchProxy.isSupport(new Object[0], this, redirect, false, 1587, new Class[0], CloudIndexPresenter.class)) {
          return (CloudIndexPresenter) PatchProxy.accessDispatch(new Object[0], this, redirect, false, 1587, new Class[0], CloudIndexPresenter.class);
      }
      CloudIndexPresenter instance = new CloudIndexPresenter();
    CloudIndexPresenterMembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static CloudIndexPresenterFactory create(Provider<CloudUseCase> modelProvider) {
      if (PatchProxy.isSupport(new Object[]{modelProvider}, null, redirect, true, 1588, new Class[]{Provider.class}, CloudIndexPresenterFactory.class)) {
          return (CloudIndexPresenterFactory) PatchProxy.accessDispatch(new Object[]{modelProvider}, null, redirect, true, 1588, new Class[]{Provider.class}, CloudIndexPresenterFactory.class);
      }
      return new CloudIndexPresenterFactory(modelProvider);
  }

  public static CloudIndexPresenter newInstance() {
      if (PatchProxy.isSupport(new Object[0], null, redirect, true, 1589, new Class[0], CloudIndexPresenter.class)) {
          return (CloudIndexPresenter) PatchProxy.accessDispatch(new Object[0], null, redirect, true, 1589, new Class[0], CloudIndexPresenter.class);
      }
      // The load methods call into model, so a presenter from here needs injectModel before use.
      return new CloudIndexPresenter();
  }
    public static ChangeQuickRedirect redirect;
}
