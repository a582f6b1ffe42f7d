package com.belrilin.di.dagger.factory;

import com.belrilin.modules.zy.repository.ZyShopListRepository;
import com.belrilin.modules.zy.di.ShopListRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds the ZyShopListRepository interface to the implementation obtained from repositoryProvider, through
 * RepositoryModule.
 */
public final class ZyShopListRepositoryFactory implements Factory<ZyShopListRepository> {
    private final RepositoryModule module;

    private final Provider<ShopListRepositoryImpl> repositoryProvider;

    public ZyShopListRepositoryFactory(RepositoryModule module, Provider<ShopListRepositoryImpl> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ZyShopListRepository get() {
        return provideZyShopListRepository(module, repositoryProvider.get());
    }

    public static ZyShopListRepositoryFactory create(RepositoryModule module, Provider<ShopListRepositoryImpl> repositoryProvider) {
        return new ZyShopListRepositoryFactory(module, repositoryProvider);
    }

    public static ZyShopListRepository provideZyShopListRepository(RepositoryModule instance, ShopListRepositoryImpl shopListRepositoryImpl) {
        return Preconditions.checkNotNull(instance.provideZyShopListRepository(shopListRepositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
