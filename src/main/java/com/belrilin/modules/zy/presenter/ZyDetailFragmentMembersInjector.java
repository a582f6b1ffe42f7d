/*
 * Injects a ShopListUseCase into an existing ZyShopListPresenter2 by writing its interactor field.
 * injectMembers goes through injectFields, which takes one instance from the provider and passes
 * it to the static injectRepository; create builds the injector. Every method that does any work
 * first offers the call to the changeQuickRedirect redirect.
 */
package com.belrilin.modules.zy.presenter;

import com.belrilin.modules.zy.injection.ShopListUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZyDetailFragmentMembersInjector implements MembersInjector<ZyShopListPresenter2> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<ShopListUseCase> repositoryProvider;

    @Override
    public void injectMembers(ZyShopListPresenter2 instance) {
        injectFields(instance);
    }

    public ZyDetailFragmentMembersInjector(Provider<ShopListUseCase> repositoryProvider2) {
        this.repositoryProvider = repositoryProvider2;
    }

    public static MembersInjector<ZyShopListPresenter2> create(Provider<ShopListUseCase> repositoryProvider2) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{repositoryProvider2}, null, changeQuickRedirect, true, 4309, new Class[]{Provider.class}, MembersInjector.class);
        if (proxyResult.isSupported) {
            return (MembersInjector) proxyResult.result;
        }
        return new ZyDetailFragmentMembersInjector(repositoryProvider2);
    }

    public void injectFields(ZyShopListPresenter2 instance) {
        if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 4310, new Class[]{ZyShopListPresenter2.class}, Void.TYPE).isSupported) {
            // Skipped when the redirect reports the call as supported, and interactor is left
            // unchanged.
            injectRepository(instance, this.repositoryProvider.get());
        }
    }

    public static void injectRepository(ZyShopListPresenter2 instance, ShopListUseCase repository) {
        // A direct field write, so interactor must be visible from this package. Any earlier value
        // is replaced, and null is stored as given.
        instance.interactor = repository;
    }
}
