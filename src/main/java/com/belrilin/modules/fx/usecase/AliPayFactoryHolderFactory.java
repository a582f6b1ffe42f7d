/*
 * Dagger factory for AliPayFactoryHolder. provide builds the holder with the executor and the
 * post-execution thread drawn from their providers, then sets its repository with
 * AliPayFactoryHolderMembersInjector.injectRepository. get is the untyped Factory entry and
 * delegates to provide. create only wraps the three providers, while newInstance constructs a
 * holder from ready values and leaves the repository unset.
 */
package com.belrilin.modules.fx.usecase;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.modules.fx.repository.AliPayRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AliPayFactoryHolderFactory implements Factory {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<ThreadExecutor> executorProvider;
    private final Provider<PostExecutionThread> threadProvider;
    private final Provider<AliPayRepository> repositoryProvider;

    @Override
    public Object get() {
        return provide();
    }

    public AliPayFactoryHolderFactory(Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider, Provider<AliPayRepository> repositoryProvider) {
        this.executorProvider = executorProvider;
        this.threadProvider = threadProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public AliPayFactoryHolder provide() {
        // A patch that claims this call supplies the holder, and no new instance is built.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3266, new Class[0], AliPayFactoryHolder.class);
        if (result.isSupported) {
            return (AliPayFactoryHolder) result.result;
        }
        // Each provide call builds a new holder and draws one value from each provider.
        AliPayFactoryHolder instance = new AliPayFactoryHolder(this.executorProvider.get(), this.threadProvider.get());
        // Must come after construction, since the field belongs to the new instance.
        AliPayFactoryHolderMembersInjector.injectRepository(instance, this.repositoryProvider.get());
        return instance;
    }

    public static AliPayFactoryHolderFactory create(Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider, Provider<AliPayRepository> repositoryProvider) {
        // As a static method, it passes null in place of this, and true, to the proxy.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{executorProvider, threadProvider, repositoryProvider}, null, changeQuickRedirect, true, 3267, new Class[]{Provider.class, Provider.class, Provider.class}, AliPayFactoryHolderFactory.class);
        if (result.isSupported) {
            return (AliPayFactoryHolderFactory) result.result;
        }
        return new AliPayFactoryHolderFactory(executorProvider, threadProvider, repositoryProvider);
    }

    public static AliPayFactoryHolder newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{threadExecutor, postExecutionThread}, null, changeQuickRedirect, true, 3268, new Class[]{ThreadExecutor.class, PostExecutionThread.class}, AliPayFactoryHolder.class);
        if (result.isSupported) {
            return (AliPayFactoryHolder) result.result;
        }
        // This path skips the injection step that provide performs, so repository stays null until
        // it is set elsewhere.
        return new AliPayFactoryHolder(threadExecutor, postExecutionThread);
    }
}
