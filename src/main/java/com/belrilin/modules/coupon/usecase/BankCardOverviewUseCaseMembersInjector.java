/*
 * Sets the bankCardRepository field of an already built BankCardOverviewUseCase. injectMembers
 * goes through injectFields, which asks the provider for a repository on each call and passes it
 * to the static injectBankCardRepository; the factory calls that static setter directly. The
 * assignment compiles because the field is package-private and this injector shares its package.
 */
package com.belrilin.modules.coupon.usecase;

import com.belrilin.modules.coupon.repository.BankCardRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankCardOverviewUseCaseMembersInjector implements MembersInjector<BankCardOverviewUseCase> {
    public static ChangeQuickRedirect patchRedirect;
    private final Provider<BankCardRepository> bankCardRepositoryProvider;

    public BankCardOverviewUseCaseMembersInjector(Provider<BankCardRepository> provider) {
        this.bankCardRepositoryProvider = provider;
    }

    public static MembersInjector<BankCardOverviewUseCase> create(Provider<BankCardRepository> provider) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{provider}, null, patchRedirect, true, 2119, new Class[]{Provider.class}, MembersInjector.class);
        if (result.isSupported) {
            return (MembersInjector) result.result;
        }
        return new BankCardOverviewUseCaseMembersInjector(provider);
    }

    @Override
    public void injectMembers(BankCardOverviewUseCase orderUseCase) {
        injectFields(orderUseCase);
    }

    public void injectFields(BankCardOverviewUseCase orderUseCase) {
        // If the patch hook handles the call, the provider is not asked and the field is left
        // unchanged.
        if (!PatchProxy.proxy(new Object[]{orderUseCase}, this, patchRedirect, false, 2120, new Class[]{BankCardOverviewUseCase.class}, Void.TYPE).isSupported) {
            injectBankCardRepository(orderUseCase, this.bankCardRepositoryProvider.get());
        }
    }

    /**
     * Plain assignment with no null check; passing null clears the field.
     */
    public static void injectBankCardRepository(BankCardOverviewUseCase orderUseCase, BankCardRepository bankCardRepository) {
        orderUseCase.bankCardRepository = bankCardRepository;
    }
}
