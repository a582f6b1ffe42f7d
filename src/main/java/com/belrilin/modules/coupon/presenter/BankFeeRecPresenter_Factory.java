/*
 * Dagger factory for BankFeeRecPresenter. get builds the presenter with the no-argument
 * constructor and then sets its use case field from the provider, so each get call asks the
 * provider once. newInstance skips that field injection and leaves the use case null.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.usecase.BankFeeRecUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankFeeRecPresenter_Factory implements Factory<BankFeeRecPresenter> {
  private final Provider<BankFeeRecUseCase> useCaseProvider;

  public BankFeeRecPresenter_Factory(Provider<BankFeeRecUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public BankFeeRecPresenter get() {
    BankFeeRecPresenter instance = new BankFeeRecPresenter();
    BankFeeRecPresenter_MembersInjector.injectBankFeeRecUseCase(instance, useCaseProvider.get());
    return instance;
  }

  public static BankFeeRecPresenter_Factory create(Provider<BankFeeRecUseCase> useCaseProvider) {
    return new BankFeeRecPresenter_Factory(useCaseProvider);
  }

  public static BankFeeRecPresenter newInstance() {
    return new BankFeeRecPresenter();
  }
}
