/*
 * Dagger members injector that sets the HotWordsUseCase field of an existing HotKeyPresenter.
 * injectMembers goes through injectPresenter, which takes one value from the provider per call.
 * setRepository performs the assignment and is shared with HotKeyPresenterFactory. Injecting again
 * after unsubscribe has nulled the field gives the presenter a use case again.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.usecase.HotWordsUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotKeyPresenterMembersInjector implements MembersInjector<HotKeyPresenter> {
  public static ChangeQuickRedirect patchRedirect;

  private final Provider<HotWordsUseCase> repositoryProvider;

  public HotKeyPresenterMembersInjector(Provider<HotWordsUseCase> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<HotKeyPresenter> create(
      Provider<HotWordsUseCase> repositoryProvider) {
    return PatchProxy.isSupport(new Object[]{repositoryProvider}, null, patchRedirect, true, 2285, new Class[]{Provider.class}, MembersInjector.class) ? (MembersInjector)PatchProxy.accessDispatch(new Object[]{repositoryProvider}, null, patchRedirect, true, 2285, new Class[]{Provider.class}, MembersInjector.class) : new HotKeyPresenterMembersInjector(repositoryProvider);
  }

  @Override public void injectMembers(HotKeyPresenter instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(HotKeyPresenter instance) {
    if (!PatchProxy.isSupport(new Object[]{instance}, this, patchRedirect, false, 2286, new Class[]{HotKeyPresenter.class}, Void.TYPE)) {
      setRepository(instance, repositoryProvider.get());
    } else {
      PatchProxy.accessDispatch(new Object[]{instance}, this, patchRedirect, false, 2286, new Class[]{HotKeyPresenter.class}, Void.TYPE);
    }
  }

  /**
   * Direct write to the package-private field with no null check, so it only works from this
   * package.
   */
  public static void setRepository(HotKeyPresenter instance, HotWordsUseCase repository) {
    instance.repository = repository;
  }
}
