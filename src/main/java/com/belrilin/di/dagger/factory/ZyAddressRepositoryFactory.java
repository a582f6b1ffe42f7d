package com.belrilin.di.dagger.factory;

import com.belrilin.modules.zy.repository.ZyAddressRepository;
import com.belrilin.modules.zy.repository.ZyAddressRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds the ZyAddressRepository interface to the implementation obtained from repositoryProvider, through
 * RepositoryModule.
 */
public final class ZyAddressRepositoryFactory implements Factory<ZyAddressRepository> {
    private final RepositoryModule module;

    private final Provider<ZyAddressRepositoryImpl> repositoryProvider;

    public ZyAddressRepositoryFactory(RepositoryModule module, Provider<ZyAddressRepositoryImpl> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ZyAddressRepository get() {
        return provideRepository(module, repositoryProvider.get());
    }

    public static ZyAddressRepositoryFactory create(RepositoryModule module, Provider<ZyAddressRepositoryImpl> repositoryProvider) {
        return new ZyAddressRepositoryFactory(module, repositoryProvider);
    }

    public static ZyAddressRepository provideRepository(RepositoryModule instance, ZyAddressRepositoryImpl zyAddressRepositoryImpl) {
        return Preconditions.checkNotNull(instance.provideZyAddressRepository(zyAddressRepositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
