/*
 * Supplies HotKeyRepositoryImpl instances to Dagger. get() creates one and sets its Retrofit
 * through HotKeyRepositoryImpl_MembersInjector. newInstance() returns the bare object with no
 * Retrofit assigned.
 */
package com.belrilin.modules.coupon.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HotKeyRepositoryImpl_Factory implements Factory<HotKeyRepositoryImpl> {
  private final Provider<Retrofit> retrofitProvider;

  public HotKeyRepositoryImpl_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HotKeyRepositoryImpl get() {
    HotKeyRepositoryImpl instance = new HotKeyRepositoryImpl();
    // The provider is consulted once per get(), and each returned repository is a separate object.
    HotKeyRepositoryImpl_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static HotKeyRepositoryImpl_Factory create(Provider<Retrofit> retrofitProvider) {
    return new HotKeyRepositoryImpl_Factory(retrofitProvider);
  }

  public static HotKeyRepositoryImpl newInstance() {
    return new HotKeyRepositoryImpl();
  }
}
