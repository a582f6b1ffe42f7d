/*
 * Creates SearchResultUseCase objects for Dagger. Providers for both executors and for
 * ZySearchResultRepository are stored at construction. Each get call constructs a use case from
 * the executors and then sets its searchResultRepository through
 * SearchResultUseCaseMembersInjector. The static create and newInstance give a factory or a bare
 * use case. createSearchResultUseCase, create and newInstance consult Robust's PatchProxy first
 * and return the patched result when it is supported.
 */
package com.belrilin.modules.zy.injection;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.modules.zy.repository.ZySearchResultRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultUseCaseFactory implements Factory<SearchResultUseCase> {
    /**
     * Static hook that PatchProxy checks before each guarded method runs. It is not assigned in
     * this class, so it stays null unless set elsewhere.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<ZySearchResultRepository> searchResultRepositoryProvider;

    public SearchResultUseCaseFactory(Provider<ThreadExecutor> threadExecutorProvider,
                                      Provider<PostExecutionThread> postExecutionThreadProvider,
                                      Provider<ZySearchResultRepository> searchResultRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.searchResultRepositoryProvider = searchResultRepositoryProvider;
    }

    @Override
    public SearchResultUseCase get() {
        return createSearchResultUseCase();
    }

    public SearchResultUseCase createSearchResultUseCase() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4164, new Class[0], SearchResultUseCase.class);
        if (proxyResult.isSupported) {
            return (SearchResultUseCase) proxyResult.result;
        } else {
            // The providers are queried at this point, so each created use case gets the executors
            // current at that time.
            SearchResultUseCase instance =
                    new SearchResultUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get());
            // The repository must be set after construction because SearchResultUseCase takes it
            // by field. Omitting this line makes execute hit a null repository.
            SearchResultUseCaseMembersInjector.injectRepository(instance, searchResultRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Just wraps the three providers; none of them is called until get runs.
     */
    public static SearchResultUseCaseFactory create(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<ZySearchResultRepository> searchResultRepositoryProvider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{threadExecutorProvider, postExecutionThreadProvider, searchResultRepositoryProvider}, null, changeQuickRedirect, true, 4165, new Class[]{Provider.class, Provider.class, Provider.class}, SearchResultUseCaseFactory.class);
        return proxyResult.isSupported ? (SearchResultUseCaseFactory) proxyResult.result : new SearchResultUseCaseFactory(threadExecutorProvider, postExecutionThreadProvider, searchResultRepositoryProvider);
    }

    /**
     * Skips repository injection entirely. The returned use case needs injectRepository, or a
     * members injector, before execute can work.
     */
    public static SearchResultUseCase newInstance(
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{threadExecutor, postExecutionThread}, null, changeQuickRedirect, true, 4166, new Class[]{ThreadExecutor.class, PostExecutionThread.class}, SearchResultUseCase.class);
        return proxyResult.isSupported ? (SearchResultUseCase) proxyResult.result : new SearchResultUseCase(threadExecutor, postExecutionThread);
    }
}
