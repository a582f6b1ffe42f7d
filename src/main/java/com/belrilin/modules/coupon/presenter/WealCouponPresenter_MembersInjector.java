/*
 * Dagger members injector that sets the package-private wealCouponUseCase field of an existing
 * WealCouponPresenter. injectMembers takes one use case from the provider per call and passes it
 * to the static injectWealCouponUseCase, which the factory also calls. The plain field assignment
 * needs both classes to share a package.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.usecase.WealCouponUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WealCouponPresenter_MembersInjector implements MembersInjector<WealCouponPresenter> {
  private final Provider<WealCouponUseCase> useCaseProvider;

  public WealCouponPresenter_MembersInjector(Provider<WealCouponUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static MembersInjector<WealCouponPresenter> create(
      Provider<WealCouponUseCase> useCaseProvider) {
    return new WealCouponPresenter_MembersInjector(useCaseProvider);
  }

  @Override
  public void injectMembers(WealCouponPresenter instance) {
    injectWealCouponUseCase(instance, useCaseProvider.get());
  }

  public static void injectWealCouponUseCase(WealCouponPresenter instance,
      WealCouponUseCase wealCouponUseCase) {
    instance.wealCouponUseCase = wealCouponUseCase;
  }
}
