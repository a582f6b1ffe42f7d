/*
 * Builds VipShopUseCase instances for Dagger. get forwards to createUseCase, which constructs the
 * use case from the executor and thread providers and then sets its repository through
 * VipShopUseCaseMembersInjector.setService. Each call asks all three providers again and returns a
 * new object unless the static redirect supplies one. create wraps providers in a factory, and
 * newVipShopUseCase only constructs, so the repository is left null.
 */
package com.belrilin.modules.app.domain;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.modules.app.inject.VipShopRepositoryImpl;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VipShopUseCaseFactory implements Factory<VipShopUseCase> {
    /**
     * Static redirect consulted first by createUseCase, create and newVipShopUseCase; when it
     * reports a call supported, its result is returned.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<ThreadExecutor> executorProvider;
    private final Provider<PostExecutionThread> threadProvider;
    private final Provider<VipShopRepositoryImpl> vipShopServiceProvider;

    @Override
    public VipShopUseCase get() {
        return this.createUseCase();
    }

    public VipShopUseCaseFactory(Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider, Provider<VipShopRepositoryImpl> vipShopServiceProvider) {
        this.executorProvider = executorProvider;
        this.threadProvider = threadProvider;
        this.vipShopServiceProvider = vipShopServiceProvider;
    }

    public VipShopUseCase createUseCase() {
        // The empty arrays describe a method with no arguments, and false marks an instance call.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 618, new Class[0], VipShopUseCase.class);
        if (proxy.isSupported) {
            return (VipShopUseCase)proxy.result;
        } else {
            // The constructor runs before the repository is assigned, so it cannot rely on
            // vipShopService.
            VipShopUseCase useCase = new VipShopUseCase(this.executorProvider.get(), this.threadProvider.get());
            VipShopUseCaseMembersInjector.setService(useCase, this.vipShopServiceProvider.get());
            return useCase;
        }
    }

    public static VipShopUseCaseFactory create(Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider, Provider<VipShopRepositoryImpl> vipShopServiceProvider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{executorProvider, threadProvider, vipShopServiceProvider}, null, changeQuickRedirect, true, 619, new Class[]{Provider.class, Provider.class, Provider.class}, VipShopUseCaseFactory.class);
        // This is a static call, so the receiver is null and the static flag is true.
        return (VipShopUseCaseFactory)(proxy.isSupported ? proxy.result : new VipShopUseCaseFactory(executorProvider, threadProvider, vipShopServiceProvider));
    }

    public static VipShopUseCase newVipShopUseCase(ThreadExecutor executor, PostExecutionThread thread) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{executor, thread}, null, changeQuickRedirect, true, 620, new Class[]{ThreadExecutor.class, PostExecutionThread.class}, VipShopUseCase.class);
        // The returned use case has no repository; calling getVipShop before one is set would
        // reach a null vipShopService.
        return proxy.isSupported ? (VipShopUseCase)proxy.result : new VipShopUseCase(executor, thread);
    }
}
