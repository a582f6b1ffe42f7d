/*
 * Dagger factory for SearchTabPresenter: get builds the presenter with its no-arg constructor,
 * then passes it and a use case from the provider to SearchTabMembersInjector.setRepository before
 * returning it.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.usecase.SearchCouponUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchTabPresenterFactory implements Factory<SearchTabPresenter> {
  private final Provider<SearchCouponUseCase> repositoryProvider;

  public SearchTabPresenterFactory(Provider<SearchCouponUseCase> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchTabPresenter get() {
    SearchTabPresenter instance = new SearchTabPresenter();
    SearchTabMembersInjector.setRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static SearchTabPresenterFactory create(
      Provider<SearchCouponUseCase> repositoryProvider) {
    return new SearchTabPresenterFactory(repositoryProvider);
  }

  /** Proxies {@link SearchTabPresenter#SearchTabPresenter()}. */
  public static SearchTabPresenter newSearchTabPresenter() {
    // Returns a presenter whose repository is not set, so loadSearchTab cannot run on it until the
    // field is injected.
    return new SearchTabPresenter();
  }
}
