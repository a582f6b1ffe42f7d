/*
 * Dagger factory for HotKeyUseCase that holds providers for the executor, the post-execution
 * thread and HotKeyRepository. get delegates to the instance newInstance, which constructs the use
 * case from the first two providers and then sets the repository through
 * HotKeyMembersInjector.setRepository. The static create and newInstance build the factory and a
 * use case with no repository. Each method checks for a Robust patch first and returns the patched
 * result when one is supported.
 */
package com.belrilin.modules.coupon.usecase;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.modules.coupon.repository.HotKeyRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotKeyUseCase_Factory implements Factory<HotKeyUseCase>
{
    public static ChangeQuickRedirect patchRedirect;
    private final Provider<ThreadExecutor> executorProvider;
    private final Provider<PostExecutionThread> threadProvider;
    private final Provider<HotKeyRepository> repositoryProvider;

    public HotKeyUseCase_Factory(Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider, Provider<HotKeyRepository> repositoryProvider)
    {
        this.executorProvider = executorProvider;
        this.threadProvider = threadProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public HotKeyUseCase get()
    {
        return newInstance();
    }

    public HotKeyUseCase newInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2191, new Class[0], HotKeyUseCase.class);
        if(result.isSupported) {
            return (HotKeyUseCase)result.result;
        } else {
            // The instance is not usable yet: its repository stays null until the next line sets
            // it.
            HotKeyUseCase instance = new HotKeyUseCase(executorProvider.get(), threadProvider.get());
            HotKeyMembersInjector.setRepository(instance, repositoryProvider.get());
            return instance;
        }
    }

    public static HotKeyUseCase_Factory create(Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider, Provider<HotKeyRepository> repositoryProvider)
    {
        // Static methods pass a null target to the patch lookup because no factory instance exists
        // yet.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{executorProvider, threadProvider, repositoryProvider}, (Object)null, patchRedirect, true, 2192, new Class[]{Provider.class, Provider.class, Provider.class}, HotKeyUseCase_Factory.class);
        return result.isSupported ? (HotKeyUseCase_Factory)result.result : new HotKeyUseCase_Factory(executorProvider, threadProvider, repositoryProvider);
    }

    /**
     * Skips repository injection entirely, so callers must run HotKeyMembersInjector on the result
     * before calling getSearchSuggestions.
     */
    public static HotKeyUseCase newInstance(ThreadExecutor executor, PostExecutionThread thread)
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{executor, thread}, (Object)null, patchRedirect, true, 2193, new Class[]{ThreadExecutor.class, PostExecutionThread.class}, HotKeyUseCase.class);
        return result.isSupported ? (HotKeyUseCase)result.result : new HotKeyUseCase(executor, thread);
    }
}
