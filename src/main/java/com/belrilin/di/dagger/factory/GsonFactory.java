/*
 * Dagger Factory for the Gson binding of AppModule. get() forwards to provideGson, which asks the
 * module and requires a non-null result. The static create and static provideGson(AppModule) do
 * the same without a factory instance. Each method first gives PatchProxy.proxy the chance to
 * return the value.
 */
package com.belrilin.di.dagger.factory;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final AppModule module;

    public GsonFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        return provideGson();
    }

    public Gson provideGson() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 539, new Class[0], Gson.class);
        if (proxyResult.isSupported) {
            return (Gson) proxyResult.result;
        }
        // This factory does no caching, and AppModule.provideGson builds a new
        // GsonBuilder().create() each time, so two get() calls return two different Gson objects.
        return Preconditions.checkNotNull(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static GsonFactory create(AppModule module) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{module}, null, changeQuickRedirect, true, 540, new Class[]{AppModule.class}, GsonFactory.class);
        if (proxyResult.isSupported) {
            return (GsonFactory) proxyResult.result;
        }
        return new GsonFactory(module);
    }

    /**
     * Static form used when only the module is at hand; the same null check applies.
     */
    public static Gson provideGson(AppModule instance) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, null, changeQuickRedirect, true, 541, new Class[]{AppModule.class}, Gson.class);
        if (proxyResult.isSupported) {
            return (Gson) proxyResult.result;
        }
        return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
