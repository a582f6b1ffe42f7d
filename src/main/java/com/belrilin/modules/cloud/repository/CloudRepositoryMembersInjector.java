/*
 * Sets the two injected fields of CloudRepositoryImpl, either from providers through injectMembers
 * or directly through the static setters that CloudRepositoryImplFactory uses. It writes the
 * package-private fields directly, which it can do because it sits in the repository's package.
 */
package com.belrilin.modules.cloud.repository;

import com.lorridor.XsjApp;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CloudRepositoryMembersInjector implements MembersInjector<CloudRepositoryImpl> {

    private final Provider<Retrofit.Builder> builderProvider;

    private final Provider<XsjApp> appProvider;

    public CloudRepositoryMembersInjector(
            Provider<Retrofit.Builder> builderProvider, Provider<XsjApp> appProvider) {
        this.builderProvider = builderProvider;
        this.appProvider = appProvider;
    }

    public static MembersInjector<CloudRepositoryImpl> create(Provider<Retrofit.Builder> builderProvider,
                                                              Provider<XsjApp> appProvider) {
        return new CloudRepositoryMembersInjector(builderProvider, appProvider);
    }

    @Override
    public void injectMembers(CloudRepositoryImpl instance) {
        // Each call asks the providers again, so the instances received depend on how those
        // providers are scoped.
        instance.retrofitBuilder = builderProvider.get();
        instance.xsjApp = appProvider.get();
    }

    /**
     * Static, so the factory can set the field without creating a MembersInjector instance.
     */
    public static void setRetrofitBuilder(CloudRepositoryImpl instance, Retrofit.Builder retrofitBuilder) {
        instance.retrofitBuilder = retrofitBuilder;
    }

    public static void setApp(CloudRepositoryImpl instance, XsjApp app) {
        instance.xsjApp = app;
    }
}
