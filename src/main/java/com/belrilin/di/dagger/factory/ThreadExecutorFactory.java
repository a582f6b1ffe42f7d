/*
 * Dagger Factory for the ThreadExecutor binding. Each get() takes a JobExecutor from the injected
 * provider and passes it through AppModule.provideThreadExecutor, which returns it as the
 * ThreadExecutor. A null result throws NullPointerException through Preconditions.checkNotNull.
 * The static create builds the factory from a module and provider, and the static
 * provideThreadExecutor works with a JobExecutor already in hand. Each method first calls
 * PatchProxy.proxy and returns its result when marked supported.
 */
package com.belrilin.di.dagger.factory;

import com.belrilin.di.executor.JobExecutor;
import com.belrilin.di.executor.ThreadExecutor;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThreadExecutorFactory implements Factory<ThreadExecutor> {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final AppModule module;

    /**
     * Supplies the JobExecutor on every get(); this factory keeps no reference, so sharing one
     * executor depends on this provider's scope.
     */
    private final Provider<JobExecutor> threadExecutorProvider;

    public ThreadExecutorFactory(AppModule module,
                                 Provider<JobExecutor> threadExecutorProvider) {
        this.module = module;
        this.threadExecutorProvider = threadExecutorProvider;
    }

    @Override
    public ThreadExecutor get() {
        return provideThreadExecutor();
    }

    public ThreadExecutor provideThreadExecutor() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 548, new Class[0], ThreadExecutor.class);
        if (proxyResult.isSupported) {
            return (ThreadExecutor) proxyResult.result;
        }
        // The JobExecutor is fetched first and returned by the module unchanged, so the
        // ThreadExecutor and the JobExecutor are the same object.
        return Preconditions.checkNotNull(module.provideThreadExecutor(threadExecutorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ThreadExecutorFactory create(AppModule module,
                                               Provider<JobExecutor> threadExecutorProvider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{module, threadExecutorProvider}, null, changeQuickRedirect, true, 549, new Class[]{AppModule.class, Provider.class}, ThreadExecutorFactory.class);
        if (proxyResult.isSupported) {
            return (ThreadExecutorFactory) proxyResult.result;
        }
        return new ThreadExecutorFactory(module, threadExecutorProvider);
    }

    /**
     * Static path for callers that already hold a JobExecutor; it applies the same null check as
     * the instance method.
     */
    public static ThreadExecutor provideThreadExecutor(AppModule instance,
                                                       JobExecutor jobExecutor) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance, jobExecutor}, null, changeQuickRedirect, true, 550, new Class[]{AppModule.class, JobExecutor.class}, ThreadExecutor.class);
        if (proxyResult.isSupported) {
            return (ThreadExecutor) proxyResult.result;
        }
        return Preconditions.checkNotNull(instance.provideThreadExecutor(jobExecutor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
