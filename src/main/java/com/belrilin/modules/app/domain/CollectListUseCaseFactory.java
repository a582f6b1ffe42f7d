/*
 * Builds CollectListUseCase instances for Dagger. get delegates to createUseCase, which constructs
 * the use case from the executor and thread providers and then sets its repository through
 * CollectListUseCaseMembersInjector.setRepository. Each call asks all three providers again and
 * returns a new object unless the static redirect supplies one. The static create wraps three
 * providers in a factory, while newCollectListUseCase only constructs, leaving the repository
 * unset.
 */
package com.belrilin.modules.app.domain;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.modules.app.repository.CollectListRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectListUseCaseFactory implements Factory<CollectListUseCase> {
    /**
     * Static redirect checked first in createUseCase, create and newCollectListUseCase; when it
     * reports a call supported, its result is returned instead of the code below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<ThreadExecutor> executorProvider;
    private final Provider<PostExecutionThread> threadProvider;
    private final Provider<CollectListRepository> repositoryProvider;

    @Override
    public CollectListUseCase get() {
        return this.createUseCase();
    }

    public CollectListUseCaseFactory(Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider, Provider<CollectListRepository> repositoryProvider) {
        this.executorProvider = executorProvider;
        this.threadProvider = threadProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public CollectListUseCase createUseCase() {
        // The empty argument and type arrays describe this no-argument method to the proxy, and
        // false marks it as an instance call on this.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 603, new Class[0], CollectListUseCase.class);
        if (proxy.isSupported) {
            return (CollectListUseCase)proxy.result;
        } else {
            // The constructor runs before the repository is assigned, so nothing in the
            // constructor can rely on that field.
            CollectListUseCase useCase = new CollectListUseCase(this.executorProvider.get(), this.threadProvider.get());
            CollectListUseCaseMembersInjector.setRepository(useCase, this.repositoryProvider.get());
            return useCase;
        }
    }

    public static CollectListUseCaseFactory create(Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider, Provider<CollectListRepository> repositoryProvider) {
        // This is a static call, so the receiver is null and the static flag is true.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{executorProvider, threadProvider, repositoryProvider}, null, changeQuickRedirect, true, 604, new Class[]{Provider.class, Provider.class, Provider.class}, CollectListUseCaseFactory.class);
        return (CollectListUseCaseFactory)(proxy.isSupported ? proxy.result : new CollectListUseCaseFactory(executorProvider, threadProvider, repositoryProvider));
    }

    /**
     * Returns a use case whose repository is still null; the caller must set it, for example
     * through CollectListUseCaseMembersInjector.setRepository, before calling collectList.
     */
    public static CollectListUseCase newCollectListUseCase(ThreadExecutor executor, PostExecutionThread thread) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{executor, thread}, null, changeQuickRedirect, true, 605, new Class[]{ThreadExecutor.class, PostExecutionThread.class}, CollectListUseCase.class);
        return proxy.isSupported ? (CollectListUseCase)proxy.result : new CollectListUseCase(executor, thread);
    }
}
