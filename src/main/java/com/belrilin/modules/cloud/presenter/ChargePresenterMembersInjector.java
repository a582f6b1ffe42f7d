/*
 * Fills the model field of an existing ChargePresenter from a Provider<CloudUseCase>.
 * injectMembers pulls one value per call and writes it through the static injectModel, which
 * ChargePresenterFactory.get also calls directly. Both create and injectMembers can be diverted
 * through PatchProxy first.
 */
package com.belrilin.modules.cloud.presenter;

import com.belrilin.modules.cloud.interactor2.CloudUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargePresenterMembersInjector implements MembersInjector<ChargePresenter> {
  private final Provider<CloudUseCase> modelProvider;

  public ChargePresenterMembersInjector(Provider<CloudUseCase> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ChargePresenter> create(
      Provider<CloudUseCase> modelProvider) {
      if (PatchProxy.isSupport(new Object[]{modelProvider}, null, redirect, true, 1557, new Class[]{Provider.class}, MembersInjector.class)) {
          return (MembersInjector<ChargePresenter>) PatchProxy.accessDispatch(new Object[]{modelProvider}, null, redirect, true, 1557, new Class[]{Provider.class}, MembersInjector.class);
      }
      return new ChargePresenterMembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ChargePresenter instance) {
      if (PatchProxy.isSupport(new Object[]{instance}, this, redirect, false, 1558, new Class[]{ChargePresenter.class}, Void.TYPE)) {
          PatchProxy.accessDispatchVoid(new Object[]{instance}, this, redirect, false, 1558, new Class[]{ChargePresenter.class}, Void.TYPE);
          // Returning here skips injectModel, so the field holds only what the dispatched code
          // wrote.
          return;
      }
    injectModel(instance, modelProvider.get());
  }

  /**
   * Direct field write, which works because model in ChargePresenter is package-private. A null
   * argument is stored as given.
   */
  public static void injectModel(ChargePresenter instance, CloudUseCase model) {
    instance.model = model;
  }
    public static ChangeQuickRedirect redirect;
}
