/*
 * Dagger members injector for SearchCouponPresenter: it writes a use case into the presenter's
 * package-private repository field. injectMembers takes one from the provider on each call, and
 * the static setRepository lets SearchCouponPresenterFactory set the field directly.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.usecase.SearchCouponUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCouponPresenterMembersInjector
    implements MembersInjector<SearchCouponPresenter> {
  private final Provider<SearchCouponUseCase> repositoryProvider;

  public SearchCouponPresenterMembersInjector(
      Provider<SearchCouponUseCase> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(SearchCouponPresenter instance) {
    // Each call asks the provider again; any use case already in the field is replaced.
    setRepository(instance, repositoryProvider.get());
  }

  public static MembersInjector<SearchCouponPresenter> create(
      Provider<SearchCouponUseCase> repositoryProvider) {
    return new SearchCouponPresenterMembersInjector(repositoryProvider);
  }

  public static void setRepository(SearchCouponPresenter instance,
      SearchCouponUseCase repository) {
    // A direct field write, which compiles only because this class is in the presenter's package
    // and the field is package-private.
    instance.repository = repository;
  }
}
