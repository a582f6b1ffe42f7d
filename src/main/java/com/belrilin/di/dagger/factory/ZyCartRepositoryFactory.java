package com.belrilin.di.dagger.factory;

import com.belrilin.modules.zy.repository.ZyCartRepository;
import com.belrilin.modules.zy.di.CartRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds the ZyCartRepository interface to the implementation obtained from repositoryProvider, through
 * RepositoryModule.
 */
public final class ZyCartRepositoryFactory implements Factory<ZyCartRepository> {
    private final RepositoryModule module;

    private final Provider<CartRepositoryImpl> repositoryProvider;

    public ZyCartRepositoryFactory(RepositoryModule module, Provider<CartRepositoryImpl> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ZyCartRepository get() {
        return provideRepository(module, repositoryProvider.get());
    }

    public static ZyCartRepositoryFactory create(RepositoryModule module, Provider<CartRepositoryImpl> repositoryProvider) {
        return new ZyCartRepositoryFactory(module, repositoryProvider);
    }

    public static ZyCartRepository provideRepository(RepositoryModule instance, CartRepositoryImpl cartRepositoryImpl) {
        return Preconditions.checkNotNull(instance.provideZyCartRepository(cartRepositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
