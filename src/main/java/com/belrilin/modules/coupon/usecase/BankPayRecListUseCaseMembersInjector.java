/*
 * Fills the bankPayRecRepository field of a BankPayRecListUseCase. injectMembers forwards to
 * injectFields, which fetches one BankCardRepositoryImpl from the provider per call and hands it
 * to the static injectBankPayRecRepository. The factory calls that setter directly after
 * construction. The assignment works because the field is package-private and this class is in the
 * same package.
 */
package com.belrilin.modules.coupon.usecase;

import com.belrilin.modules.coupon.impl.BankCardRepositoryImpl;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankPayRecListUseCaseMembersInjector implements MembersInjector<BankPayRecListUseCase> {
    public static ChangeQuickRedirect patchRedirect;
    private final Provider<BankCardRepositoryImpl> bankPayRecRepositoryProvider;

    public BankPayRecListUseCaseMembersInjector(Provider<BankCardRepositoryImpl> provider) {
        this.bankPayRecRepositoryProvider = provider;
    }

    public static MembersInjector<BankPayRecListUseCase> create(Provider<BankCardRepositoryImpl> provider) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{provider}, null, patchRedirect, true, 2125, new Class[]{Provider.class}, MembersInjector.class);
        if (result.isSupported) {
            return (MembersInjector) result.result;
        }
        return new BankPayRecListUseCaseMembersInjector(provider);
    }

    @Override
    public void injectMembers(BankPayRecListUseCase bankPayRecListUseCase) {
        injectFields(bankPayRecListUseCase);
    }

    public void injectFields(BankPayRecListUseCase bankPayRecListUseCase) {
        // A supported patch result skips both the provider lookup and the assignment.
        if (!PatchProxy.proxy(new Object[]{bankPayRecListUseCase}, this, patchRedirect, false, 2126, new Class[]{BankPayRecListUseCase.class}, Void.TYPE).isSupported) {
            injectBankPayRecRepository(bankPayRecListUseCase, this.bankPayRecRepositoryProvider.get());
        }
    }

    /**
     * Overwrites any earlier value, including with null, without checking it.
     */
    public static void injectBankPayRecRepository(BankPayRecListUseCase bankPayRecListUseCase, BankCardRepositoryImpl bankPayRecRepository) {
        bankPayRecListUseCase.bankPayRecRepository = bankPayRecRepository;
    }
}
