/*
 * Dagger factory for FxApi. provide constructs it from the executor and post-execution thread
 * providers, then injects the FxIncomeDetailRepository through
 * FxApiMembersInjector.injectRepository. get, the untyped entry, delegates to provide. create
 * wraps the providers in a new factory, and newInstance builds an FxApi from ready values without
 * a repository.
 */
package com.belrilin.modules.fx.usecase;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.modules.fx.repository.FxIncomeDetailRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FxApiFactory implements Factory {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<ThreadExecutor> executorProvider;
    private final Provider<PostExecutionThread> threadProvider;
    private final Provider<FxIncomeDetailRepository> repositoryProvider;

    @Override
    public Object get() {
        return provide();
    }

    public FxApiFactory(Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider, Provider<FxIncomeDetailRepository> repositoryProvider) {
        this.executorProvider = executorProvider;
        this.threadProvider = threadProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public FxApi provide() {
        // If a patch claims the call, its result is returned and none of the providers is
        // consulted.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3278, new Class[0], FxApi.class);
        if (result.isSupported) {
            return (FxApi) result.result;
        }
        FxApi instance = new FxApi(this.executorProvider.get(), this.threadProvider.get());
        // Runs after the constructor because it writes a field of the built instance. Without this
        // step, every fetchIncomeDetail call fails on a null repository.
        FxApiMembersInjector.injectRepository(instance, this.repositoryProvider.get());
        return instance;
    }

    public static FxApiFactory create(Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider, Provider<FxIncomeDetailRepository> repositoryProvider) {
        // Static, so the proxy gets a null receiver and true instead of this and false.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{executorProvider, threadProvider, repositoryProvider}, null, changeQuickRedirect, true, 3279, new Class[]{Provider.class, Provider.class, Provider.class}, FxApiFactory.class);
        if (result.isSupported) {
            return (FxApiFactory) result.result;
        }
        return new FxApiFactory(executorProvider, threadProvider, repositoryProvider);
    }

    public static FxApi newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{threadExecutor, postExecutionThread}, null, changeQuickRedirect, true, 3280, new Class[]{ThreadExecutor.class, PostExecutionThread.class}, FxApi.class);
        if (result.isSupported) {
            return (FxApi) result.result;
        }
        // Callers using this path must set repository themselves.
        return new FxApi(threadExecutor, postExecutionThread);
    }
}
