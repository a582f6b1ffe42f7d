/*
 * Creates IndexUseCase instances for Dagger. The use case is built with the two executors, and
 * then CreateIndexUseCaseMembersInjector-style injection sets its ZyIndexRepository through
 * IndexUseCaseMembersInjector.injectRepository. The static create and newInstance methods build
 * the factory and a bare use case, and each creation method returns a patch-supplied object when
 * PatchProxy reports the call as supported.
 */
package com.belrilin.modules.zy.injection;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.modules.zy.repository.ZyIndexRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndexUseCaseFactory implements Factory<IndexUseCase> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The providers are stored as received and first queried inside createInstance.
     */
    private final Provider<ThreadExecutor> executorProvider;

    private final Provider<PostExecutionThread> threadProvider;

    private final Provider<ZyIndexRepository> repositoryProvider;

    public IndexUseCaseFactory(Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider,
                               Provider<ZyIndexRepository> repositoryProvider) {
        this.executorProvider = executorProvider;
        this.threadProvider = threadProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public IndexUseCase get() {
        // Delegates entirely, so each get() outside a patch constructs and injects a new
        // IndexUseCase.
        return createInstance();
    }


    public IndexUseCase createInstance() {
        IndexUseCase instance;
        // Empty arrays reflect the lack of parameters. A supported patch result is returned
        // without running the injection below.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4152, new Class[0], IndexUseCase.class);
        if (proxy.isSupported) {
            instance = (IndexUseCase) proxy.result;
        } else {
            instance = new IndexUseCase(executorProvider.get(), threadProvider.get());
            // Injection must come after construction, since every IndexUseCase method reads the
            // repository field.
            IndexUseCaseMembersInjector.injectRepository(instance, repositoryProvider.get());
        }
        return instance;
    }

    public static IndexUseCaseFactory create(Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider,
                                             Provider<ZyIndexRepository> repositoryProvider) {
        IndexUseCaseFactory instance;
        // The method is static, so the receiver argument is null.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{executorProvider, threadProvider, repositoryProvider}, null, changeQuickRedirect, true, 4153, new Class[]{Provider.class, Provider.class, Provider.class}, IndexUseCaseFactory.class);
        if (proxy.isSupported) {
            instance = (IndexUseCaseFactory) proxy.result;
        } else {
            instance = new IndexUseCaseFactory(executorProvider, threadProvider, repositoryProvider);
        }
        return instance;
    }

    public static IndexUseCase newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        IndexUseCase instance;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{threadExecutor, postExecutionThread}, null, changeQuickRedirect, true, 4154, new Class[]{ThreadExecutor.class, PostExecutionThread.class}, IndexUseCase.class);
        if (proxy.isSupported) {
            instance = (IndexUseCase) proxy.result;
        } else {
            // Returns a use case whose repository is still null, so the caller must inject it
            // before any call.
            instance = new IndexUseCase(threadExecutor, postExecutionThread);
        }
        return instance;
    }
}
