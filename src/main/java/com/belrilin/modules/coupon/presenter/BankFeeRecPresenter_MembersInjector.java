/*
 * Dagger members injector that fills the package-private bankFeeRecUseCase field of an existing
 * BankFeeRecPresenter. injectMembers takes one use case from the provider per call and hands it to
 * the static injectBankFeeRecUseCase, which the factory also calls directly. The plain field
 * assignment compiles only because both classes share a package.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.usecase.BankFeeRecUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankFeeRecPresenter_MembersInjector implements MembersInjector<BankFeeRecPresenter> {
  private final Provider<BankFeeRecUseCase> useCaseProvider;

  public BankFeeRecPresenter_MembersInjector(Provider<BankFeeRecUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static MembersInjector<BankFeeRecPresenter> create(
      Provider<BankFeeRecUseCase> useCaseProvider) {
    return new BankFeeRecPresenter_MembersInjector(useCaseProvider);
  }

  @Override
  public void injectMembers(BankFeeRecPresenter instance) {
    injectBankFeeRecUseCase(instance, useCaseProvider.get());
  }

  public static void injectBankFeeRecUseCase(BankFeeRecPresenter instance,
      BankFeeRecUseCase bankFeeRecUseCase) {
    instance.bankFeeRecUseCase = bankFeeRecUseCase;
  }
}
