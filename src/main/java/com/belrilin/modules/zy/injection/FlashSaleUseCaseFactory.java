/*
 * Builds FlashSaleUseCase objects for Dagger. The three providers are stored at construction. Each
 * get call constructs a use case from the two executor providers and then sets its repository
 * through the members injector. The static create and newInstance helpers give a caller either a
 * whole factory or a bare use case without a repository. createFlashSaleUseCase, create and
 * newInstance each ask Robust's PatchProxy first and return the patched result whenever it is
 * supported.
 */
package com.belrilin.modules.zy.injection;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.modules.zy.di.SeckillListRepositoryImpl;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlashSaleUseCaseFactory implements Factory<FlashSaleUseCase> {
    /**
     * Static hook that PatchProxy reads on each guarded call below. Nothing here assigns it, so it
     * stays null unless something outside sets it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<SeckillListRepositoryImpl> flashSaleRepositoryProvider;

    public FlashSaleUseCaseFactory(Provider<ThreadExecutor> threadExecutorProvider,
                                   Provider<PostExecutionThread> postExecutionThreadProvider,
                                   Provider<SeckillListRepositoryImpl> flashSaleRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.flashSaleRepositoryProvider = flashSaleRepositoryProvider;
    }

    /**
     * Routes Dagger's request through the patchable creation path. Without a patch, every call
     * yields a new instance.
     */
    @Override
    public FlashSaleUseCase get() {
        return createFlashSaleUseCase();
    }

    public FlashSaleUseCase createFlashSaleUseCase() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4170, new Class[0], FlashSaleUseCase.class);
        if (proxyResult.isSupported) {
            return (FlashSaleUseCase) proxyResult.result;
        } else {
            // The executors are taken from their providers at creation time, not in the
            // constructor, so each use case gets whatever the providers return at that moment.
            FlashSaleUseCase instance =
                    new FlashSaleUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get());
            // The repository is set only after construction because FlashSaleUseCase takes it by
            // field injection. Dropping this line leaves flashSaleRepository null.
            FlashSaleUseCaseMembersInjector.injectRepository(instance, flashSaleRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Static entry point that wraps the three providers; the providers are not called here.
     */
    public static FlashSaleUseCaseFactory create(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<SeckillListRepositoryImpl> flashSaleRepositoryProvider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{threadExecutorProvider, postExecutionThreadProvider, flashSaleRepositoryProvider}, null, changeQuickRedirect, true, 4171, new Class[]{Provider.class, Provider.class, Provider.class}, FlashSaleUseCaseFactory.class);
        return proxyResult.isSupported ? (FlashSaleUseCaseFactory) proxyResult.result : new FlashSaleUseCaseFactory(threadExecutorProvider, postExecutionThreadProvider, flashSaleRepositoryProvider);
    }

    /**
     * Returns a use case whose repository field is unset. The caller must inject it, for example
     * with FlashSaleUseCaseMembersInjector.injectRepository, before calling execute.
     */
    public static FlashSaleUseCase newInstance(
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{threadExecutor, postExecutionThread}, null, changeQuickRedirect, true, 4172, new Class[]{ThreadExecutor.class, PostExecutionThread.class}, FlashSaleUseCase.class);
        return proxyResult.isSupported ? (FlashSaleUseCase) proxyResult.result : new FlashSaleUseCase(threadExecutor, postExecutionThread);
    }
}
