package com.belrilin.di.dagger.factory;

import com.belrilin.modules.coupon.repository.BankCardRepository;
import com.belrilin.modules.coupon.impl.BankCardRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds the BankCardRepository interface to the implementation obtained from repositoryProvider, through
 * RepositoryModule.
 */
public final class BankCardRepositoryFactory implements Factory<BankCardRepository> {
    private final RepositoryModule module;

    private final Provider<BankCardRepositoryImpl> repositoryProvider;

    public BankCardRepositoryFactory(RepositoryModule module, Provider<BankCardRepositoryImpl> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public BankCardRepository get() {
        return provideBankCardRepository(module, repositoryProvider.get());
    }

    public static BankCardRepositoryFactory create(RepositoryModule module, Provider<BankCardRepositoryImpl> repositoryProvider) {
        return new BankCardRepositoryFactory(module, repositoryProvider);
    }

    public static BankCardRepository provideBankCardRepository(RepositoryModule instance, BankCardRepositoryImpl bankCardRepositoryImpl) {
        return Preconditions.checkNotNull(instance.provideBankCardRepository(bankCardRepositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
