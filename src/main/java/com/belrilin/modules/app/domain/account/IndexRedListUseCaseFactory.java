/*
 * Produces IndexRedListUseCase objects on demand. The three providers handed to the constructor
 * are read on each get or createIndexRedListUseCase call: the executor pair goes into the use case
 * constructor, then a repository is pushed in through the members injector's static helper. create
 * only wraps the constructor, and newInstance returns a use case whose repository is still null,
 * so its caller has to inject it. Each method apart from get lets PatchProxy consult
 * changeQuickRedirect first and returns the proxy's result when the call is supported.
 */
package com.belrilin.modules.app.domain.account;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.modules.app.repository.nrw.IndexRedListRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndexRedListUseCaseFactory implements Factory {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<IndexRedListRepository> repositoryProvider;

    public IndexRedListUseCaseFactory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<IndexRedListRepository> repositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public IndexRedListUseCase createIndexRedListUseCase() {
        // No arguments, so both arrays are empty; the trailing class argument gives the type of
        // result the cast below expects.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 633, new Class[0], IndexRedListUseCase.class);
        if (proxyResult.isSupported) {
            return (IndexRedListUseCase) proxyResult.result;
        }
        // Each call yields a distinct instance, because the providers are read here and not cached
        // by the factory.
        IndexRedListUseCase result = new IndexRedListUseCase(this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get());
        // This must run after the constructor; leaving it out means the first load call hits a
        // null repository.
        IndexRedListUseCaseMembersInjector.injectRepository(result, this.repositoryProvider.get());
        return result;
    }

    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public static IndexRedListUseCaseFactory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<IndexRedListRepository> repositoryProvider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{threadExecutorProvider, postExecutionThreadProvider, repositoryProvider}, null, changeQuickRedirect, true, 634, new Class[]{Provider.class, Provider.class, Provider.class}, IndexRedListUseCaseFactory.class);
        if (proxyResult.isSupported) {
            return (IndexRedListUseCaseFactory) proxyResult.result;
        }
        return new IndexRedListUseCaseFactory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
    }

    public static IndexRedListUseCase newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{threadExecutor, postExecutionThread}, null, changeQuickRedirect, true, 635, new Class[]{ThreadExecutor.class, PostExecutionThread.class}, IndexRedListUseCase.class);
        if (proxyResult.isSupported) {
            return (IndexRedListUseCase) proxyResult.result;
        }
        return new IndexRedListUseCase(threadExecutor, postExecutionThread);
    }

    @Override
    public Object get() {
        return createIndexRedListUseCase();
    }
}
