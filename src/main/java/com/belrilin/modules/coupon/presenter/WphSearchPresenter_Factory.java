/*
 * Dagger factory for WphSearchPresenter. get constructs the presenter and injects its
 * CouponUseCase field from the provider, so each get asks the provider once. newInstance returns
 * an instance without that injection, so its use case field stays null.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.usecase.CouponUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WphSearchPresenter_Factory implements Factory<WphSearchPresenter> {
  private final Provider<CouponUseCase> useCaseProvider;

  public WphSearchPresenter_Factory(Provider<CouponUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public WphSearchPresenter get() {
    WphSearchPresenter instance = new WphSearchPresenter();
    WphSearchPresenter_MembersInjector.injectWphSearchUseCase(instance, useCaseProvider.get());
    return instance;
  }

  public static WphSearchPresenter_Factory create(Provider<CouponUseCase> useCaseProvider) {
    return new WphSearchPresenter_Factory(useCaseProvider);
  }

  public static WphSearchPresenter newInstance() {
    return new WphSearchPresenter();
  }
}
