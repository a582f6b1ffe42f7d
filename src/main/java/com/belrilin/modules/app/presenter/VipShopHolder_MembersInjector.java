/*
 * Sets the useCase field of an existing ThreePartPresenter to an AppUseCase. injectMembers goes
 * through the instance injectDomain, which takes one value from the Provider and passes it to the
 * static injectDomain. VipShopHolderFactory calls that static form directly. The static form
 * bypasses PatchProxy and assigns its argument as given.
 */
package com.belrilin.modules.app.presenter;

import com.belrilin.modules.app.domain.AppUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipShopHolder_MembersInjector implements MembersInjector<ThreePartPresenter> {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * get is called again on every instance injection.
     */
    private final Provider<AppUseCase> repositoryProvider;

    public VipShopHolder_MembersInjector(Provider<AppUseCase> provider) {
        this.repositoryProvider = provider;
    }

    public static MembersInjector<ThreePartPresenter> create(Provider<AppUseCase> provider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{provider}, null, patchRedirect, true, 757, new Class[]{Provider.class}, MembersInjector.class);
        return proxy.isSupported ? (MembersInjector) proxy.result : new VipShopHolder_MembersInjector(provider);
    }

    public void injectDomain(ThreePartPresenter threePartPresenter) {
        if (!PatchProxy.proxy(new Object[]{threePartPresenter}, this, patchRedirect, false, 758, new Class[]{ThreePartPresenter.class}, Void.TYPE).isSupported) {
            injectDomain(threePartPresenter, this.repositoryProvider.get());
        }
    }

    public static void injectDomain(ThreePartPresenter threePartPresenter, AppUseCase appUseCase) {
        // Needs package access to useCase, so this class must share ThreePartPresenter's package.
        threePartPresenter.useCase = appUseCase;
    }

    @Override
    public void injectMembers(ThreePartPresenter threePartPresenter) {
        injectDomain(threePartPresenter);
    }
}
