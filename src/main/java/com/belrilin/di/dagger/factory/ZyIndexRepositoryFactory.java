package com.belrilin.di.dagger.factory;

import com.belrilin.modules.zy.repository.ZyIndexRepository;
import com.belrilin.modules.zy.di.IndexRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds the ZyIndexRepository interface to the implementation obtained from repositoryProvider, through
 * RepositoryModule.
 */
public final class ZyIndexRepositoryFactory implements Factory<ZyIndexRepository> {
    private final RepositoryModule module;

    private final Provider<IndexRepositoryImpl> repositoryProvider;

    public ZyIndexRepositoryFactory(RepositoryModule module, Provider<IndexRepositoryImpl> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ZyIndexRepository get() {
        return provideRepository(module, repositoryProvider.get());
    }

    public static ZyIndexRepositoryFactory create(RepositoryModule module, Provider<IndexRepositoryImpl> repositoryProvider) {
        return new ZyIndexRepositoryFactory(module, repositoryProvider);
    }

    public static ZyIndexRepository provideRepository(RepositoryModule instance, IndexRepositoryImpl indexRepositoryImpl) {
        return Preconditions.checkNotNull(instance.provideZyIndexRepository(indexRepositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
