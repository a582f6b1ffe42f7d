/*
 * Dagger factory that builds AliPayBindInfoUseCase in two steps. First the constructor receives
 * the executor and the post-execution thread from their providers, then field injection sets the
 * repository through AliPayBindInfoUseCaseMembersInjector. get, the untyped Factory entry point,
 * delegates to provide. create wraps the three providers in a new factory, and newInstance builds
 * a use case from ready values without touching the repository.
 */
package com.belrilin.modules.fx.usecase;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.modules.fx.repository.AliPayRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AliPayBindInfoUseCaseFactory implements Factory {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<ThreadExecutor> executorProvider;
    private final Provider<PostExecutionThread> threadProvider;
    private final Provider<AliPayRepository> repositoryProvider;

    @Override
    public Object get() {
        return provide();
    }

    public AliPayBindInfoUseCaseFactory(Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider, Provider<AliPayRepository> repositoryProvider) {
        this.executorProvider = executorProvider;
        this.threadProvider = threadProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public AliPayBindInfoUseCase provide() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3272, new Class[0], AliPayBindInfoUseCase.class);
        // If a loaded patch claims provide, its result is cast and returned instead of a newly
        // built instance.
        if (result.isSupported) {
            return (AliPayBindInfoUseCase) result.result;
        }
        AliPayBindInfoUseCase instance = new AliPayBindInfoUseCase(this.executorProvider.get(), this.threadProvider.get());
        // Field injection must follow construction. Skipping it leaves repository null, and
        // fetchBindInfo would then throw.
        AliPayBindInfoUseCaseMembersInjector.injectRepository(instance, this.repositoryProvider.get());
        return instance;
    }

    public static AliPayBindInfoUseCaseFactory create(Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider, Provider<AliPayRepository> repositoryProvider) {
        // Static methods pass a null receiver and true to the proxy, where instance methods pass
        // this and false.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{executorProvider, threadProvider, repositoryProvider}, null, changeQuickRedirect, true, 3273, new Class[]{Provider.class, Provider.class, Provider.class}, AliPayBindInfoUseCaseFactory.class);
        if (result.isSupported) {
            return (AliPayBindInfoUseCaseFactory) result.result;
        }
        return new AliPayBindInfoUseCaseFactory(executorProvider, threadProvider, repositoryProvider);
    }

    public static AliPayBindInfoUseCase newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{threadExecutor, postExecutionThread}, null, changeQuickRedirect, true, 3274, new Class[]{ThreadExecutor.class, PostExecutionThread.class}, AliPayBindInfoUseCase.class);
        if (result.isSupported) {
            return (AliPayBindInfoUseCase) result.result;
        }
        // The result has no repository, so the caller must inject one before use.
        return new AliPayBindInfoUseCase(threadExecutor, postExecutionThread);
    }
}
