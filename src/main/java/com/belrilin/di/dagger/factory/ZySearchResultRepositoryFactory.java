package com.belrilin.di.dagger.factory;

import com.belrilin.modules.zy.repository.ZySearchResultRepository;
import com.belrilin.modules.zy.di.SearchResultRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds the ZySearchResultRepository interface to the implementation obtained from repositoryProvider, through
 * RepositoryModule.
 */
public final class ZySearchResultRepositoryFactory implements Factory<ZySearchResultRepository> {
    private final RepositoryModule module;

    private final Provider<SearchResultRepositoryImpl> repositoryProvider;

    public ZySearchResultRepositoryFactory(RepositoryModule module, Provider<SearchResultRepositoryImpl> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ZySearchResultRepository get() {
        return provideZySearchResultRepository(module, repositoryProvider.get());
    }

    public static ZySearchResultRepositoryFactory create(RepositoryModule module, Provider<SearchResultRepositoryImpl> repositoryProvider) {
        return new ZySearchResultRepositoryFactory(module, repositoryProvider);
    }

    public static ZySearchResultRepository provideZySearchResultRepository(RepositoryModule instance, SearchResultRepositoryImpl searchResultRepositoryImpl) {
        return Preconditions.checkNotNull(instance.provideZySearchResultRepository(searchResultRepositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
