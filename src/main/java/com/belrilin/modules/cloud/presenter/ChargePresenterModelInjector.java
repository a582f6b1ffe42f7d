/*
 * Does for SingleRebatePresenter what ChargePresenterMembersInjector does for ChargePresenter:
 * injectMembers takes one value from the provider per call and hands it to the static injectModel.
 * When PatchProxy reports support, create and injectMembers return the dispatched result and their
 * normal bodies do not run.
 */
package com.belrilin.modules.cloud.presenter;

import com.belrilin.modules.cloud.interactor2.CloudUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that writes a CloudUseCase into a SingleRebatePresenter's interactor
 * field, reaching the field directly.
 */
public final class ChargePresenterModelInjector implements MembersInjector<SingleRebatePresenter> {
  /**
   * Queried on each injectMembers call rather than at construction.
   */
  private final Provider<CloudUseCase> modelProvider;

  public ChargePresenterModelInjector(Provider<CloudUseCase> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<SingleRebatePresenter> create(
      Provider<CloudUseCase> modelProvider) {
      if (PatchProxy.isSupport(new Object[]{modelProvider}, null, redirect, true, 1697, new Class[]{Provider.class}, MembersInjector.class)) {
          return (MembersInjector<SingleRebatePresenter>) PatchProxy.accessDispatch(new Object[]{modelProvider}, null, redirect, true, 1697, new Class[]{Provider.class}, MembersInjector.class);
      }
    return new ChargePresenterModelInjector(modelProvider);
  }

  @Override
  public void injectMembers(SingleRebatePresenter instance) {
      if (PatchProxy.isSupport(new Object[]{instance}, this, redirect, false, 1698, new Class[]{SingleRebatePresenter.class}, Void.TYPE)) {
          PatchProxy.accessDispatchVoid(new Object[]{instance}, this, redirect, false, 1698, new Class[]{SingleRebatePresenter.class}, Void.TYPE);
          return;
      }
    injectModel(instance, modelProvider.get());
  }

  /**
   * Overwrites any earlier value; a null model is stored as given.
   */
  public static void injectModel(SingleRebatePresenter instance, CloudUseCase model) {
    instance.interactor = model;
  }
    /**
     * Shared static hook checked by create and injectMembers.
     */
    public static ChangeQuickRedirect redirect;
}
