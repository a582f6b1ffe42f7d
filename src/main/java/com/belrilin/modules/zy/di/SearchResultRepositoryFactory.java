/*
 * Builds SearchResultRepositoryImpl instances. get() calls createSearchResultRepository, which
 * constructs the repository and immediately stores a builder taken from the provider by way of
 * SearchResultRepositoryMembersInjector.injectRetrofitBuilder, so the object leaves ready for
 * fetchSearchResults. create() wraps a provider in a new factory, and
 * provideSearchResultRepository returns an uninjected instance. Every method gives PatchProxy the
 * first chance to supply the result.
 */
package com.belrilin.modules.zy.di;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SearchResultRepositoryFactory implements Factory<SearchResultRepositoryImpl> {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Read on each createSearchResultRepository call, so repositories share a builder only if the
     * provider hands out the same one.
     */
    private final Provider<Retrofit.Builder> retrofitBuilderProvider;

    @Override
    public SearchResultRepositoryImpl get() {
        return this.createSearchResultRepository();
    }

    public SearchResultRepositoryFactory(Provider<Retrofit.Builder> provider) {
        this.retrofitBuilderProvider = provider;
    }

    public SearchResultRepositoryImpl createSearchResultRepository() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 4374, new Class[0], SearchResultRepositoryImpl.class);
        SearchResultRepositoryImpl instance;
        if (proxyResult.isSupported) {
            instance = (SearchResultRepositoryImpl)proxyResult.result;
        } else {
            instance = new SearchResultRepositoryImpl();
            // Without this step fetchSearchResults would have no builder to call baseUrl on, since
            // the constructor sets nothing.
            SearchResultRepositoryMembersInjector.injectRetrofitBuilder(instance, this.retrofitBuilderProvider.get());
        }

        return instance;
    }

    public static SearchResultRepositoryFactory create(Provider<Retrofit.Builder> provider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{provider}, null, patchRedirect, true, 4375, new Class[]{Provider.class}, SearchResultRepositoryFactory.class);
        return proxyResult.isSupported ? (SearchResultRepositoryFactory)proxyResult.result : new SearchResultRepositoryFactory(provider);
    }

    /**
     * The instance returned here has no builder yet; it needs injectRetrofitBuilder or the members
     * injector before any fetch.
     */
    public static SearchResultRepositoryImpl provideSearchResultRepository() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, patchRedirect, true, 4376, new Class[0], SearchResultRepositoryImpl.class);
        return proxyResult.isSupported ? (SearchResultRepositoryImpl)proxyResult.result : new SearchResultRepositoryImpl();
    }
}
