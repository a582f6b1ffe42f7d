/*
 * Dagger factory for MeituanLocationPresenter: each get call builds a new presenter by constructor
 * injection, and create is the static way to obtain the factory.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.usecase.MeituanUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeituanLocationPresenterFactory implements Factory<MeituanLocationPresenter> {
  private final Provider<MeituanUseCase> repositoryProvider;

  public MeituanLocationPresenterFactory(Provider<MeituanUseCase> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MeituanLocationPresenter get() {
    // The provider is asked on every call, so whether presenters share one use case depends on how
    // that provider is bound.
    return new MeituanLocationPresenter(repositoryProvider.get());
  }

  public static MeituanLocationPresenterFactory create(
      Provider<MeituanUseCase> repositoryProvider) {
    return new MeituanLocationPresenterFactory(repositoryProvider);
  }
}
