/*
 * Dagger factory for ZyShopListPresenter2. get calls newInstance, which builds the presenter and
 * passes it, with a ShopListUseCase from the provider, to
 * ZyDetailFragmentMembersInjector.injectRepository. Each method with a patch call lets a Robust
 * patch replace its result. create wraps a provider in a new factory, and provideInstance returns
 * a presenter from the no-argument constructor with nothing injected.
 */
package com.belrilin.modules.zy.presenter;

import com.belrilin.modules.zy.injection.ShopListUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZyShopListPresenter_Factory implements Factory<ZyShopListPresenter2> {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Queried once per newInstance, so each presenter gets the use case the provider returns at
     * that moment.
     */
    private final Provider<ShopListUseCase> interactorProvider;

    @Override
    public ZyShopListPresenter2 get() {
        // Each get returns a new presenter; nothing is cached.
        return this.newInstance();
    }

    public ZyShopListPresenter_Factory(Provider<ShopListUseCase> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public ZyShopListPresenter2 newInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 4306, new Class[0], ZyShopListPresenter2.class);
        ZyShopListPresenter2 instance;
        if (result.isSupported) {
            instance = (ZyShopListPresenter2) result.result;
        } else {
            instance = new ZyShopListPresenter2();
            // Runs after construction, because the presenter's constructor sets no fields.
            ZyDetailFragmentMembersInjector.injectRepository(instance, this.interactorProvider.get());
        }

        return instance;
    }

    public static ZyShopListPresenter_Factory create(Provider<ShopListUseCase> interactorProvider) {
        // Static method: null receiver and true flag for the patch lookup.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{interactorProvider}, null, patchRedirect, true, 4307, new Class[]{Provider.class}, ZyShopListPresenter_Factory.class);
        if (result.isSupported) {
            return (ZyShopListPresenter_Factory) result.result;
        } else {
            return new ZyShopListPresenter_Factory(interactorProvider);
        }
    }

    public static ZyShopListPresenter2 provideInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, patchRedirect, true, 4308, new Class[0], ZyShopListPresenter2.class);
        // This static path has no provider, so the returned presenter's interactor stays unset
        // until something injects it.
        return result.isSupported ? (ZyShopListPresenter2) result.result : new ZyShopListPresenter2();
    }
}
