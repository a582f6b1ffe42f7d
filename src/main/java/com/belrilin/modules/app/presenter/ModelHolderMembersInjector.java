/*
 * Dagger members injector that fills VipShopPresenter's useCase field with a VipShopUseCase from
 * its Provider. injectMembers obtains a value from the provider on each call and passes it to the
 * static injectUseCase, which ModelHolderFactory also uses after creating a presenter. create and
 * injectMembers check for a Robust patch first, and injectUseCase has no such hook.
 */
package com.belrilin.modules.app.presenter;

import com.belrilin.modules.app.domain.VipShopUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModelHolderMembersInjector implements MembersInjector<VipShopPresenter> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<VipShopUseCase> provider;

  public ModelHolderMembersInjector(Provider<VipShopUseCase> provider) {  
    this.provider = provider;
  }

  public static MembersInjector<VipShopPresenter> create(Provider<VipShopUseCase> provider) {  
    PatchProxyResult result = PatchProxy.proxy(new Object[]{provider}, null, changeQuickRedirect, true, 769,
        new Class[]{Provider.class}, MembersInjector.class);
    if (result.isSupported) {
      return (MembersInjector<VipShopPresenter>) result.result;
    }
    return new ModelHolderMembersInjector(provider);
  }

  @Override
  public void injectMembers(VipShopPresenter instance) {  
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 770,
        new Class[]{VipShopPresenter.class}, void.class).isSupported) {
      return;
    }
    injectUseCase(instance, provider.get());
  }

  public static void injectUseCase(VipShopPresenter instance, VipShopUseCase useCase) {  
    // Writes the field directly, so it must stay visible from this package; a null use case is
    // stored as is.
    instance.useCase = useCase;
  }
}
