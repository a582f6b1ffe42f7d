/*
 * Fills the repository field of an existing CartUseCase from a provider. It does this either
 * through the MembersInjector interface or through the static injectRepository that
 * CartUseCaseFactory calls directly.
 */
package com.belrilin.modules.zy.injection;

import com.belrilin.modules.zy.repository.ZyCartRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartUseCaseMembersInjector implements MembersInjector<CartUseCase> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<ZyCartRepository> repositoryProvider;

    public CartUseCaseMembersInjector(Provider<ZyCartRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(CartUseCase cartUseCase) {
        // Delegates to injectFields so the patch check there also covers injection through the
        // interface.
        injectFields(cartUseCase);
    }


    public static MembersInjector<CartUseCase> create(Provider<ZyCartRepository> repositoryProvider) {
        MembersInjector<CartUseCase> instance;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{repositoryProvider}, null, changeQuickRedirect, true, 4140, new Class[]{Provider.class}, MembersInjector.class);
        if (proxy.isSupported) {
            instance = (MembersInjector) proxy.result;
        } else {
            instance = new CartUseCaseMembersInjector(repositoryProvider);
        }
        return instance;
    }

    public void injectFields(CartUseCase instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 4141, new Class[]{CartUseCase.class}, Void.TYPE).isSupported) {
            return;
        }
        // The provider is read on every call, so injecting twice assigns whatever the provider
        // returns the second time.
        injectRepository(instance, repositoryProvider.get());
    }

    /**
     * There is no patch check, and any existing value is overwritten. Direct field access works
     * only because both classes share this package.
     */
    public static void injectRepository(CartUseCase instance, ZyCartRepository repository) {
        instance.repository = repository;
    }
}
