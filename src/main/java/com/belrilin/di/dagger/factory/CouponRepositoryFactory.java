package com.belrilin.di.dagger.factory;

import com.belrilin.modules.coupon.repository.CouponRepository;
import com.belrilin.modules.coupon.impl.CouponRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds the CouponRepository interface to the implementation obtained from repositoryProvider, through
 * RepositoryModule.
 */
public final class CouponRepositoryFactory implements Factory<CouponRepository> {
    private final RepositoryModule module;

    private final Provider<CouponRepositoryImpl> repositoryProvider;

    public CouponRepositoryFactory(RepositoryModule module, Provider<CouponRepositoryImpl> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public CouponRepository get() {
        return provideCouponRepository(module, repositoryProvider.get());
    }

    public static CouponRepositoryFactory create(RepositoryModule module, Provider<CouponRepositoryImpl> repositoryProvider) {
        return new CouponRepositoryFactory(module, repositoryProvider);
    }

    public static CouponRepository provideCouponRepository(RepositoryModule instance, CouponRepositoryImpl couponRepositoryImpl) {
        return Preconditions.checkNotNull(instance.provideCouponRepository(couponRepositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
