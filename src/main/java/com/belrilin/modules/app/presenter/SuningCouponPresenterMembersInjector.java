/*
 * Fills the package-private useCase field of a SuningCouponPresenter. injectMembers takes the
 * value from the held provider, and injectUseCase takes a value the caller passes in.
 */
package com.belrilin.modules.app.presenter;

import com.belrilin.modules.app.domain.SuningDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuningCouponPresenterMembersInjector implements MembersInjector<SuningCouponPresenter> {
  private final Provider<SuningDataUseCase> useCaseProvider;

  public SuningCouponPresenterMembersInjector(Provider<SuningDataUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public void injectMembers(SuningCouponPresenter instance) {
    // The provider is asked again on each call, so the stored instance depends on how that
    // provider is scoped.
    instance.useCase = useCaseProvider.get();
  }

  public static MembersInjector<SuningCouponPresenter> create(
      Provider<SuningDataUseCase> useCaseProvider) {
    return new SuningCouponPresenterMembersInjector(useCaseProvider);
  }

  public static void injectUseCase(SuningCouponPresenter instance, SuningDataUseCase useCase) {
    instance.useCase = useCase;
  }
}
