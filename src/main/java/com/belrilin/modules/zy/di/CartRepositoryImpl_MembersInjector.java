/*
 * Sets the Retrofit.Builder field of an existing CartRepositoryImpl. injectMembers casts its
 * untyped target and calls inject. Unless a Robust patch handles the call, inject takes one
 * builder from the provider and assigns it through the static injectRetrofitBuilder, which the
 * factory also calls directly.
 */
package com.belrilin.modules.zy.di;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CartRepositoryImpl_MembersInjector implements MembersInjector {
    public static ChangeQuickRedirect patchRedirect;
    private final Provider<Retrofit.Builder> retrofitBuilderProvider;

    @Override
    public void injectMembers(Object target) {
        // A target that is not a CartRepositoryImpl throws ClassCastException here.
        this.inject((CartRepositoryImpl) target);
    }

    public CartRepositoryImpl_MembersInjector(Provider<Retrofit.Builder> retrofitBuilderProvider) {
        this.retrofitBuilderProvider = retrofitBuilderProvider;
    }

    public static MembersInjector<CartRepositoryImpl> create(Provider<Retrofit.Builder> retrofitBuilderProvider) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{retrofitBuilderProvider}, null, patchRedirect, true, 4350, new Class[]{Provider.class}, MembersInjector.class);
        // Each call returns a new injector bound to the given provider.
        return result.isSupported ? (MembersInjector) result.result : new CartRepositoryImpl_MembersInjector(retrofitBuilderProvider);
    }

    public void inject(CartRepositoryImpl instance) {
        // The provider is read only when no patch handles the call, so a patched inject may skip
        // it entirely.
        if (!PatchProxy.proxy(new Object[]{instance}, this, patchRedirect, false, 4351, new Class[]{CartRepositoryImpl.class}, Void.TYPE).isSupported) {
            injectRetrofitBuilder(instance, this.retrofitBuilderProvider.get());
        }
    }

    /**
     * Plain field write with no null check: a null instance throws NullPointerException, and a
     * null builder is stored as is.
     */
    public static void injectRetrofitBuilder(CartRepositoryImpl instance, Retrofit.Builder retrofitBuilder) {
        instance.retrofitBuilder = retrofitBuilder;
    }
}
