/*
 * Puts a Retrofit into a WealCouponRepositoryImpl, either from the stored provider through
 * injectMembers or from an explicit argument to the static injectRetrofit, which the factory calls
 * too.
 */
package com.belrilin.modules.coupon.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WealCouponRepositoryImpl_MembersInjector
    implements MembersInjector<WealCouponRepositoryImpl> {
  private final Provider<Retrofit> retrofitProvider;

  public WealCouponRepositoryImpl_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<WealCouponRepositoryImpl> create(
      Provider<Retrofit> retrofitProvider) {
    return new WealCouponRepositoryImpl_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(WealCouponRepositoryImpl instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(WealCouponRepositoryImpl instance, Retrofit retrofit) {
    // The direct assignment relies on the field being package-private in the same package. Each
    // call overwrites whatever Retrofit was there before.
    instance.retrofit = retrofit;
  }
}
