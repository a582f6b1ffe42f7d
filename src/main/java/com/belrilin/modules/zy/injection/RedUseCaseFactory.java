/*
 * Supplies RedUseCase objects for Dagger. The constructor stores providers for both executors and
 * for ZyRedRepository. Each get call builds the use case with the executors and then sets its
 * repository field via RedUseCaseMembersInjector. The static create and newInstance helpers, and
 * createRedUseCase itself, first ask Robust's PatchProxy and use its result whenever it is
 * supported.
 */
package com.belrilin.modules.zy.injection;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.modules.zy.repository.ZyRedRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedUseCaseFactory implements Factory<RedUseCase> {
    /**
     * Read by PatchProxy on every guarded call; this class never assigns it, so it stays null
     * unless set elsewhere.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<ZyRedRepository> redRepositoryProvider;

    public RedUseCaseFactory(Provider<ThreadExecutor> threadExecutorProvider,
                             Provider<PostExecutionThread> postExecutionThreadProvider,
                             Provider<ZyRedRepository> redRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.redRepositoryProvider = redRepositoryProvider;
    }

    @Override
    public RedUseCase get() {
        return createRedUseCase();
    }

    public RedUseCase createRedUseCase() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4158, new Class[0], RedUseCase.class);
        if (proxyResult.isSupported) {
            return (RedUseCase) proxyResult.result;
        } else {
            // Both executors are resolved here, so provider lookups happen once per created use
            // case.
            RedUseCase instance =
                    new RedUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get());
            // RedUseCase receives its repository by field, so it must be set before the instance
            // is handed out; otherwise repository stays null.
            RedUseCaseMembersInjector.injectRepository(instance, redRepositoryProvider.get());
            return instance;
        }
    }

    public static RedUseCaseFactory create(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<ZyRedRepository> redRepositoryProvider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{threadExecutorProvider, postExecutionThreadProvider, redRepositoryProvider}, null, changeQuickRedirect, true, 4159, new Class[]{Provider.class, Provider.class, Provider.class}, RedUseCaseFactory.class);
        // A patched result, if any, is returned in place of a new factory.
        return proxyResult.isSupported ? (RedUseCaseFactory) proxyResult.result : new RedUseCaseFactory(threadExecutorProvider, postExecutionThreadProvider, redRepositoryProvider);
    }

    /**
     * Produces a RedUseCase whose repository is unset. Callers must inject it themselves before
     * using the instance.
     */
    public static RedUseCase newInstance(
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{threadExecutor, postExecutionThread}, null, changeQuickRedirect, true, 4160, new Class[]{ThreadExecutor.class, PostExecutionThread.class}, RedUseCase.class);
        return proxyResult.isSupported ? (RedUseCase) proxyResult.result : new RedUseCase(threadExecutor, postExecutionThread);
    }
}
