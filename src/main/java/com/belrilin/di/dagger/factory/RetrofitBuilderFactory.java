/*
 * Dagger Factory for AppModule's Retrofit.Builder binding. get() forwards to
 * provideRetrofitBuilder, which asks the module and rejects null through
 * Preconditions.checkNotNull. The static create and static provideRetrofitBuilder(AppModule)
 * provide the same construction and lookup without a factory instance. Each method first lets
 * PatchProxy.proxy return a value instead.
 */
package com.belrilin.di.dagger.factory;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RetrofitBuilderFactory implements Factory<Retrofit.Builder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final AppModule module;

    public RetrofitBuilderFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Retrofit.Builder get() {
        return provideRetrofitBuilder();
    }

    public Retrofit.Builder provideRetrofitBuilder() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 533, new Class[0], Retrofit.Builder.class);
        if (proxyResult.isSupported) {
            return (Retrofit.Builder) proxyResult.result;
        }
        // This factory does not cache, so each call runs AppModule.provideRetrofitBuilder again
        // and gets a new builder wrapping a new OkHttpClient.
        return Preconditions.checkNotNull(module.provideRetrofitBuilder(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RetrofitBuilderFactory create(AppModule module) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{module}, null, changeQuickRedirect, true, 534, new Class[]{AppModule.class}, RetrofitBuilderFactory.class);
        if (proxyResult.isSupported) {
            return (RetrofitBuilderFactory) proxyResult.result;
        }
        return new RetrofitBuilderFactory(module);
    }

    /**
     * Static form for callers with only the module; it builds a fresh builder on every call, as
     * the instance method does.
     */
    public static Retrofit.Builder provideRetrofitBuilder(AppModule instance) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, null, changeQuickRedirect, true, 535, new Class[]{AppModule.class}, Retrofit.Builder.class);
        if (proxyResult.isSupported) {
            return (Retrofit.Builder) proxyResult.result;
        }
        return Preconditions.checkNotNull(instance.provideRetrofitBuilder(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
