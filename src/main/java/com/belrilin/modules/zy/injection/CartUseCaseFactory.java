/*
 * Builds CartUseCase objects for Dagger. It holds providers for the two executors and the cart
 * repository, and on get() it constructs a use case from the executors and then sets its
 * repository through CartUseCaseMembersInjector. Each creation path first asks PatchProxy whether
 * a patch supplies the result, and if one does, that object is returned instead.
 */
package com.belrilin.modules.zy.injection;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.modules.zy.repository.ZyCartRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartUseCaseFactory implements Factory<CartUseCase> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The three providers are stored as given and read only when an instance is created, never in
     * the constructor.
     */
    private final Provider<ThreadExecutor> executorProvider;

    private final Provider<PostExecutionThread> threadProvider;

    private final Provider<ZyCartRepository> repositoryProvider;

    public CartUseCaseFactory(Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider,
                              Provider<ZyCartRepository> repositoryProvider) {
        this.executorProvider = executorProvider;
        this.threadProvider = threadProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public CartUseCase get() {
        // Outside a patch, every get() builds a new CartUseCase, because nothing is cached here.
        return createInstance();
    }


    public CartUseCase createInstance() {
        CartUseCase instance;
        // The arrays are empty because createInstance has no parameters. A patched result is
        // returned as is, and this method applies no repository injection to it.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4137, new Class[0], CartUseCase.class);
        if (proxy.isSupported) {
            instance = (CartUseCase) proxy.result;
        } else {
            instance = new CartUseCase(executorProvider.get(), threadProvider.get());
            // This must follow the constructor: the repository field is null until this line, and
            // any cart method called before it fails.
            CartUseCaseMembersInjector.injectRepository(instance, repositoryProvider.get());
        }
        return instance;
    }

    public static CartUseCaseFactory create(Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider,
                                            Provider<ZyCartRepository> repositoryProvider) {
        CartUseCaseFactory instance;
        // The method is static, so null is passed in place of a receiver.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{executorProvider, threadProvider, repositoryProvider}, null, changeQuickRedirect, true, 4138, new Class[]{Provider.class, Provider.class, Provider.class}, CartUseCaseFactory.class);
        if (proxy.isSupported) {
            instance = (CartUseCaseFactory) proxy.result;
        } else {
            instance = new CartUseCaseFactory(executorProvider, threadProvider, repositoryProvider);
        }
        return instance;
    }

    public static CartUseCase newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        CartUseCase instance;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{threadExecutor, postExecutionThread}, null, changeQuickRedirect, true, 4139, new Class[]{ThreadExecutor.class, PostExecutionThread.class}, CartUseCase.class);
        if (proxy.isSupported) {
            instance = (CartUseCase) proxy.result;
        } else {
            // Unlike createInstance, this leaves the repository unset, so callers must inject it
            // before using the instance.
            instance = new CartUseCase(threadExecutor, postExecutionThread);
        }
        return instance;
    }
}
