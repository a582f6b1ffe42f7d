/*
 * Creates DefaultAddressUseCase instances for Dagger from stored providers. It first constructs
 * the use case with the thread executor and post-execution thread, then assigns the address
 * repository through DefaultAddressUseCaseMembersInjector. Each of the three creation methods lets
 * a supported patch supply the returned object instead.
 */
package com.belrilin.modules.zy.injection;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.modules.zy.repository.ZyAddressRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultAddressUseCaseFactory implements Factory<DefaultAddressUseCase> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The providers are only kept here; none is called until createInstance runs.
     */
    private final Provider<ThreadExecutor> executorProvider;

    private final Provider<PostExecutionThread> threadProvider;

    private final Provider<ZyAddressRepository> repositoryProvider;

    public DefaultAddressUseCaseFactory(Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider,
                                        Provider<ZyAddressRepository> repositoryProvider) {
        this.executorProvider = executorProvider;
        this.threadProvider = threadProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public DefaultAddressUseCase get() {
        // Each call goes through createInstance, so outside a patch every get() yields a new,
        // separately injected use case.
        return createInstance();
    }


    public DefaultAddressUseCase createInstance() {
        DefaultAddressUseCase instance;
        // No arguments, hence the empty arrays. A supported patch result is cast and returned
        // without the injection step below.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4123, new Class[0], DefaultAddressUseCase.class);
        if (proxy.isSupported) {
            instance = (DefaultAddressUseCase) proxy.result;
        } else {
            instance = new DefaultAddressUseCase(executorProvider.get(), threadProvider.get());
            // Field injection happens after construction, because the repository is not a
            // constructor parameter. Skipping this line leaves it null.
            DefaultAddressUseCaseMembersInjector.injectRepository(instance, repositoryProvider.get());
        }
        return instance;
    }

    public static DefaultAddressUseCaseFactory create(Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider,
                                                      Provider<ZyAddressRepository> repositoryProvider) {
        DefaultAddressUseCaseFactory instance;
        // Passes null as the receiver since create is static.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{executorProvider, threadProvider, repositoryProvider}, null, changeQuickRedirect, true, 4124, new Class[]{Provider.class, Provider.class, Provider.class}, DefaultAddressUseCaseFactory.class);
        if (proxy.isSupported) {
            instance = (DefaultAddressUseCaseFactory) proxy.result;
        } else {
            instance = new DefaultAddressUseCaseFactory(executorProvider, threadProvider, repositoryProvider);
        }
        return instance;
    }

    public static DefaultAddressUseCase newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        DefaultAddressUseCase instance;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{threadExecutor, postExecutionThread}, null, changeQuickRedirect, true, 4125, new Class[]{ThreadExecutor.class, PostExecutionThread.class}, DefaultAddressUseCase.class);
        if (proxy.isSupported) {
            instance = (DefaultAddressUseCase) proxy.result;
        } else {
            // Only the constructor runs here, so the returned use case has no repository until
            // someone calls injectRepository on it.
            instance = new DefaultAddressUseCase(threadExecutor, postExecutionThread);
        }
        return instance;
    }
}
