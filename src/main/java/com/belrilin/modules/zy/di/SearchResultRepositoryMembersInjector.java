/*
 * Injects a Retrofit.Builder into an existing SearchResultRepositoryImpl. injectMembers forwards
 * to injectSearchResultRepository, which asks PatchProxy first and otherwise takes one builder
 * from the provider and stores it through the static injectRetrofitBuilder.
 * SearchResultRepositoryFactory reuses only that static setter, so both paths end in the same
 * field write.
 */
package com.belrilin.modules.zy.di;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SearchResultRepositoryMembersInjector implements MembersInjector<SearchResultRepositoryImpl> {
    public static ChangeQuickRedirect patchRedirect;
    private final Provider<Retrofit.Builder> retrofitBuilderProvider;

    @Override
    public void injectMembers(SearchResultRepositoryImpl instance) {
        this.injectSearchResultRepository(instance);
    }

    public SearchResultRepositoryMembersInjector(Provider<Retrofit.Builder> provider) {
        this.retrofitBuilderProvider = provider;
    }

    public static MembersInjector<SearchResultRepositoryImpl> create(Provider<Retrofit.Builder> provider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{provider}, null, patchRedirect, true, 4377, new Class[]{Provider.class}, MembersInjector.class);
        return proxyResult.isSupported ? (MembersInjector)proxyResult.result : new SearchResultRepositoryMembersInjector(provider);
    }

    public void injectSearchResultRepository(SearchResultRepositoryImpl instance) {
        // A supported patch result means injection was handled elsewhere; only when it is not
        // supported is the provider queried and the field written.
        if(!PatchProxy.proxy(new Object[]{instance}, this, patchRedirect, false, 4378, new Class[]{SearchResultRepositoryImpl.class}, Void.TYPE).isSupported) {
            injectRetrofitBuilder(instance, this.retrofitBuilderProvider.get());
        }
    }

    /**
     * Overwrites the field unconditionally, including with null, and returns nothing.
     */
    public static void injectRetrofitBuilder(SearchResultRepositoryImpl instance, Retrofit.Builder builder) {
        instance.retrofitBuilder = builder;
    }
}
