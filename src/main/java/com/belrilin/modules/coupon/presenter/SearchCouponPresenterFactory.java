/*
 * Dagger factory for SearchCouponPresenter, which takes its use case by field injection instead of
 * through its constructor. get builds the presenter with the no-arg constructor, then sets the
 * repository field through SearchCouponPresenterMembersInjector, so the instance it returns can
 * start requests.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.usecase.SearchCouponUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchCouponPresenterFactory implements Factory<SearchCouponPresenter> {
  private final Provider<SearchCouponUseCase> repositoryProvider;

  public SearchCouponPresenterFactory(Provider<SearchCouponUseCase> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchCouponPresenter get() {
    SearchCouponPresenter instance = new SearchCouponPresenter();
    // This post-construction step takes the place of constructor injection; skipping it leaves
    // repository null.
    SearchCouponPresenterMembersInjector.setRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static SearchCouponPresenterFactory create(
      Provider<SearchCouponUseCase> repositoryProvider) {
    return new SearchCouponPresenterFactory(repositoryProvider);
  }

  /** Proxies {@link SearchCouponPresenter#SearchCouponPresenter()}. */
  public static SearchCouponPresenter newSearchCouponPresenter() {
    // Unlike get, this returns a presenter with no use case set, so search and loadMore cannot run
    // on it until the field is injected.
    return new SearchCouponPresenter();
  }
}
