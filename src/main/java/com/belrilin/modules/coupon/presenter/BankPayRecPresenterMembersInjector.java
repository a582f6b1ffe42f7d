/*
 * Dagger members injector that fills the repository field of an already constructed
 * BankPayRecPresenter. injectMembers goes through injectPresenter, which takes one use case from
 * the provider per call. The static setRepository does the assignment and is also used by
 * BankPayRecPresenterFactory. Injecting the same presenter twice replaces its use case with the
 * newer provider result.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.usecase.BankPayRecListUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankPayRecPresenterMembersInjector implements MembersInjector<BankPayRecPresenter> {
  public static ChangeQuickRedirect patchRedirect;

  private final Provider<BankPayRecListUseCase> repositoryProvider;

  public BankPayRecPresenterMembersInjector(Provider<BankPayRecListUseCase> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<BankPayRecPresenter> create(
      Provider<BankPayRecListUseCase> repositoryProvider) {
    return PatchProxy.isSupport(new Object[]{repositoryProvider}, null, patchRedirect, true, 2255, new Class[]{Provider.class}, MembersInjector.class) ? (MembersInjector)PatchProxy.accessDispatch(new Object[]{repositoryProvider}, null, patchRedirect, true, 2255, new Class[]{Provider.class}, MembersInjector.class) : new BankPayRecPresenterMembersInjector(repositoryProvider);
  }

  @Override public void injectMembers(BankPayRecPresenter instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(BankPayRecPresenter instance) {
    if (!PatchProxy.isSupport(new Object[]{instance}, this, patchRedirect, false, 2256, new Class[]{BankPayRecPresenter.class}, Void.TYPE)) {
      setRepository(instance, repositoryProvider.get());
    } else {
      PatchProxy.accessDispatch(new Object[]{instance}, this, patchRedirect, false, 2256, new Class[]{BankPayRecPresenter.class}, Void.TYPE);
    }
  }

  /**
   * Writes the package-private field directly, so this class must stay in the presenter's package.
   * There is no null check: a null use case is stored as is, and unsubscribe will then skip
   * disposal.
   */
  public static void setRepository(BankPayRecPresenter instance,
      BankPayRecListUseCase repository) {
    instance.repository = repository;
  }
}
