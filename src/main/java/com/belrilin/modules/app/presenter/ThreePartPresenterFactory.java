package com.belrilin.modules.app.presenter;

import com.belrilin.modules.app.domain.AppUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ThreePartPresenter. get() makes a new presenter on every call, and newInstance() returns
 * one with useCase unset.
 */
public final class ThreePartPresenterFactory implements Factory<ThreePartPresenter> {
  private final Provider<AppUseCase> provider;

  public ThreePartPresenterFactory(Provider<AppUseCase> provider) {
    this.provider = provider;
  }

  @Override
  public ThreePartPresenter get() {
    ThreePartPresenter instance = new ThreePartPresenter();
    ThreePartPresenterMembersInjector.injectDomain(instance, provider.get());
    return instance;
  }

  public static ThreePartPresenterFactory create(Provider<AppUseCase> provider) {
    return new ThreePartPresenterFactory(provider);
  }

  public static ThreePartPresenter newInstance() {
    return new ThreePartPresenter();
  }
}
