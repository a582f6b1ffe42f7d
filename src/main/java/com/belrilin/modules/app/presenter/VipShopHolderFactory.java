/*
 * Builds ThreePartPresenter instances for the dependency graph from an AppUseCase Provider. get
 * delegates to createInstance, which constructs the presenter and then writes its useCase field
 * through VipShopHolder_MembersInjector.injectDomain, taking one value from the Provider per
 * instance. create wraps a Provider in a new factory, and createEmpty returns a presenter with
 * nothing injected. PatchProxy can supply any of these results instead.
 */
package com.belrilin.modules.app.presenter;

import com.belrilin.modules.app.domain.AppUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VipShopHolderFactory implements Factory<ThreePartPresenter> {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Read once per createInstance; reuse across instances depends on the Provider.
     */
    private final Provider<AppUseCase> repositoryProvider;

    @Override
    public ThreePartPresenter get() {
        return createInstance();
    }

    public VipShopHolderFactory(Provider<AppUseCase> provider) {
        this.repositoryProvider = provider;
    }

    public ThreePartPresenter createInstance() {
        ThreePartPresenter result;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 754, new Class[0], ThreePartPresenter.class);
        if (proxy.isSupported) {
            result = (ThreePartPresenter) proxy.result;
        } else {
            result = new ThreePartPresenter();
            // Construction comes first because the injection writes a field of the finished
            // object.
            VipShopHolder_MembersInjector.injectDomain(result, this.repositoryProvider.get());
        }
        return result;
    }

    public static VipShopHolderFactory create(Provider<AppUseCase> provider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{provider}, null, patchRedirect, true, 755, new Class[]{Provider.class}, VipShopHolderFactory.class);
        return proxy.isSupported ? (VipShopHolderFactory) proxy.result : new VipShopHolderFactory(provider);
    }

    /**
     * Nothing is injected here, so useCase is left at whatever ThreePartPresenter's own
     * construction gives it.
     */
    public static ThreePartPresenter createEmpty() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, patchRedirect, true, 756, new Class[0], ThreePartPresenter.class);
        return proxy.isSupported ? (ThreePartPresenter) proxy.result : new ThreePartPresenter();
    }
}
