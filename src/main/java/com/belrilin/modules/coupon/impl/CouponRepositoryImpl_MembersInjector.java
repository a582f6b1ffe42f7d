/*
 * Assigns the Retrofit field of a CouponRepositoryImpl, either from the stored provider in
 * injectMembers or from an explicit value in the static injectRetrofit, which the factory reuses.
 */
package com.belrilin.modules.coupon.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CouponRepositoryImpl_MembersInjector
    implements MembersInjector<CouponRepositoryImpl> {
  private final Provider<Retrofit> retrofitProvider;

  public CouponRepositoryImpl_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<CouponRepositoryImpl> create(Provider<Retrofit> retrofitProvider) {
    return new CouponRepositoryImpl_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(CouponRepositoryImpl instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(CouponRepositoryImpl instance, Retrofit retrofit) {
    // Same-package access to the package-private field makes this plain assignment possible. A
    // repeated call replaces the earlier Retrofit.
    instance.retrofit = retrofit;
  }
}
