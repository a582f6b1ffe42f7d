/*
 * Dagger factory for WealCouponPresenter. get creates the presenter with the no-argument
 * constructor and then injects its use case field from the provider, so each get asks the provider
 * once. newInstance returns a presenter whose use case is still null.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.usecase.WealCouponUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WealCouponPresenter_Factory implements Factory<WealCouponPresenter> {
  private final Provider<WealCouponUseCase> useCaseProvider;

  public WealCouponPresenter_Factory(Provider<WealCouponUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public WealCouponPresenter get() {
    WealCouponPresenter instance = new WealCouponPresenter();
    WealCouponPresenter_MembersInjector.injectWealCouponUseCase(instance, useCaseProvider.get());
    return instance;
  }

  public static WealCouponPresenter_Factory create(
      Provider<WealCouponUseCase> useCaseProvider) {
    return new WealCouponPresenter_Factory(useCaseProvider);
  }

  public static WealCouponPresenter newInstance() {
    return new WealCouponPresenter();
  }
}
