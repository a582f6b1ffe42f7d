/*
 * Dagger Factory that exposes AppModule's application object under its concrete XsjApp type. get()
 * calls provideApp, which asks the module and rejects null through Preconditions.checkNotNull. The
 * static create and static provideApp(AppModule) cover construction and lookups without a factory
 * instance. Each method first lets PatchProxy.proxy return a value in its place.
 */
package com.belrilin.di.dagger.factory;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.XsjApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class XsjAppFactory implements Factory<XsjApp> {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final AppModule module;

    public XsjAppFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public XsjApp get() {
        return provideApp();
    }

    public XsjApp provideApp() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 530, new Class[0], XsjApp.class);
        if (proxyResult.isSupported) {
            return (XsjApp) proxyResult.result;
        }
        // Returns the module's stored application, the same object ContextFactory hands out as
        // Context; a module built with null throws here.
        return Preconditions.checkNotNull(module.provideApp(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static XsjAppFactory create(AppModule module) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{module}, null, changeQuickRedirect, true, 531, new Class[]{AppModule.class}, XsjAppFactory.class);
        if (proxyResult.isSupported) {
            return (XsjAppFactory) proxyResult.result;
        }
        return new XsjAppFactory(module);
    }

    /**
     * Static lookup for callers holding only the module, with the same null rule as the instance
     * method.
     */
    public static XsjApp provideApp(AppModule instance) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, null, changeQuickRedirect, true, 532, new Class[]{AppModule.class}, XsjApp.class);
        if (proxyResult.isSupported) {
            return (XsjApp) proxyResult.result;
        }
        return Preconditions.checkNotNull(instance.provideApp(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
