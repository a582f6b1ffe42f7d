/*
 * Dagger members injector that sets the interactor field of an AbListPresenter to a
 * SearchCouponUseCase taken from the provider. injectMembers asks the provider once per call and
 * passes the value to the static injectCouponListUseCase. That method does a plain field
 * assignment, so it replaces any value set earlier.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.usecase.SearchCouponUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponListObserver_MembersInjector implements MembersInjector<AbListPresenter> {
  private final Provider<SearchCouponUseCase> useCaseProvider;

  public CouponListObserver_MembersInjector(Provider<SearchCouponUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static MembersInjector<AbListPresenter> create(
      Provider<SearchCouponUseCase> useCaseProvider) {
    return new CouponListObserver_MembersInjector(useCaseProvider);
  }

  @Override
  public void injectMembers(AbListPresenter instance) {
    injectCouponListUseCase(instance, useCaseProvider.get());
  }

  public static void injectCouponListUseCase(AbListPresenter instance,
      SearchCouponUseCase couponListUseCase) {
    instance.interactor = couponListUseCase;
  }
}
