/*
 * Creates SuningCouponPresenter instances for dependency injection. It constructs the presenter
 * with no arguments, then sets its useCase field from a provider queried on every get call.
 */
package com.belrilin.modules.app.presenter;

import com.belrilin.modules.app.domain.SuningDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuningCouponPresenterFactory implements Factory<SuningCouponPresenter> {
  private final Provider<SuningDataUseCase> useCaseProvider;

  public SuningCouponPresenterFactory(Provider<SuningDataUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SuningCouponPresenter get() {
    SuningCouponPresenter instance = new SuningCouponPresenter();
    // The field is set through the members injector's static helper rather than directly, keeping
    // one place that writes useCase.
    SuningCouponPresenterMembersInjector.injectUseCase(instance, useCaseProvider.get());
    return instance;
  }

  public static SuningCouponPresenterFactory create(
      Provider<SuningDataUseCase> useCaseProvider) {
    return new SuningCouponPresenterFactory(useCaseProvider);
  }

  /** Proxies {@link SuningCouponPresenter#SuningCouponPresenter()}. */
  public static SuningCouponPresenter newSuningCouponPresenter() {
    return new SuningCouponPresenter();
  }
}
