package com.belrilin.di.dagger.factory;

import com.belrilin.modules.fx.repository.FxIncomeDetailRepository;
import com.belrilin.modules.fx.repositoryimpl.FxIncomeDetailRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds the FxIncomeDetailRepository interface to the implementation obtained from repositoryProvider, through
 * RepositoryModule.
 */
public final class FxIncomeDetailRepositoryFactory implements Factory<FxIncomeDetailRepository> {
    private final RepositoryModule module;

    private final Provider<FxIncomeDetailRepositoryImpl> repositoryProvider;

    public FxIncomeDetailRepositoryFactory(RepositoryModule module, Provider<FxIncomeDetailRepositoryImpl> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public FxIncomeDetailRepository get() {
        return provideFxIncomeDetailRepository(module, repositoryProvider.get());
    }

    public static FxIncomeDetailRepositoryFactory create(RepositoryModule module, Provider<FxIncomeDetailRepositoryImpl> repositoryProvider) {
        return new FxIncomeDetailRepositoryFactory(module, repositoryProvider);
    }

    public static FxIncomeDetailRepository provideFxIncomeDetailRepository(RepositoryModule instance, FxIncomeDetailRepositoryImpl fxIncomeDetailRepositoryImpl) {
        return Preconditions.checkNotNull(instance.provideFxIncomeDetailRepository(fxIncomeDetailRepositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
