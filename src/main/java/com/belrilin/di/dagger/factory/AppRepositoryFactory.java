package com.belrilin.di.dagger.factory;

import com.belrilin.modules.app.repository.AppRepository;
import com.belrilin.modules.app.inject.AppRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds the AppRepository interface to the implementation obtained from repositoryProvider, through
 * RepositoryModule.
 */
public final class AppRepositoryFactory implements Factory<AppRepository> {
    private final RepositoryModule module;

    private final Provider<AppRepositoryImpl> repositoryProvider;

    public AppRepositoryFactory(RepositoryModule module, Provider<AppRepositoryImpl> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public AppRepository get() {
        return provideAppRepository(module, repositoryProvider.get());
    }

    public static AppRepositoryFactory create(RepositoryModule module, Provider<AppRepositoryImpl> repositoryProvider) {
        return new AppRepositoryFactory(module, repositoryProvider);
    }

    public static AppRepository provideAppRepository(RepositoryModule instance, AppRepositoryImpl appRepositoryImpl) {
        return Preconditions.checkNotNull(instance.provideAppRepository(appRepositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
