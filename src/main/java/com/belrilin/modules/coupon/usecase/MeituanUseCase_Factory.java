/*
 * Dagger factory for MeituanUseCase that stores providers for the executor, the post-execution
 * thread and the repository. get delegates to newInstance, which resolves all three providers and
 * passes them straight to the constructor, so no separate members injection is needed. create
 * builds the factory. Both methods let a Robust patch supply the result when one is supported.
 */
package com.belrilin.modules.coupon.usecase;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.modules.coupon.repository.MeituanRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeituanUseCase_Factory implements Factory<MeituanUseCase>
{
    public static ChangeQuickRedirect patchRedirect;
    private final Provider<ThreadExecutor> executorProvider;
    private final Provider<PostExecutionThread> threadProvider;
    private final Provider<MeituanRepository> repositoryProvider;

    public MeituanUseCase_Factory(Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider, Provider<MeituanRepository> repositoryProvider)
    {
        this.executorProvider = executorProvider;
        this.threadProvider = threadProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public MeituanUseCase get()
    {
        return newInstance();
    }

    public MeituanUseCase newInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2179, new Class[0], MeituanUseCase.class);
        // The providers are resolved in argument order, executor first, on every call, and each
        // unpatched call returns a new use case.
        return result.isSupported ? (MeituanUseCase)result.result : new MeituanUseCase(executorProvider.get(), threadProvider.get(), repositoryProvider.get());
    }

    public static MeituanUseCase_Factory create(Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider, Provider<MeituanRepository> repositoryProvider)
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{executorProvider, threadProvider, repositoryProvider}, (Object)null, patchRedirect, true, 2180, new Class[]{Provider.class, Provider.class, Provider.class}, MeituanUseCase_Factory.class);
        return result.isSupported ? (MeituanUseCase_Factory)result.result : new MeituanUseCase_Factory(executorProvider, threadProvider, repositoryProvider);
    }
}
