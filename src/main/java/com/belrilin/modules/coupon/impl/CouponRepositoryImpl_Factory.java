/*
 * Supplies CouponRepositoryImpl instances to Dagger. get() constructs one and injects the
 * provider's Retrofit through CouponRepositoryImpl_MembersInjector. newInstance() skips that
 * injection and leaves retrofit null.
 */
package com.belrilin.modules.coupon.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CouponRepositoryImpl_Factory implements Factory<CouponRepositoryImpl> {
  private final Provider<Retrofit> retrofitProvider;

  public CouponRepositoryImpl_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CouponRepositoryImpl get() {
    CouponRepositoryImpl instance = new CouponRepositoryImpl();
    // Without this step the fetch methods would dereference a null retrofit field. The provider is
    // asked again on each get().
    CouponRepositoryImpl_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static CouponRepositoryImpl_Factory create(Provider<Retrofit> retrofitProvider) {
    return new CouponRepositoryImpl_Factory(retrofitProvider);
  }

  public static CouponRepositoryImpl newInstance() {
    return new CouponRepositoryImpl();
  }
}
