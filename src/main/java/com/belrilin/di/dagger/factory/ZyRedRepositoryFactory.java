package com.belrilin.di.dagger.factory;

import com.belrilin.modules.zy.repository.ZyRedRepository;
import com.belrilin.modules.zy.di.RedRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds the ZyRedRepository interface to the implementation obtained from repositoryProvider, through
 * RepositoryModule.
 */
public final class ZyRedRepositoryFactory implements Factory<ZyRedRepository> {
    private final RepositoryModule module;

    private final Provider<RedRepositoryImpl> repositoryProvider;

    public ZyRedRepositoryFactory(RepositoryModule module, Provider<RedRepositoryImpl> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ZyRedRepository get() {
        return provideRepository(module, repositoryProvider.get());
    }

    public static ZyRedRepositoryFactory create(RepositoryModule module, Provider<RedRepositoryImpl> repositoryProvider) {
        return new ZyRedRepositoryFactory(module, repositoryProvider);
    }

    public static ZyRedRepository provideRepository(RepositoryModule instance, RedRepositoryImpl redRepositoryImpl) {
        return Preconditions.checkNotNull(instance.provideZyRedRepository(redRepositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
