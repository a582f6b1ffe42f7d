/*
 * Dagger Factory for AppModule's Retrofit binding. get() calls provideRetrofit, which delegates to
 * the module and requires a non-null result. The static create and static
 * provideRetrofit(AppModule) do the same without a factory instance. Each method first lets
 * PatchProxy.proxy supply the result.
 */
package com.belrilin.di.dagger.factory;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final AppModule module;

    public RetrofitFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Retrofit get() {
        return provideRetrofit();
    }

    public Retrofit provideRetrofit() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 545, new Class[0], Retrofit.class);
        if (proxyResult.isSupported) {
            return (Retrofit) proxyResult.result;
        }
        // No caching happens here, so every call makes AppModule build a new Retrofit with its own
        // OkHttpClient, interceptors and cookie store.
        return Preconditions.checkNotNull(module.provideRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RetrofitFactory create(AppModule module) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{module}, null, changeQuickRedirect, true, 546, new Class[]{AppModule.class}, RetrofitFactory.class);
        if (proxyResult.isSupported) {
            return (RetrofitFactory) proxyResult.result;
        }
        return new RetrofitFactory(module);
    }

    /**
     * Static form taking the module directly; like the instance method, it builds a new Retrofit
     * on each call.
     */
    public static Retrofit provideRetrofit(AppModule instance) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, null, changeQuickRedirect, true, 547, new Class[]{AppModule.class}, Retrofit.class);
        if (proxyResult.isSupported) {
            return (Retrofit) proxyResult.result;
        }
        return Preconditions.checkNotNull(instance.provideRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
