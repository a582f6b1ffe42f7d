/*
 * Dagger members injector that sets the CouponUseCase field of an already constructed
 * BaoKuanPresenter. injectMembers delegates to injectPresenter, which takes one value from the
 * provider per call and hands it to setRepository. BaoKuanPresenterFactory calls setRepository
 * directly. Repeated injection overwrites the field.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.usecase.CouponUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaoKuanPresenterMembersInjector implements MembersInjector<BaoKuanPresenter> {
  public static ChangeQuickRedirect patchRedirect;

  private final Provider<CouponUseCase> repositoryProvider;

  public BaoKuanPresenterMembersInjector(Provider<CouponUseCase> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<BaoKuanPresenter> create(
      Provider<CouponUseCase> repositoryProvider) {
    return PatchProxy.isSupport(new Object[]{repositoryProvider}, null, patchRedirect, true, 2276, new Class[]{Provider.class}, MembersInjector.class) ? (MembersInjector)PatchProxy.accessDispatch(new Object[]{repositoryProvider}, null, patchRedirect, true, 2276, new Class[]{Provider.class}, MembersInjector.class) : new BaoKuanPresenterMembersInjector(repositoryProvider);
  }

  @Override public void injectMembers(BaoKuanPresenter instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(BaoKuanPresenter instance) {
    if (!PatchProxy.isSupport(new Object[]{instance}, this, patchRedirect, false, 2277, new Class[]{BaoKuanPresenter.class}, Void.TYPE)) {
      setRepository(instance, repositoryProvider.get());
    } else {
      PatchProxy.accessDispatch(new Object[]{instance}, this, patchRedirect, false, 2277, new Class[]{BaoKuanPresenter.class}, Void.TYPE);
    }
  }

  /**
   * Assigns the package-private field without checks, so it only compiles from this package, and a
   * null argument is stored unchanged.
   */
  public static void setRepository(BaoKuanPresenter instance, CouponUseCase repository) {
    instance.repository = repository;
  }
}
