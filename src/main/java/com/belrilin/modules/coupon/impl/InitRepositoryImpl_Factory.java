/*
 * Supplies InitRepositoryImpl instances to Dagger. get() constructs one and passes it, with the
 * provider's Retrofit, to RetrofitFieldInjector.injectRetrofit before returning it. newInstance()
 * returns an object with no Retrofit set.
 */
package com.belrilin.modules.coupon.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InitRepositoryImpl_Factory implements Factory<InitRepositoryImpl> {
  private final Provider<Retrofit> retrofitProvider;

  public InitRepositoryImpl_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InitRepositoryImpl get() {
    InitRepositoryImpl instance = new InitRepositoryImpl();
    // The provider is asked for a Retrofit on each get() call, and the value goes straight into
    // the injector call.
    RetrofitFieldInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static InitRepositoryImpl_Factory create(Provider<Retrofit> retrofitProvider) {
    return new InitRepositoryImpl_Factory(retrofitProvider);
  }

  public static InitRepositoryImpl newInstance() {
    return new InitRepositoryImpl();
  }
}
