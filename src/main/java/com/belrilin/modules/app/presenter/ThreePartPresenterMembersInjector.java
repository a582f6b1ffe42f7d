package com.belrilin.modules.app.presenter;

import com.belrilin.modules.app.domain.AppUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills useCase on a ThreePartPresenter that already exists.
 */
public final class ThreePartPresenterMembersInjector implements MembersInjector<ThreePartPresenter> {
  private final Provider<AppUseCase> provider;

  public ThreePartPresenterMembersInjector(Provider<AppUseCase> provider) {
    this.provider = provider;
  }

  public static MembersInjector<ThreePartPresenter> create(Provider<AppUseCase> provider) {
    return new ThreePartPresenterMembersInjector(provider);
  }

  @Override
  public void injectMembers(ThreePartPresenter instance) {
    injectDomain(instance, provider.get());
  }

  public static void injectDomain(ThreePartPresenter instance, AppUseCase useCase) {
    instance.useCase = useCase;
  }
}
