package com.belrilin.di.dagger.factory;

import com.belrilin.modules.coupon.repository.HotKeyRepository;
import com.belrilin.modules.coupon.impl.HotKeyRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds the HotKeyRepository interface to the implementation obtained from repositoryProvider, through
 * RepositoryModule.
 */
public final class HotKeyRepositoryFactory implements Factory<HotKeyRepository> {
    private final RepositoryModule module;

    private final Provider<HotKeyRepositoryImpl> repositoryProvider;

    public HotKeyRepositoryFactory(RepositoryModule module, Provider<HotKeyRepositoryImpl> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public HotKeyRepository get() {
        return provideHotKeyRepository(module, repositoryProvider.get());
    }

    public static HotKeyRepositoryFactory create(RepositoryModule module, Provider<HotKeyRepositoryImpl> repositoryProvider) {
        return new HotKeyRepositoryFactory(module, repositoryProvider);
    }

    public static HotKeyRepository provideHotKeyRepository(RepositoryModule instance, HotKeyRepositoryImpl hotKeyRepositoryImpl) {
        return Preconditions.checkNotNull(instance.provideHotKeyRepository(hotKeyRepositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
