package com.belrilin.di.dagger.factory;

import com.belrilin.modules.app.repository.nrw.IndexRedListRepository;
import com.belrilin.modules.app.inject.nrw.IndexRedListRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds the IndexRedListRepository interface to the implementation obtained from repositoryProvider, through
 * RepositoryModule.
 */
public final class IndexRedListRepositoryFactory implements Factory<IndexRedListRepository> {
    private final RepositoryModule module;

    private final Provider<IndexRedListRepositoryImpl> repositoryProvider;

    public IndexRedListRepositoryFactory(RepositoryModule module, Provider<IndexRedListRepositoryImpl> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public IndexRedListRepository get() {
        return provideIndexRedListRepository(module, repositoryProvider.get());
    }

    public static IndexRedListRepositoryFactory create(RepositoryModule module, Provider<IndexRedListRepositoryImpl> repositoryProvider) {
        return new IndexRedListRepositoryFactory(module, repositoryProvider);
    }

    public static IndexRedListRepository provideIndexRedListRepository(RepositoryModule instance, IndexRedListRepositoryImpl indexRedListRepositoryImpl) {
        return Preconditions.checkNotNull(instance.provideIndexRedListRepository(indexRedListRepositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
