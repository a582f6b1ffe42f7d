package com.belrilin.di.dagger.factory;

import com.belrilin.modules.cloud.repository.CloudRepository;
import com.belrilin.modules.cloud.repository.CloudRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds the CloudRepository interface to the implementation obtained from repositoryProvider, through
 * RepositoryModule.
 */
public final class CloudRepositoryFactory implements Factory<CloudRepository> {
    private final RepositoryModule module;

    private final Provider<CloudRepositoryImpl> repositoryProvider;

    public CloudRepositoryFactory(RepositoryModule module, Provider<CloudRepositoryImpl> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public CloudRepository get() {
        return provideCloudRepository(module, repositoryProvider.get());
    }

    public static CloudRepositoryFactory create(RepositoryModule module, Provider<CloudRepositoryImpl> repositoryProvider) {
        return new CloudRepositoryFactory(module, repositoryProvider);
    }

    public static CloudRepository provideCloudRepository(RepositoryModule instance, CloudRepositoryImpl cloudRepositoryImpl) {
        return Preconditions.checkNotNull(instance.provideCloudRepository(cloudRepositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
