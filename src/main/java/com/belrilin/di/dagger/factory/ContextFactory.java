/*
 * Dagger Factory that exposes AppModule's Context binding. get() calls provideContext, which
 * returns the module's application object and rejects null through Preconditions.checkNotNull. The
 * static create and the static provideContext(AppModule) cover construction and one-off lookups
 * without a factory instance. Each method first lets PatchProxy.proxy supply the result.
 */
package com.belrilin.di.dagger.factory;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final AppModule module;

    public ContextFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return provideContext();
    }

    public Context provideContext() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 536, new Class[0], Context.class);
        if (proxyResult.isSupported) {
            return (Context) proxyResult.result;
        }
        // Returns the same application object on every call because AppModule.provideContext hands
        // back its stored field; a module built with a null app throws here.
        return Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ContextFactory create(AppModule module) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{module}, null, changeQuickRedirect, true, 537, new Class[]{AppModule.class}, ContextFactory.class);
        if (proxyResult.isSupported) {
            return (ContextFactory) proxyResult.result;
        }
        return new ContextFactory(module);
    }

    /**
     * Static lookup for code holding only the module; its null rule matches the instance method.
     */
    public static Context provideContext(AppModule instance) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, null, changeQuickRedirect, true, 538, new Class[]{AppModule.class}, Context.class);
        if (proxyResult.isSupported) {
            return (Context) proxyResult.result;
        }
        return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
