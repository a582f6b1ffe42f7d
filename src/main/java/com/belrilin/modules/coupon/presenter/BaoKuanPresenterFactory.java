/*
 * Dagger factory for BaoKuanPresenter. Each get or createPresenter call builds a new presenter and
 * sets its CouponUseCase through BaoKuanPresenterMembersInjector.setRepository, taking a value
 * from the provider each time. create wraps a provider, and newPresenter skips injection. Each
 * path is replaced by a patch when one is installed in patchRedirect.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.usecase.CouponUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaoKuanPresenterFactory implements Factory<BaoKuanPresenter> {
  public static ChangeQuickRedirect patchRedirect;

  private final Provider<CouponUseCase> repositoryProvider;

  public BaoKuanPresenterFactory(Provider<CouponUseCase> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override public BaoKuanPresenter get() {
    return createPresenter();
  }

  /**
   * The presenter constructor does nothing, so this assignment is what lets its load methods reach
   * the use case.
   */
  public BaoKuanPresenter createPresenter() {
    if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 2273, new Class[0], BaoKuanPresenter.class)) {
      return (BaoKuanPresenter)PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, 2273, new Class[0], BaoKuanPresenter.class);
    } else {
      BaoKuanPresenter instance = new BaoKuanPresenter();
      BaoKuanPresenterMembersInjector.setRepository(instance, repositoryProvider.get());
      return instance;
    }
  }

  public static BaoKuanPresenterFactory create(Provider<CouponUseCase> repositoryProvider) {
    return PatchProxy.isSupport(new Object[]{repositoryProvider}, null, patchRedirect, true, 2274, new Class[]{Provider.class}, BaoKuanPresenterFactory.class) ? (BaoKuanPresenterFactory)PatchProxy.accessDispatch(new Object[]{repositoryProvider}, null, patchRedirect, true, 2274, new Class[]{Provider.class}, BaoKuanPresenterFactory.class) : new BaoKuanPresenterFactory(repositoryProvider);
  }

  /**
   * The result has no use case set; inject one before calling any load method.
   */
  public static BaoKuanPresenter newPresenter() {
    return PatchProxy.isSupport(new Object[0], null, patchRedirect, true, 2275, new Class[0], BaoKuanPresenter.class) ? (BaoKuanPresenter)PatchProxy.accessDispatch(new Object[0], null, patchRedirect, true, 2275, new Class[0], BaoKuanPresenter.class) : new BaoKuanPresenter();
  }
}
