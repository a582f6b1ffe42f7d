/*
 * Sets the repository field of a BankFeeRecUseCase from a BankCardRepositoryImpl provider.
 * injectMembers delegates to injectFields, which asks the provider once per call and passes the
 * value to the static injectBankPayRecRepository. That is the same setter the factory uses right
 * after construction. The field is reachable because it is package-visible and this class shares
 * the package.
 */
package com.belrilin.modules.coupon.usecase;

import com.belrilin.modules.coupon.impl.BankCardRepositoryImpl;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankPayRecUseCaseMembersInjector implements MembersInjector<BankFeeRecUseCase> {
    public static ChangeQuickRedirect patchRedirect;
    private final Provider<BankCardRepositoryImpl> bankPayRecRepositoryProvider;

    public BankPayRecUseCaseMembersInjector(Provider<BankCardRepositoryImpl> provider) {
        this.bankPayRecRepositoryProvider = provider;
    }

    public static MembersInjector<BankFeeRecUseCase> create(Provider<BankCardRepositoryImpl> provider) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{provider}, null, patchRedirect, true, 2113, new Class[]{Provider.class}, MembersInjector.class);
        if (result.isSupported) {
            return (MembersInjector) result.result;
        }
        return new BankPayRecUseCaseMembersInjector(provider);
    }

    @Override
    public void injectMembers(BankFeeRecUseCase bankFeeRecUseCase) {
        injectFields(bankFeeRecUseCase);
    }

    public void injectFields(BankFeeRecUseCase bankFeeRecUseCase) {
        // A supported patch result means the provider is not queried and the field keeps its old
        // value.
        if (!PatchProxy.proxy(new Object[]{bankFeeRecUseCase}, this, patchRedirect, false, 2114, new Class[]{BankFeeRecUseCase.class}, Void.TYPE).isSupported) {
            injectBankPayRecRepository(bankFeeRecUseCase, this.bankPayRecRepositoryProvider.get());
        }
    }

    /**
     * Assigns without a null check, replacing whatever repository was there.
     */
    public static void injectBankPayRecRepository(BankFeeRecUseCase bankPayRecListUseCase, BankCardRepositoryImpl bankPayRecRepository) {
        bankPayRecListUseCase.repository = bankPayRecRepository;
    }
}
