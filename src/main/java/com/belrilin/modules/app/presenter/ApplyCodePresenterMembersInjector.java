/*
 * Dagger members injector that sets ApplyCodePresenter's package-visible useCase field from a
 * Provider<AppUseCase>. injectMembers fetches a use case from the provider on each call and hands
 * it to the static injectUseCase, which ApplyCodePresenterFactory also calls right after
 * construction. create and injectMembers defer to a loaded Robust patch first, while injectUseCase
 * has no patch hook and simply assigns the field.
 */
package com.belrilin.modules.app.presenter;

import com.belrilin.modules.app.domain.AppUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyCodePresenterMembersInjector implements MembersInjector<ApplyCodePresenter> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<AppUseCase> provider;

  public ApplyCodePresenterMembersInjector(Provider<AppUseCase> provider) {  
    this.provider = provider;
  }

  public static MembersInjector<ApplyCodePresenter> create(Provider<AppUseCase> provider) {  
    PatchProxyResult result = PatchProxy.proxy(new Object[]{provider}, null, changeQuickRedirect, true, 661,
        new Class[]{Provider.class}, MembersInjector.class);
    if (result.isSupported) {
      return (MembersInjector<ApplyCodePresenter>) result.result;
    }
    return new ApplyCodePresenterMembersInjector(provider);
  }

  @Override
  public void injectMembers(ApplyCodePresenter instance) {  
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 662,
        new Class[]{ApplyCodePresenter.class}, void.class).isSupported) {
      return;
    }
    injectUseCase(instance, provider.get());
  }

  public static void injectUseCase(ApplyCodePresenter instance, AppUseCase useCase) {  
    // Writes the field directly, so useCase must stay non-private and in this package; a null
    // argument is stored as is.
    instance.useCase = useCase;
  }
}
