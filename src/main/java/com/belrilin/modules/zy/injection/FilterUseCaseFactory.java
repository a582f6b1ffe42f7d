/*
 * Produces FilterUseCase objects for Dagger. createInstance constructs one from the executor
 * providers and then injects a ZyRepository through FilterUseCaseMembersInjector. The static
 * create and newInstance let callers build the factory or a bare use case. Each path returns a
 * patch-supplied object instead when PatchProxy reports the call as supported.
 */
package com.belrilin.modules.zy.injection;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.modules.zy.repository.ZyRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterUseCaseFactory implements Factory<FilterUseCase> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * These providers are dereferenced lazily, once per created instance, and never at factory
     * construction.
     */
    private final Provider<ThreadExecutor> executorProvider;

    private final Provider<PostExecutionThread> threadProvider;

    private final Provider<ZyRepository> repositoryProvider;

    public FilterUseCaseFactory(Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider,
                                Provider<ZyRepository> repositoryProvider) {
        this.executorProvider = executorProvider;
        this.threadProvider = threadProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public FilterUseCase get() {
        // get() adds nothing beyond createInstance, so outside a patch each call returns a newly
        // built use case.
        return createInstance();
    }


    public FilterUseCase createInstance() {
        FilterUseCase instance;
        // With no parameters both arrays are empty. On a supported patch the cast result is
        // returned, and injection is skipped.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4143, new Class[0], FilterUseCase.class);
        if (proxy.isSupported) {
            instance = (FilterUseCase) proxy.result;
        } else {
            instance = new FilterUseCase(executorProvider.get(), threadProvider.get());
            // Runs after the constructor because the repository is field-injected. Without it
            // getFilterList would dereference null.
            FilterUseCaseMembersInjector.injectRepository(instance, repositoryProvider.get());
        }
        return instance;
    }

    public static FilterUseCaseFactory create(Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider,
                                              Provider<ZyRepository> repositoryProvider) {
        FilterUseCaseFactory instance;
        // Static factory method, so the receiver argument is null.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{executorProvider, threadProvider, repositoryProvider}, null, changeQuickRedirect, true, 4144, new Class[]{Provider.class, Provider.class, Provider.class}, FilterUseCaseFactory.class);
        if (proxy.isSupported) {
            instance = (FilterUseCaseFactory) proxy.result;
        } else {
            instance = new FilterUseCaseFactory(executorProvider, threadProvider, repositoryProvider);
        }
        return instance;
    }

    public static FilterUseCase newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        FilterUseCase instance;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{threadExecutor, postExecutionThread}, null, changeQuickRedirect, true, 4145, new Class[]{ThreadExecutor.class, PostExecutionThread.class}, FilterUseCase.class);
        if (proxy.isSupported) {
            instance = (FilterUseCase) proxy.result;
        } else {
            // The result has executors but no repository, so injectRepository must be called
            // before getFilterList.
            instance = new FilterUseCase(threadExecutor, postExecutionThread);
        }
        return instance;
    }
}
