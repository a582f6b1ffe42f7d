/*
 * Dagger factory that makes RedRepositoryImpl instances. get delegates to newInstance, which
 * constructs the repository and then stores a builder from the provider through
 * RedRepositoryImpl_MembersInjector. Each method with a patch call lets a Robust patch supply the
 * result first. create wraps a provider in a new factory, and provideInstance returns an instance
 * from the no-argument constructor without setting its builder.
 */
package com.belrilin.modules.zy.di;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RedRepositoryImpl_Factory implements Factory<RedRepositoryImpl> {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Queried once per newInstance call, so each repository gets the builder the provider returns
     * at that moment.
     */
    private final Provider<Retrofit.Builder> retrofitBuilderProvider;

    @Override
    public RedRepositoryImpl get() {
        // Each get builds a new instance; nothing is cached.
        return this.newInstance();
    }

    public RedRepositoryImpl_Factory(Provider<Retrofit.Builder> retrofitBuilderProvider) {
        this.retrofitBuilderProvider = retrofitBuilderProvider;
    }

    public RedRepositoryImpl newInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 4362, new Class[0], RedRepositoryImpl.class);
        RedRepositoryImpl instance;
        if (result.isSupported) {
            instance = (RedRepositoryImpl) result.result;
        } else {
            instance = new RedRepositoryImpl();
            // Injection must follow construction, because the constructor leaves retrofitBuilder
            // null.
            RedRepositoryImpl_MembersInjector.injectRetrofitBuilder(instance, this.retrofitBuilderProvider.get());
        }

        return instance;
    }

    public static RedRepositoryImpl_Factory create(Provider<Retrofit.Builder> retrofitBuilderProvider) {
        // Static method: null replaces the receiver and true marks the call as static for the
        // patch lookup.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{retrofitBuilderProvider}, null, patchRedirect, true, 4363, new Class[]{Provider.class}, RedRepositoryImpl_Factory.class);
        if (result.isSupported) {
            return (RedRepositoryImpl_Factory) result.result;
        } else {
            return new RedRepositoryImpl_Factory(retrofitBuilderProvider);
        }
    }

    public static RedRepositoryImpl provideInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, patchRedirect, true, 4364, new Class[0], RedRepositoryImpl.class);
        // No provider exists on this static path, so the returned repository has no builder until
        // something sets it.
        return result.isSupported ? (RedRepositoryImpl) result.result : new RedRepositoryImpl();
    }
}
