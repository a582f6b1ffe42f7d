/*
 * Sets the Retrofit field of a HotKeyRepositoryImpl, either from the held provider through
 * injectMembers or from a value passed to the static injectRetrofit, which the factory also uses.
 */
package com.belrilin.modules.coupon.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HotKeyRepositoryImpl_MembersInjector
    implements MembersInjector<HotKeyRepositoryImpl> {
  private final Provider<Retrofit> retrofitProvider;

  public HotKeyRepositoryImpl_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<HotKeyRepositoryImpl> create(Provider<Retrofit> retrofitProvider) {
    return new HotKeyRepositoryImpl_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(HotKeyRepositoryImpl instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(HotKeyRepositoryImpl instance, Retrofit retrofit) {
    // Package-private field access lets this write happen directly. Any Retrofit set earlier is
    // overwritten.
    instance.retrofit = retrofit;
  }
}
