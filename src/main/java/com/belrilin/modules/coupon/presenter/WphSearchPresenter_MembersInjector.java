/*
 * Dagger members injector that sets the package-private wphSearchUseCase field of an existing
 * WphSearchPresenter. injectMembers takes one CouponUseCase from the provider per call and hands
 * it to the static injectWphSearchUseCase, which the factory also calls. That method replaces any
 * value set earlier.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.usecase.CouponUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WphSearchPresenter_MembersInjector implements MembersInjector<WphSearchPresenter> {
  private final Provider<CouponUseCase> useCaseProvider;

  public WphSearchPresenter_MembersInjector(Provider<CouponUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static MembersInjector<WphSearchPresenter> create(
      Provider<CouponUseCase> useCaseProvider) {
    return new WphSearchPresenter_MembersInjector(useCaseProvider);
  }

  @Override
  public void injectMembers(WphSearchPresenter instance) {
    injectWphSearchUseCase(instance, useCaseProvider.get());
  }

  public static void injectWphSearchUseCase(WphSearchPresenter instance,
      CouponUseCase wphSearchUseCase) {
    instance.wphSearchUseCase = wphSearchUseCase;
  }
}
