/*
 * Provides ShopListUseCase objects for Dagger. The constructor stores providers for both executors
 * and for ZyShopListRepository. Each get call builds a use case from the executors and then fills
 * shopListRepository via ShopListUseCaseMembersInjector. createShopListUseCase and the static
 * create and newInstance first ask Robust's PatchProxy and return the patched result whenever it
 * is supported.
 */
package com.belrilin.modules.zy.injection;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.modules.zy.repository.ZyShopListRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopListUseCaseFactory implements Factory<ShopListUseCase> {
    /**
     * PatchProxy reads this static hook on each guarded call. Nothing here assigns it, so it stays
     * null unless set from outside.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<ZyShopListRepository> shopListRepositoryProvider;

    public ShopListUseCaseFactory(Provider<ThreadExecutor> threadExecutorProvider,
                                  Provider<PostExecutionThread> postExecutionThreadProvider,
                                  Provider<ZyShopListRepository> shopListRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.shopListRepositoryProvider = shopListRepositoryProvider;
    }

    @Override
    public ShopListUseCase get() {
        return createShopListUseCase();
    }

    public ShopListUseCase createShopListUseCase() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4176, new Class[0], ShopListUseCase.class);
        if (proxyResult.isSupported) {
            return (ShopListUseCase) proxyResult.result;
        } else {
            // The executor providers are asked here, once for each created use case.
            ShopListUseCase instance =
                    new ShopListUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get());
            // This must follow construction, since ShopListUseCase receives its repository by
            // field. Without it, shopListRepository is null at execute.
            ShopListUseCaseMembersInjector.injectRepository(instance, shopListRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Wraps the providers without calling them; lookups happen only inside get.
     */
    public static ShopListUseCaseFactory create(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<ZyShopListRepository> shopListRepositoryProvider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{threadExecutorProvider, postExecutionThreadProvider, shopListRepositoryProvider}, null, changeQuickRedirect, true, 4177, new Class[]{Provider.class, Provider.class, Provider.class}, ShopListUseCaseFactory.class);
        return proxyResult.isSupported ? (ShopListUseCaseFactory) proxyResult.result : new ShopListUseCaseFactory(threadExecutorProvider, postExecutionThreadProvider, shopListRepositoryProvider);
    }

    /**
     * The result has no repository set. A caller must inject one before calling execute.
     */
    public static ShopListUseCase newInstance(
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{threadExecutor, postExecutionThread}, null, changeQuickRedirect, true, 4178, new Class[]{ThreadExecutor.class, PostExecutionThread.class}, ShopListUseCase.class);
        return proxyResult.isSupported ? (ShopListUseCase) proxyResult.result : new ShopListUseCase(threadExecutor, postExecutionThread);
    }
}
