/*
 * Creates ChargePresenter instances for Dagger. get builds one with the no-arg constructor and
 * fills its model field from the provider, while newInstance returns a presenter whose model stays
 * null until injected. Each method first asks PatchProxy whether to divert the call and, if so,
 * returns the dispatched result instead.
 */
package com.belrilin.modules.cloud.presenter;

import com.belrilin.modules.cloud.interactor2.CloudUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargePresenterFactory implements Factory<ChargePresenter> {
  private final Provider<CloudUseCase> modelProvider;

  public ChargePresenterFactory(Provider<CloudUseCase> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public ChargePresenter get() {
      if (PatchProxy.isSupport(new Object[0], this, redirect, false, 1554, new Class[0], ChargePresenter.class)) {
          return (ChargePresenter) PatchProxy.accessDispatch(new Object[0], this, redirect, false, 1554, new Class[0], ChargePresenter.class);
      }
      // Each get() call yields a new presenter and calls modelProvider.get() exactly once.
      ChargePresenter instance = new ChargePresenter();
    ChargePresenterMembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static ChargePresenterFactory create(Provider<CloudUseCase> modelProvider) {
      if (PatchProxy.isSupport(new Object[]{modelProvider}, null, redirect, true, 1555, new Class[]{Provider.class}, ChargePresenterFactory.class)) {
          return (ChargePresenterFactory) PatchProxy.accessDispatch(new Object[]{modelProvider}, null, redirect, true, 1555, new Class[]{Provider.class}, ChargePresenterFactory.class);
      }
      return new ChargePresenterFactory(modelProvider);
  }

  public static ChargePresenter newInstance() {
      if (PatchProxy.isSupport(new Object[0], null, redirect, true, 1556, new Class[0], ChargePresenter.class)) {
          return (ChargePresenter) PatchProxy.accessDispatch(new Object[0], null, redirect, true, 1556, new Class[0], ChargePresenter.class);
      }
      // Unlike get(), this leaves model null, so reload or charge would fail until injectModel is
      // called.
      return new ChargePresenter();
  }
    /**
     * Static hook read by every PatchProxy check in this class; nothing in this class assigns it.
     */
    public static ChangeQuickRedirect redirect;
}
