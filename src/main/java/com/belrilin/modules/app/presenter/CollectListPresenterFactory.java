/*
 * Creates CollectListPresenter instances for dependency injection. It calls the no-argument
 * constructor, then fills the useCase field from a provider that is queried once per get call.
 */
package com.belrilin.modules.app.presenter;

import com.belrilin.modules.app.domain.CollectListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectListPresenterFactory implements Factory<CollectListPresenter> {
  private final Provider<CollectListUseCase> useCaseProvider;

  public CollectListPresenterFactory(Provider<CollectListUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CollectListPresenter get() {
    CollectListPresenter instance = new CollectListPresenter();
    // Injection goes through the members injector's static helper, which can reach the
    // package-private field.
    CollectListPresenterMembersInjector.injectUseCase(instance, useCaseProvider.get());
    return instance;
  }

  public static CollectListPresenterFactory create(
      Provider<CollectListUseCase> useCaseProvider) {
    return new CollectListPresenterFactory(useCaseProvider);
  }

  /** Proxies {@link CollectListPresenter#CollectListPresenter()}. */
  public static CollectListPresenter newCollectListPresenter() {
    return new CollectListPresenter();
  }
}
