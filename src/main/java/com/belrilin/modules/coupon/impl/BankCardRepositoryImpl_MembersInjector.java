/*
 * Puts the Retrofit dependency into a BankCardRepositoryImpl, either from the held provider
 * through injectMembers or directly through the static injectRetrofit, which the factory also
 * calls.
 */
package com.belrilin.modules.coupon.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BankCardRepositoryImpl_MembersInjector
    implements MembersInjector<BankCardRepositoryImpl> {
  private final Provider<Retrofit> retrofitProvider;

  public BankCardRepositoryImpl_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<BankCardRepositoryImpl> create(
      Provider<Retrofit> retrofitProvider) {
    return new BankCardRepositoryImpl_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(BankCardRepositoryImpl instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(BankCardRepositoryImpl instance, Retrofit retrofit) {
    // This direct write works because the field is package-private and this class shares its
    // package. A second call overwrites the earlier value.
    instance.retrofit = retrofit;
  }
}
