/*
 * Dagger factory that makes CartRepositoryImpl instances. get delegates to newInstance, which
 * constructs the repository and then puts a builder from the provider into its field through
 * CartRepositoryImpl_MembersInjector. Each method with a patch call lets a Robust patch supply the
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

public final class CartRepositoryImpl_Factory implements Factory<CartRepositoryImpl> {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Queried once per newInstance call, so each repository gets whatever builder the provider
     * returns at that moment.
     */
    private final Provider<Retrofit.Builder> retrofitBuilderProvider;

    @Override
    public CartRepositoryImpl get() {
        // Each get builds a new instance; the factory caches nothing.
        return this.newInstance();
    }

    public CartRepositoryImpl_Factory(Provider<Retrofit.Builder> retrofitBuilderProvider) {
        this.retrofitBuilderProvider = retrofitBuilderProvider;
    }

    public CartRepositoryImpl newInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 4347, new Class[0], CartRepositoryImpl.class);
        CartRepositoryImpl instance;
        if (result.isSupported) {
            instance = (CartRepositoryImpl) result.result;
        } else {
            instance = new CartRepositoryImpl();
            // Injection must follow construction, because the constructor leaves retrofitBuilder
            // null.
            CartRepositoryImpl_MembersInjector.injectRetrofitBuilder(instance, this.retrofitBuilderProvider.get());
        }

        return instance;
    }

    public static CartRepositoryImpl_Factory create(Provider<Retrofit.Builder> retrofitBuilderProvider) {
        // Static method: null replaces the receiver and true marks the call as static for the
        // patch lookup.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{retrofitBuilderProvider}, null, patchRedirect, true, 4348, new Class[]{Provider.class}, CartRepositoryImpl_Factory.class);
        if (result.isSupported) {
            return (CartRepositoryImpl_Factory) result.result;
        } else {
            return new CartRepositoryImpl_Factory(retrofitBuilderProvider);
        }
    }

    public static CartRepositoryImpl provideInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, patchRedirect, true, 4349, new Class[0], CartRepositoryImpl.class);
        // No provider exists on this static path, so the returned repository has no builder until
        // something sets it.
        return result.isSupported ? (CartRepositoryImpl) result.result : new CartRepositoryImpl();
    }
}
