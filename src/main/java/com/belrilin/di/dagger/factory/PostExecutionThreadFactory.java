/*
 * Dagger Factory for the PostExecutionThread binding. Each get() obtains a UIThread from the
 * injected provider and passes it to AppModule.providePostExecutionThread, which returns it
 * unchanged. A null result throws NullPointerException through Preconditions.checkNotNull. The
 * static create builds the factory, and the static providePostExecutionThread works with a
 * UIThread the caller already holds. Every method begins with a PatchProxy.proxy call whose
 * supported result replaces the normal path.
 */
package com.belrilin.di.dagger.factory;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.UIThread;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostExecutionThreadFactory implements Factory<PostExecutionThread> {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final AppModule module;

    /**
     * Queried on every get(), so whether callers share one UIThread depends on this provider's
     * scope, not on this factory.
     */
    private final Provider<UIThread> executionThreadProvider;

    public PostExecutionThreadFactory(AppModule module, Provider<UIThread> executionThreadProvider) {
        this.module = module;
        this.executionThreadProvider = executionThreadProvider;
    }

    @Override
    public PostExecutionThread get() {
        return providePostExecutionThread();
    }

    public PostExecutionThread providePostExecutionThread() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 542, new Class[0], PostExecutionThread.class);
        if (proxyResult.isSupported) {
            return (PostExecutionThread) proxyResult.result;
        }
        // The UIThread is resolved first and then passed through the module unchanged; a null from
        // either step ends in the NullPointerException with this message.
        return Preconditions.checkNotNull(module.providePostExecutionThread(executionThreadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PostExecutionThreadFactory create(AppModule module,
                                                    Provider<UIThread> executionThreadProvider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{module, executionThreadProvider}, null, changeQuickRedirect, true, 543, new Class[]{AppModule.class, Provider.class}, PostExecutionThreadFactory.class);
        if (proxyResult.isSupported) {
            return (PostExecutionThreadFactory) proxyResult.result;
        }
        return new PostExecutionThreadFactory(module, executionThreadProvider);
    }

    /**
     * Static path for a caller that already has a UIThread; it gives the same result as the
     * instance method without a provider.
     */
    public static PostExecutionThread providePostExecutionThread(AppModule instance,
                                                                 UIThread uiThread) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance, uiThread}, null, changeQuickRedirect, true, 544, new Class[]{AppModule.class, UIThread.class}, PostExecutionThread.class);
        if (proxyResult.isSupported) {
            return (PostExecutionThread) proxyResult.result;
        }
        return Preconditions.checkNotNull(instance.providePostExecutionThread(uiThread), "Cannot return null from a non-@Nullable @Provides method");
    }
}
