/*
 * Dagger factory for MeituanSearchPresenter: get constructs a new presenter each time, passing the
 * use case that the provider returns into its @Inject constructor.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.usecase.MeituanUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeituanSearchPresenterFactory implements Factory<MeituanSearchPresenter> {
  private final Provider<MeituanUseCase> repositoryProvider;

  public MeituanSearchPresenterFactory(Provider<MeituanUseCase> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MeituanSearchPresenter get() {
    // The provider is queried on each call; whether presenters share one use case depends on its
    // binding.
    return new MeituanSearchPresenter(repositoryProvider.get());
  }

  public static MeituanSearchPresenterFactory create(
      Provider<MeituanUseCase> repositoryProvider) {
    return new MeituanSearchPresenterFactory(repositoryProvider);
  }
}
