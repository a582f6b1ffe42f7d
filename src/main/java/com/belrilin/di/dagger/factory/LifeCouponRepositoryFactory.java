package com.belrilin.di.dagger.factory;

import com.belrilin.modules.coupon.repository.LifeCouponRepository;
import com.belrilin.modules.coupon.impl.LifeCouponRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds the LifeCouponRepository interface to the implementation obtained from repositoryProvider, through
 * RepositoryModule.
 */
public final class LifeCouponRepositoryFactory implements Factory<LifeCouponRepository> {
    private final RepositoryModule module;

    private final Provider<LifeCouponRepositoryImpl> repositoryProvider;

    public LifeCouponRepositoryFactory(RepositoryModule module, Provider<LifeCouponRepositoryImpl> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public LifeCouponRepository get() {
        return provideRepository(module, repositoryProvider.get());
    }

    public static LifeCouponRepositoryFactory create(RepositoryModule module, Provider<LifeCouponRepositoryImpl> repositoryProvider) {
        return new LifeCouponRepositoryFactory(module, repositoryProvider);
    }

    public static LifeCouponRepository provideRepository(RepositoryModule instance, LifeCouponRepositoryImpl lifeCouponRepositoryImpl) {
        return Preconditions.checkNotNull(instance.provideLifeCouponRepository(lifeCouponRepositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
