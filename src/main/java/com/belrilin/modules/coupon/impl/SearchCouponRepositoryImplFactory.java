/*
 * Dagger factory for SearchCouponRepositoryImpl. get() forwards to newInstance, which builds the
 * repository with its no-argument constructor and then sets the retrofit field through
 * SearchCouponRepositoryImplMembersInjector.injectRetrofit using a Retrofit taken from the stored
 * provider. The create, newInstance and provideInstance methods are each routed through the Robust
 * patch hook first.
 */
package com.belrilin.modules.coupon.impl;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SearchCouponRepositoryImplFactory implements Factory<SearchCouponRepositoryImpl> {
  public static ChangeQuickRedirect redirectTarget;

  /**
   * Called once per newInstance, so each repository receives whatever Retrofit the provider
   * returns at that time.
   */
  private final Provider<Retrofit> retrofitProvider;

  public SearchCouponRepositoryImplFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchCouponRepositoryImpl get() {
    return newInstance();
  }

  /**
   * The field can only be written after construction, and skipping that write would leave every
   * search method without a Retrofit.
   */
  public SearchCouponRepositoryImpl newInstance() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, redirectTarget, false, 2529, new Class[0], SearchCouponRepositoryImpl.class);
    if (patchProxyResult.isSupported) {
      return (SearchCouponRepositoryImpl) patchProxyResult.result;
    }
    SearchCouponRepositoryImpl searchCouponRepositoryImpl = new SearchCouponRepositoryImpl();
    SearchCouponRepositoryImplMembersInjector.injectRetrofit(searchCouponRepositoryImpl, retrofitProvider.get());
    return searchCouponRepositoryImpl;
  }

  /**
   * With no patch active this just wraps the provider without calling it.
   */
  public static SearchCouponRepositoryImplFactory create(Provider<Retrofit> retrofitProvider) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{retrofitProvider}, null, redirectTarget, true, 2530, new Class[]{Provider.class}, SearchCouponRepositoryImplFactory.class);
    return patchProxyResult.isSupported ? (SearchCouponRepositoryImplFactory) patchProxyResult.result : new SearchCouponRepositoryImplFactory(retrofitProvider);
  }

  /**
   * Static construction with no provider, so this method sets no Retrofit on the result itself.
   */
  public static SearchCouponRepositoryImpl provideInstance() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, redirectTarget, true, 2531, new Class[0], SearchCouponRepositoryImpl.class);
    return patchProxyResult.isSupported ? (SearchCouponRepositoryImpl) patchProxyResult.result : new SearchCouponRepositoryImpl();
  }
}
