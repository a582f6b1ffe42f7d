package com.belrilin.di.dagger.factory;

import com.belrilin.modules.coupon.repository.SearchCouponRepository;
import com.belrilin.modules.coupon.impl.SearchCouponRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds the SearchCouponRepository interface to the implementation obtained from repositoryProvider, through
 * RepositoryModule.
 */
public final class SearchCouponRepositoryFactory implements Factory<SearchCouponRepository> {
    private final RepositoryModule module;

    private final Provider<SearchCouponRepositoryImpl> repositoryProvider;

    public SearchCouponRepositoryFactory(RepositoryModule module, Provider<SearchCouponRepositoryImpl> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SearchCouponRepository get() {
        return provideRepository(module, repositoryProvider.get());
    }

    public static SearchCouponRepositoryFactory create(RepositoryModule module, Provider<SearchCouponRepositoryImpl> repositoryProvider) {
        return new SearchCouponRepositoryFactory(module, repositoryProvider);
    }

    public static SearchCouponRepository provideRepository(RepositoryModule instance, SearchCouponRepositoryImpl searchCouponRepositoryImpl) {
        return Preconditions.checkNotNull(instance.provideSearchCouponRepository(searchCouponRepositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
