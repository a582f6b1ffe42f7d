/*
 * Dagger members injector for BankCardOverviewPresenter that fills its bankCardUseCase field from
 * a BankCardOverviewUseCase provider. injectMembers routes through injectService, which pulls one
 * value per call and passes it to setRepository. CouponServiceFactory uses setRepository directly
 * after constructing a presenter. Each injection overwrites the previous use case.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.usecase.BankCardOverviewUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponServiceMembersInjector implements MembersInjector<BankCardOverviewPresenter> {
  public static ChangeQuickRedirect patchRedirect;

  private final Provider<BankCardOverviewUseCase> repositoryProvider;

  public CouponServiceMembersInjector(Provider<BankCardOverviewUseCase> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<BankCardOverviewPresenter> create(Provider<BankCardOverviewUseCase> repositoryProvider) {
    return PatchProxy.isSupport(new Object[]{repositoryProvider}, null, patchRedirect, true, 2243, new Class[]{Provider.class}, MembersInjector.class) ? (MembersInjector)PatchProxy.accessDispatch(new Object[]{repositoryProvider}, null, patchRedirect, true, 2243, new Class[]{Provider.class}, MembersInjector.class) : new CouponServiceMembersInjector(repositoryProvider);
  }

  @Override public void injectMembers(BankCardOverviewPresenter instance) {
    injectService(instance);
  }

  public void injectService(BankCardOverviewPresenter instance) {
    if (!PatchProxy.isSupport(new Object[]{instance}, this, patchRedirect, false, 2244, new Class[]{BankCardOverviewPresenter.class}, Void.TYPE)) {
      setRepository(instance, repositoryProvider.get());
    } else {
      PatchProxy.accessDispatch(new Object[]{instance}, this, patchRedirect, false, 2244, new Class[]{BankCardOverviewPresenter.class}, Void.TYPE);
    }
  }

  /**
   * Writes bankCardUseCase, not a field named repository. The assignment relies on package access,
   * so this class must stay in the presenter's package, and a null argument is stored as is.
   */
  public static void setRepository(BankCardOverviewPresenter instance,
      BankCardOverviewUseCase repository) {
    instance.bankCardUseCase = repository;
  }
}
