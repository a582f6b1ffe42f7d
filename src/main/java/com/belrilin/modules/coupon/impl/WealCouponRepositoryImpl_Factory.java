/*
 * Supplies WealCouponRepositoryImpl instances to Dagger. get() builds a new one and injects
 * Retrofit through WealCouponRepositoryImpl_MembersInjector. newInstance() returns an object whose
 * retrofit field is still null.
 */
package com.belrilin.modules.coupon.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WealCouponRepositoryImpl_Factory implements Factory<WealCouponRepositoryImpl> {
  private final Provider<Retrofit> retrofitProvider;

  public WealCouponRepositoryImpl_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WealCouponRepositoryImpl get() {
    WealCouponRepositoryImpl instance = new WealCouponRepositoryImpl();
    // This runs before the instance is returned, so callers of get() always receive a repository
    // with retrofit assigned from the provider at that call.
    WealCouponRepositoryImpl_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static WealCouponRepositoryImpl_Factory create(Provider<Retrofit> retrofitProvider) {
    return new WealCouponRepositoryImpl_Factory(retrofitProvider);
  }

  public static WealCouponRepositoryImpl newInstance() {
    return new WealCouponRepositoryImpl();
  }
}
