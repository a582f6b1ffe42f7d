/*
 * Creates AgentDetailUseCase instances for dagger. get takes an executor and a post-execution
 * thread from their providers for the constructor, then sets dataSource through
 * AgentDetailUseCaseInjector, so the returned use case is fully wired. newFactory builds the
 * factory from the three providers, while newInstance builds a use case from ready objects and
 * leaves dataSource unset. Each method first returns a PatchProxy-redirected result when one is
 * supported.
 */
package com.belrilin.modules.fx.usecase;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.modules.fx.repositoryimpl.FxTeamDetailRepositoryImpl;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentDetailUseCaseFactory
        implements Factory<AgentDetailUseCase>
{
    /**
     * Supplies the ThreadExecutor passed to the AgentDetailUseCase constructor.
     */
    private final Provider<ThreadExecutor> executorProvider;
    private final Provider<PostExecutionThread> threadProvider;
    /**
     * Supplies the repository that get injects after construction.
     */
    private final Provider<FxTeamDetailRepositoryImpl> dataSourceProvider;

    public AgentDetailUseCaseFactory(Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider,
                                     Provider<FxTeamDetailRepositoryImpl> dataSourceProvider)
    {
        this.executorProvider = executorProvider;
        this.threadProvider = threadProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public AgentDetailUseCase get()
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3300,
                new Class[0], AgentDetailUseCase.class);
        if (result.isSupported) {
            return (AgentDetailUseCase) result.result;
        }
        // Each get resolves all three providers again and builds a new instance.
        AgentDetailUseCase instance = new AgentDetailUseCase(executorProvider.get(), threadProvider.get());
        // Without this step, dataSource stays null and execute would throw NullPointerException.
        AgentDetailUseCaseInjector.injectDataSource(instance, dataSourceProvider.get());
        return instance;
    }


    /**
     * Static redirect checks pass null as the receiver and true.
     */
    public static AgentDetailUseCaseFactory newFactory(Provider<ThreadExecutor> executorProvider,
                                                       Provider<PostExecutionThread> threadProvider,
                                                       Provider<FxTeamDetailRepositoryImpl> dataSourceProvider)
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{executorProvider,threadProvider,dataSourceProvider}, null, changeQuickRedirect, true, 3301,
                new Class[]{Provider.class, Provider.class, Provider.class}, AgentDetailUseCaseFactory.class);
        if (result.isSupported) {
            return (AgentDetailUseCaseFactory) result.result;
        }
        return new AgentDetailUseCaseFactory(executorProvider, threadProvider, dataSourceProvider);
    }


    /**
     * The use case returned here has no dataSource; the caller must inject one before execute.
     */
    public static AgentDetailUseCase newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread)
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{threadExecutor,postExecutionThread}, null, changeQuickRedirect, true, 3302,
                new Class[]{ThreadExecutor.class, PostExecutionThread.class}, AgentDetailUseCase.class);
        if (result.isSupported) {
            return (AgentDetailUseCase) result.result;
        }
        return new AgentDetailUseCase(threadExecutor, postExecutionThread);
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
