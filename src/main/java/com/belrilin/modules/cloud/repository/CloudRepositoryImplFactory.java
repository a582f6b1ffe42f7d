/*
 * Dagger-style factory for CloudRepositoryImpl. get() constructs the repository, then sets its
 * Retrofit builder and app through the static setters of CloudRepositoryMembersInjector, asking
 * both providers again on every call.
 */
package com.belrilin.modules.cloud.repository;

import com.lorridor.XsjApp;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CloudRepositoryImplFactory implements Factory<CloudRepositoryImpl> {
    private final Provider<Retrofit.Builder> builderProvider;

    private final Provider<XsjApp> appProvider;

    @Override
    public CloudRepositoryImpl get() {
        return createRepository();
    }

    public CloudRepositoryImplFactory(
            Provider<Retrofit.Builder> builderProvider, Provider<XsjApp> appProvider) {
        this.builderProvider = builderProvider;
        this.appProvider = appProvider;
    }

    /**
     * Both setters must run before any repository method, because retrofit() reads
     * retrofitBuilder.
     */
    public CloudRepositoryImpl createRepository() {
        CloudRepositoryImpl instance = new CloudRepositoryImpl();
        CloudRepositoryMembersInjector.setRetrofitBuilder(instance, builderProvider.get());
        CloudRepositoryMembersInjector.setApp(instance, appProvider.get());

        return instance;
    }

    public static CloudRepositoryImplFactory create(Provider<Retrofit.Builder> builderProvider,
                                                    Provider<XsjApp> appProvider) {
        return new CloudRepositoryImplFactory(builderProvider, appProvider);
    }

    /**
     * Skips injection, so the returned repository's retrofitBuilder and xsjApp stay null until
     * something sets them.
     */
    public static CloudRepositoryImpl newInstance() {
        return new CloudRepositoryImpl();
    }
}
