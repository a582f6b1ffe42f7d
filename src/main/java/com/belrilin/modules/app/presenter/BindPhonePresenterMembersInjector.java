/*
 * Assigns the useCase field of an existing BindPhonePresenter. injectMembers takes the value from
 * the stored provider, and the static injectUseCase, which the factory calls, takes it directly.
 */
package com.belrilin.modules.app.presenter;

import com.belrilin.modules.app.domain.AppUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhonePresenterMembersInjector implements MembersInjector<BindPhonePresenter> {
  private final Provider<AppUseCase> useCaseProvider;

  public BindPhonePresenterMembersInjector(Provider<AppUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public void injectMembers(BindPhonePresenter instance) {
    instance.useCase = useCaseProvider.get();
  }

  public static MembersInjector<BindPhonePresenter> create(
      Provider<AppUseCase> useCaseProvider) {
    return new BindPhonePresenterMembersInjector(useCaseProvider);
  }

  public static void injectUseCase(BindPhonePresenter instance, AppUseCase useCase) {
    // This assignment works because useCase is package-private and this class is in the same
    // package.
    instance.useCase = useCase;
  }
}
