package com.belrilin.di.dagger.factory;

import com.belrilin.modules.app.repository.nrw.AccountEntryRepository;
import com.belrilin.modules.app.inject.nrw.AccountEntryRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds the AccountEntryRepository interface to the implementation obtained from repositoryProvider, through
 * RepositoryModule.
 */
public final class AccountEntryRepositoryFactory implements Factory<AccountEntryRepository> {
    private final RepositoryModule module;

    private final Provider<AccountEntryRepositoryImpl> repositoryProvider;

    public AccountEntryRepositoryFactory(RepositoryModule module, Provider<AccountEntryRepositoryImpl> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public AccountEntryRepository get() {
        return provideAccountEntryRepository(module, repositoryProvider.get());
    }

    public static AccountEntryRepositoryFactory create(RepositoryModule module, Provider<AccountEntryRepositoryImpl> repositoryProvider) {
        return new AccountEntryRepositoryFactory(module, repositoryProvider);
    }

    public static AccountEntryRepository provideAccountEntryRepository(RepositoryModule instance, AccountEntryRepositoryImpl accountEntryRepositoryImpl) {
        return Preconditions.checkNotNull(instance.provideAccountEntryRepository(accountEntryRepositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
