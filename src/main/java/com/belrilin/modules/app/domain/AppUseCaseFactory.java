package com.belrilin.modules.app.domain;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.modules.app.repository.AppRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AppUseCase: the executors go through the constructor, and the repository is set
 * afterwards by field injection.
 */
public final class AppUseCaseFactory implements Factory {
    public static ChangeQuickRedirect patchRedirect;
    private final Provider<AppRepository> repositoryProvider;
    private final Provider<ThreadExecutor> executorProvider;
    private final Provider<PostExecutionThread> threadProvider;

    /**
     * Parameter order is executor, post-execution thread, repository. This differs from the field
     * declaration order, so callers must follow the signature.
     */
    public AppUseCaseFactory(Provider<ThreadExecutor> provider, Provider<PostExecutionThread> provider2, Provider<AppRepository> provider3) {
        this.executorProvider = provider;
        this.threadProvider = provider2;
        this.repositoryProvider = provider3;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return createInstance();
    }

    /**
     * The repository is set only after construction. All three providers are queried on every
     * call.
     */
    public AppUseCase createInstance() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 591, new Class[0], AppUseCase.class);
        if (patchProxyResult.isSupported) {
            return (AppUseCase) patchProxyResult.result;
        }
        AppUseCase instance = new AppUseCase(this.executorProvider.get(), this.threadProvider.get());
        AppUseCaseMembersInjector.injectRepository(instance, this.repositoryProvider.get());
        return instance;
    }

    public static AppUseCaseFactory create(Provider<ThreadExecutor> provider, Provider<PostExecutionThread> provider2, Provider<AppRepository> provider3) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{provider, provider2, provider3}, null, patchRedirect, true, 592, new Class[]{Provider.class, Provider.class, Provider.class}, AppUseCaseFactory.class);
        if (patchProxyResult.isSupported) {
            return (AppUseCaseFactory) patchProxyResult.result;
        }
        return new AppUseCaseFactory(provider, provider2, provider3);
    }

    /**
     * Returns an instance whose repository is still null; any request method throws until it is
     * injected.
     */
    public static AppUseCase newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{threadExecutor, postExecutionThread}, null, patchRedirect, true, 593, new Class[]{ThreadExecutor.class, PostExecutionThread.class}, AppUseCase.class);
        if (patchProxyResult.isSupported) {
            return (AppUseCase) patchProxyResult.result;
        }
        return new AppUseCase(threadExecutor, postExecutionThread);
    }
}
