/*
 * Supplies HotWordsUseCase instances for Dagger: get calls getUseCase, which takes an executor and
 * a post-execution thread from their providers, constructs the use case and then sets its
 * HotKeyRepository through HotKeyUseCaseMembersInjector. The static create only wraps three
 * providers in a new factory, and newInstance returns a use case with no repository set. Each
 * method lets the Robust PatchProxy answer first and returns its result when the call is reported
 * as supported.
 */
package com.belrilin.modules.coupon.usecase;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.modules.coupon.repository.HotKeyRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotKeyUseCaseFactory implements Factory {
    /**
     * Robust hook consulted by every method here through PatchProxy.proxy.
     */
    public static ChangeQuickRedirect quickRedirect;
    private final Provider<HotKeyRepository> hotKeyRepositoryProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;

    /**
     * Returns a new HotWordsUseCase each time unless a patch provides one.
     */
    @Override
    public Object get() {
        return getUseCase();
    }

    public HotKeyUseCaseFactory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<HotKeyRepository> hotKeyRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.hotKeyRepositoryProvider = hotKeyRepositoryProvider;
    }

    public HotWordsUseCase getUseCase() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, quickRedirect, false, 2141, new Class[0], HotWordsUseCase.class);
        if (proxy.isSupported) {
            return (HotWordsUseCase) proxy.result;
        }
        HotWordsUseCase hotWordsUseCase = new HotWordsUseCase(this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get());
        // Must follow construction because the repository is a field; without it, searchHotWords
        // would dereference a null repository.
        HotKeyUseCaseMembersInjector.injectHotKeyRepository(hotWordsUseCase, this.hotKeyRepositoryProvider.get());
        return hotWordsUseCase;
    }

    public static HotKeyUseCaseFactory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<HotKeyRepository> hotKeyRepositoryProvider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{threadExecutorProvider, postExecutionThreadProvider, hotKeyRepositoryProvider}, null, quickRedirect, true, 2142, new Class[]{Provider.class, Provider.class, Provider.class}, HotKeyUseCaseFactory.class);
        return proxy.isSupported ? (HotKeyUseCaseFactory) proxy.result : new HotKeyUseCaseFactory(threadExecutorProvider, postExecutionThreadProvider, hotKeyRepositoryProvider);
    }

    /**
     * The returned use case has no hotKeyRepository yet, so a caller must inject one before
     * calling searchHotWords.
     */
    public static HotWordsUseCase newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{threadExecutor, postExecutionThread}, null, quickRedirect, true, 2143, new Class[]{ThreadExecutor.class, PostExecutionThread.class}, HotWordsUseCase.class);
        return proxy.isSupported ? (HotWordsUseCase) proxy.result : new HotWordsUseCase(threadExecutor, postExecutionThread);
    }
}
