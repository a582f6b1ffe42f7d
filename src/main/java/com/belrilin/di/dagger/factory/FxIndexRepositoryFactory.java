package com.belrilin.di.dagger.factory;

import com.belrilin.modules.fx.repository.FxIndexRepository;
import com.belrilin.modules.fx.repositoryimpl.FxIndexRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds the FxIndexRepository interface to the implementation obtained from repositoryProvider, through
 * RepositoryModule.
 */
public final class FxIndexRepositoryFactory implements Factory<FxIndexRepository> {
    private final RepositoryModule module;

    private final Provider<FxIndexRepositoryImpl> repositoryProvider;

    public FxIndexRepositoryFactory(RepositoryModule module, Provider<FxIndexRepositoryImpl> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public FxIndexRepository get() {
        return provideFxIndexRepository(module, repositoryProvider.get());
    }

    public static FxIndexRepositoryFactory create(RepositoryModule module, Provider<FxIndexRepositoryImpl> repositoryProvider) {
        return new FxIndexRepositoryFactory(module, repositoryProvider);
    }

    public static FxIndexRepository provideFxIndexRepository(RepositoryModule instance, FxIndexRepositoryImpl fxIndexRepositoryImpl) {
        return Preconditions.checkNotNull(instance.provideFxIndexRepository(fxIndexRepositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
