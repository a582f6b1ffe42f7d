/*
 * Fills the package-private useCase field of a CollectListPresenter. injectMembers takes the value
 * from the held provider, and injectUseCase takes a caller-supplied value.
 */
package com.belrilin.modules.app.presenter;

import com.belrilin.modules.app.domain.CollectListUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectListPresenterMembersInjector implements MembersInjector<CollectListPresenter> {
  private final Provider<CollectListUseCase> useCaseProvider;

  public CollectListPresenterMembersInjector(Provider<CollectListUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public void injectMembers(CollectListPresenter instance) {
    // Each call asks the provider again, so repeated injection may store a different use case
    // instance depending on the provider.
    instance.useCase = useCaseProvider.get();
  }

  public static MembersInjector<CollectListPresenter> create(
      Provider<CollectListUseCase> useCaseProvider) {
    return new CollectListPresenterMembersInjector(useCaseProvider);
  }

  public static void injectUseCase(CollectListPresenter instance, CollectListUseCase useCase) {
    instance.useCase = useCase;
  }
}
