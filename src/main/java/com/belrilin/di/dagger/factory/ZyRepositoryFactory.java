package com.belrilin.di.dagger.factory;

import com.belrilin.modules.zy.repository.ZyRepository;
import com.belrilin.modules.zy.di.FilterRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds the ZyRepository interface to the implementation obtained from repositoryProvider, through
 * RepositoryModule.
 */
public final class ZyRepositoryFactory implements Factory<ZyRepository> {
    private final RepositoryModule module;

    private final Provider<FilterRepositoryImpl> repositoryProvider;

    public ZyRepositoryFactory(RepositoryModule module, Provider<FilterRepositoryImpl> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ZyRepository get() {
        return provideZyRepository(module, repositoryProvider.get());
    }

    public static ZyRepositoryFactory create(RepositoryModule module, Provider<FilterRepositoryImpl> repositoryProvider) {
        return new ZyRepositoryFactory(module, repositoryProvider);
    }

    public static ZyRepository provideZyRepository(RepositoryModule instance, FilterRepositoryImpl filterRepositoryImpl) {
        return Preconditions.checkNotNull(instance.provideZyRepository(filterRepositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
