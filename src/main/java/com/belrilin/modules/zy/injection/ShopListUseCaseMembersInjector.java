/*
 * Fills the repository of an existing ShopListUseCase. injectMembers runs inject, which takes a
 * ZyShopListRepository from the stored provider and passes it to the static injectRepository.
 * ShopListUseCaseFactory also calls injectRepository directly. inject and create yield to Robust's
 * PatchProxy when a patch supports them.
 */
package com.belrilin.modules.zy.injection;

import com.belrilin.modules.zy.repository.ZyShopListRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopListUseCaseMembersInjector implements MembersInjector<ShopListUseCase> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<ZyShopListRepository> repositoryProvider;

    public ShopListUseCaseMembersInjector(Provider<ZyShopListRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(ShopListUseCase instance) {
        // Forwards the interface call so that the patch check in inject is applied.
        inject(instance);
    }

    public static MembersInjector<ShopListUseCase> create(Provider<ZyShopListRepository> repositoryProvider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{repositoryProvider}, null, changeQuickRedirect, true, 4179, new Class[]{Provider.class}, MembersInjector.class);
        return proxyResult.isSupported ? (MembersInjector) proxyResult.result : new ShopListUseCaseMembersInjector(repositoryProvider);
    }

    public void inject(ShopListUseCase instance) {
        // With a supported patch, the provider is not called and this code sets nothing.
        if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 4180, new Class[]{ShopListUseCase.class}, Void.TYPE).isSupported) {
            injectRepository(instance, repositoryProvider.get());
        }
    }

    /**
     * Assigns the field with no check, so null is stored as is and repeated calls overwrite
     * earlier values.
     */
    public static void injectRepository(ShopListUseCase instance, ZyShopListRepository repository) {
        instance.shopListRepository = repository;
    }
}
