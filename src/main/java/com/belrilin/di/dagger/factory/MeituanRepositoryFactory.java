package com.belrilin.di.dagger.factory;

import com.belrilin.modules.coupon.repository.MeituanRepository;
import com.belrilin.modules.coupon.impl.MeituanRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds the MeituanRepository interface to the implementation obtained from repositoryProvider, through
 * RepositoryModule.
 */
public final class MeituanRepositoryFactory implements Factory<MeituanRepository> {
    private final RepositoryModule module;

    private final Provider<MeituanRepositoryImpl> repositoryProvider;

    public MeituanRepositoryFactory(RepositoryModule module, Provider<MeituanRepositoryImpl> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public MeituanRepository get() {
        return provideMeituanRepository(module, repositoryProvider.get());
    }

    public static MeituanRepositoryFactory create(RepositoryModule module, Provider<MeituanRepositoryImpl> repositoryProvider) {
        return new MeituanRepositoryFactory(module, repositoryProvider);
    }

    public static MeituanRepository provideMeituanRepository(RepositoryModule instance, MeituanRepositoryImpl meituanRepositoryImpl) {
        return Preconditions.checkNotNull(instance.provideMeituanRepository(meituanRepositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
