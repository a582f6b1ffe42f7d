/*
 * Supplies BankCardRepositoryImpl instances to Dagger. get() builds a new object and then injects
 * Retrofit through BankCardRepositoryImpl_MembersInjector. newInstance() returns an object whose
 * retrofit field is still unset.
 */
package com.belrilin.modules.coupon.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BankCardRepositoryImpl_Factory implements Factory<BankCardRepositoryImpl> {
  private final Provider<Retrofit> retrofitProvider;

  public BankCardRepositoryImpl_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BankCardRepositoryImpl get() {
    BankCardRepositoryImpl instance = new BankCardRepositoryImpl();
    // The provider is queried on every get() call, so each instance holds whatever Retrofit the
    // provider yields at that moment.
    BankCardRepositoryImpl_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static BankCardRepositoryImpl_Factory create(Provider<Retrofit> retrofitProvider) {
    return new BankCardRepositoryImpl_Factory(retrofitProvider);
  }

  public static BankCardRepositoryImpl newInstance() {
    return new BankCardRepositoryImpl();
  }
}
