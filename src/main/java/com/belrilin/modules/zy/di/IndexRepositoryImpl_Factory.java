/*
 * Dagger factory that makes IndexRepositoryImpl instances. get delegates to newInstance, which
 * constructs the repository and then stores a builder from the provider through
 * IndexRepositoryImpl_MembersInjector. Each method with a patch call lets a Robust patch supply
 * the result first. create wraps a provider in a new factory, and provideInstance returns an
 * instance from the no-argument constructor without setting its builder.
 */
package com.belrilin.modules.zy.di;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class IndexRepositoryImpl_Factory implements Factory<IndexRepositoryImpl> {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Queried once per newInstance call, so each repository gets the builder the provider returns
     * at that moment.
     */
    private final Provider<Retrofit.Builder> retrofitBuilderProvider;

    @Override
    public IndexRepositoryImpl get() {
        // Each get builds a new instance; nothing is cached here.
        return this.newInstance();
    }

    public IndexRepositoryImpl_Factory(Provider<Retrofit.Builder> retrofitBuilderProvider) {
        this.retrofitBuilderProvider = retrofitBuilderProvider;
    }

    public IndexRepositoryImpl newInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 4356, new Class[0], IndexRepositoryImpl.class);
        IndexRepositoryImpl instance;
        if (result.isSupported) {
            instance = (IndexRepositoryImpl) result.result;
        } else {
            instance = new IndexRepositoryImpl();
            // Must run after construction, because the constructor leaves retrofitBuilder null.
            IndexRepositoryImpl_MembersInjector.injectRetrofitBuilder(instance, this.retrofitBuilderProvider.get());
        }

        return instance;
    }

    public static IndexRepositoryImpl_Factory create(Provider<Retrofit.Builder> retrofitBuilderProvider) {
        // Static method: null replaces the receiver and true marks the call as static for the
        // patch lookup.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{retrofitBuilderProvider}, null, patchRedirect, true, 4357, new Class[]{Provider.class}, IndexRepositoryImpl_Factory.class);
        if (result.isSupported) {
            return (IndexRepositoryImpl_Factory) result.result;
        } else {
            return new IndexRepositoryImpl_Factory(retrofitBuilderProvider);
        }
    }

    public static IndexRepositoryImpl provideInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, patchRedirect, true, 4358, new Class[0], IndexRepositoryImpl.class);
        // No provider is reachable from this static path, so the returned repository has no
        // builder until something sets it.
        return result.isSupported ? (IndexRepositoryImpl) result.result : new IndexRepositoryImpl();
    }
}
