/*
 * Builds BindPhonePresenter instances for dependency injection. get creates a presenter with the
 * no-argument constructor, then sets its useCase field from the provider, which it queries again
 * on each call.
 */
package com.belrilin.modules.app.presenter;

import com.belrilin.modules.app.domain.AppUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindPhonePresenterFactory implements Factory<BindPhonePresenter> {
  private final Provider<AppUseCase> useCaseProvider;

  public BindPhonePresenterFactory(Provider<AppUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public BindPhonePresenter get() {
    BindPhonePresenter instance = new BindPhonePresenter();
    // The use case is assigned after construction because the presenter receives it as a field,
    // not as a constructor argument.
    BindPhonePresenterMembersInjector.injectUseCase(instance, useCaseProvider.get());
    return instance;
  }

  public static BindPhonePresenterFactory create(
      Provider<AppUseCase> useCaseProvider) {
    return new BindPhonePresenterFactory(useCaseProvider);
  }

  /** Proxies {@link BindPhonePresenter#BindPhonePresenter()}. */
  public static BindPhonePresenter newBindPhonePresenter() {
    return new BindPhonePresenter();
  }
}
