/*
 * Creates FxIncomeFactoryHolder use cases for dagger. get passes an executor and a post-execution
 * thread from their providers to the constructor, then sets the repository field through
 * FxIndexUseCaseInjector.injectRepository. newFactory wraps three providers in a factory, and
 * newInstance builds a holder from ready objects without a repository. Each method first returns a
 * PatchProxy-redirected result when one is supported.
 */
package com.belrilin.modules.fx.usecase;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.modules.fx.repository.FxIndexRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FxIndexUseCaseFactory
        implements Factory<FxIncomeFactoryHolder>
{
    /**
     * Supplies the ThreadExecutor for the FxIncomeFactoryHolder constructor.
     */
    private final Provider<ThreadExecutor> executorProvider;
    private final Provider<PostExecutionThread> threadProvider;
    /**
     * Supplies the FxIndexRepository that get writes into the holder after construction.
     */
    private final Provider<FxIndexRepository> repositoryProvider;

    public FxIndexUseCaseFactory(Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider,
                                 Provider<FxIndexRepository> repositoryProvider)
    {
        this.executorProvider = executorProvider;
        this.threadProvider = threadProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public FxIncomeFactoryHolder get()
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3294,
                new Class[0], FxIncomeFactoryHolder.class);
        if (result.isSupported) {
            return (FxIncomeFactoryHolder) result.result;
        }
        // All three providers are resolved on every get, so each call yields a new holder.
        FxIncomeFactoryHolder instance = new FxIncomeFactoryHolder(executorProvider.get(), threadProvider.get());
        // The repository is set after construction because the holder's constructor takes only the
        // executor and thread.
        FxIndexUseCaseInjector.injectRepository(instance, repositoryProvider.get());
        return instance;
    }


    /**
     * Static redirect checks pass null as the receiver and true.
     */
    public static FxIndexUseCaseFactory newFactory(Provider<ThreadExecutor> executorProvider,
                                                   Provider<PostExecutionThread> threadProvider,
                                                   Provider<FxIndexRepository> repositoryProvider)
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{executorProvider,threadProvider,repositoryProvider}, null, changeQuickRedirect, true, 3295,
                new Class[]{Provider.class, Provider.class, Provider.class}, FxIndexUseCaseFactory.class);
        if (result.isSupported) {
            return (FxIndexUseCaseFactory) result.result;
        }
        return new FxIndexUseCaseFactory(executorProvider, threadProvider, repositoryProvider);
    }


    /**
     * The holder returned here has no repository; the caller must inject one before use.
     */
    public static FxIncomeFactoryHolder newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread)
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{threadExecutor,postExecutionThread}, null, changeQuickRedirect, true, 3296,
                new Class[]{ThreadExecutor.class, PostExecutionThread.class}, FxIncomeFactoryHolder.class);
        if (result.isSupported) {
            return (FxIncomeFactoryHolder) result.result;
        }

        return new FxIncomeFactoryHolder(threadExecutor, postExecutionThread);
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
