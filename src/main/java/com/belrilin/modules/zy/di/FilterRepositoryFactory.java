/*
 * Builds FilterRepositoryImpl instances for the injection graph. get() delegates to
 * createFilterRepository, which constructs the object and then sets its Retrofit.Builder through
 * the static setter in FilterRepositoryMembersInjector, so every instance from that path carries
 * whatever builder the provider returns at that moment. The static create() wraps a provider in a
 * new factory. Each method first asks PatchProxy whether a patch takes over, and returns the
 * patched result when it does.
 */
package com.belrilin.modules.zy.di;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FilterRepositoryFactory implements Factory<FilterRepositoryImpl> {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Queried once per repository built by createFilterRepository, so a provider that returns a
     * new builder per call gives each instance its own.
     */
    private final Provider<Retrofit.Builder> retrofitBuilderProvider;

    @Override
    public FilterRepositoryImpl get() {
        return this.createFilterRepository();
    }

    public FilterRepositoryFactory(Provider<Retrofit.Builder> provider) {
        this.retrofitBuilderProvider = provider;
    }

    public FilterRepositoryImpl createFilterRepository() {
        // Robust hot-fix hook: a loaded patch may supply the result instead
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 4368, new Class[0], FilterRepositoryImpl.class);
        FilterRepositoryImpl instance;
        if (proxyResult.isSupported) {
            instance = (FilterRepositoryImpl)proxyResult.result;
        } else {
            instance = new FilterRepositoryImpl();
            // Injection has to follow construction because it writes a field on an existing
            // object; dropping this line leaves the repository without a builder.
            FilterRepositoryMembersInjector.injectRetrofitBuilder(instance, this.retrofitBuilderProvider.get());
        }

        return instance;
    }

    public static FilterRepositoryFactory create(Provider<Retrofit.Builder> provider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{provider}, null, patchRedirect, true, 4369, new Class[]{Provider.class}, FilterRepositoryFactory.class);
        return proxyResult.isSupported ? (FilterRepositoryFactory)proxyResult.result : new FilterRepositoryFactory(provider);
    }

    /**
     * Returns a bare instance whose builder field this code never sets, so a caller must inject
     * it, for example with FilterRepositoryMembersInjector.injectRetrofitBuilder, before use.
     */
    public static FilterRepositoryImpl provideFilterRepository() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, patchRedirect, true, 4370, new Class[0], FilterRepositoryImpl.class);
        return proxyResult.isSupported ? (FilterRepositoryImpl)proxyResult.result : new FilterRepositoryImpl();
    }
}
