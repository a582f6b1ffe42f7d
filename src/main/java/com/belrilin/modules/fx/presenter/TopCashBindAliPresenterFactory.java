/*
 * Dagger factory for TopCashBindAliPresenter, which has no constructor arguments. createPresenter
 * builds it with the empty constructor and then sets its interactor through
 * TopCashBindAliPresenterMembersInjector.setInteractor, taking a fresh value from the provider on
 * every get.
 */
package com.belrilin.modules.fx.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.belrilin.modules.fx.usecase.FxIncomeFactoryHolder;

public final class TopCashBindAliPresenterFactory implements Factory<TopCashBindAliPresenter> {

    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<FxIncomeFactoryHolder> interactorProvider;

    public TopCashBindAliPresenterFactory(Provider<FxIncomeFactoryHolder> interactorProvider) {

        this.interactorProvider = interactorProvider;
    }

    @Override
    public TopCashBindAliPresenter get() {
        return createPresenter();

    }

    public TopCashBindAliPresenter createPresenter() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3388, new Class[0], TopCashBindAliPresenter.class);
        // A supported patch returns its presenter as is, with no injection step applied.
        if (proxy.isSupported) {
            return (TopCashBindAliPresenter) proxy.result;
        } else {
            TopCashBindAliPresenter instance = new TopCashBindAliPresenter();
            // Without this line, interactor would stay null and bindAli would fail on its first
            // request.
            TopCashBindAliPresenterMembersInjector.setInteractor(instance, interactorProvider.get());
            return instance;
        }
    }
    public static TopCashBindAliPresenterFactory create(Provider<FxIncomeFactoryHolder> interactorProvider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{interactorProvider}, null, changeQuickRedirect, true, 3389, new Class[]{Provider.class}, TopCashBindAliPresenterFactory.class);
        return proxy.isSupported ? (TopCashBindAliPresenterFactory) proxy.result : new TopCashBindAliPresenterFactory(interactorProvider);
    }

    /**
     * Returns a presenter whose interactor is still null. The caller must inject it, for example
     * with the members injector, before any bind call; release tolerates the null.
     */
    public static TopCashBindAliPresenter newInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3390, new Class[0], TopCashBindAliPresenter.class);
        return proxy.isSupported ? (TopCashBindAliPresenter) proxy.result : new TopCashBindAliPresenter();
    }
}
