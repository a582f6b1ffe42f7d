package com.belrilin.di.dagger.factory;

import com.belrilin.modules.coupon.repository.WealCouponRepository;
import com.belrilin.modules.coupon.impl.WealCouponRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds the WealCouponRepository interface to the implementation obtained from repositoryProvider, through
 * RepositoryModule.
 */
public final class WealCouponRepositoryFactory implements Factory<WealCouponRepository> {
    private final RepositoryModule module;

    private final Provider<WealCouponRepositoryImpl> repositoryProvider;

    public WealCouponRepositoryFactory(RepositoryModule module, Provider<WealCouponRepositoryImpl> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public WealCouponRepository get() {
        return provideWealCouponRepository(module, repositoryProvider.get());
    }

    public static WealCouponRepositoryFactory create(RepositoryModule module, Provider<WealCouponRepositoryImpl> repositoryProvider) {
        return new WealCouponRepositoryFactory(module, repositoryProvider);
    }

    public static WealCouponRepository provideWealCouponRepository(RepositoryModule instance, WealCouponRepositoryImpl wealCouponRepositoryImpl) {
        return Preconditions.checkNotNull(instance.provideWealCouponRepository(wealCouponRepositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
