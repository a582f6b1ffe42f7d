/*
 * Fills the retrofitBuilder field of an already constructed FilterRepositoryImpl. injectMembers
 * routes to injectFilterRepository, which pulls a builder from the stored provider and passes it
 * to the static injectRetrofitBuilder. FilterRepositoryFactory skips this instance path and calls
 * the static setter directly with its own provider.
 */
package com.belrilin.modules.zy.di;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FilterRepositoryMembersInjector implements MembersInjector<FilterRepositoryImpl> {
    public static ChangeQuickRedirect patchRedirect;
    private final Provider<Retrofit.Builder> retrofitBuilderProvider;

    @Override
    public void injectMembers(FilterRepositoryImpl instance) {
        this.injectFilterRepository(instance);
    }

    public FilterRepositoryMembersInjector(Provider<Retrofit.Builder> provider) {
        this.retrofitBuilderProvider = provider;
    }

    public static MembersInjector<FilterRepositoryImpl> create(Provider<Retrofit.Builder> provider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{provider}, null, patchRedirect, true, 4371, new Class[]{Provider.class}, MembersInjector.class);
        return proxyResult.isSupported ? (MembersInjector)proxyResult.result : new FilterRepositoryMembersInjector(provider);
    }

    public void injectFilterRepository(FilterRepositoryImpl instance) {
        // The check is negated: a supported patch result means the patch handled injection, so the
        // provider is not queried and this code leaves the field alone.
        if(!PatchProxy.proxy(new Object[]{instance}, this, patchRedirect, false, 4372, new Class[]{FilterRepositoryImpl.class}, Void.TYPE).isSupported) {
            injectRetrofitBuilder(instance, this.retrofitBuilderProvider.get());
        }
    }

    /**
     * Plain field write with no checks; a null builder is stored as given, and a second call
     * replaces the earlier one.
     */
    public static void injectRetrofitBuilder(FilterRepositoryImpl instance, Retrofit.Builder builder) {
        instance.retrofitBuilder = builder;
    }
}
