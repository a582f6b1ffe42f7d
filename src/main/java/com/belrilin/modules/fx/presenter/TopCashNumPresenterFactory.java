/*
 * Dagger factory for TopCashNumPresenter. createPresenter builds the presenter with the empty
 * constructor and passes it, together with an interactor taken from the provider, to
 * FxIndexPresenterInjector.injectUseCase. create wraps the provider, and newInstance returns a
 * presenter with no injection step applied.
 */
package com.belrilin.modules.fx.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.belrilin.modules.fx.usecase.FxIncomeFactoryHolder;

public final class TopCashNumPresenterFactory implements Factory<TopCashNumPresenter> {

    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<FxIncomeFactoryHolder> interactorProvider;

    public TopCashNumPresenterFactory(Provider<FxIncomeFactoryHolder> interactorProvider) {

        this.interactorProvider = interactorProvider;
    }

    @Override
    public TopCashNumPresenter get() {
        return createPresenter();

    }

    public TopCashNumPresenter createPresenter() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3400, new Class[0], TopCashNumPresenter.class);
        if (proxy.isSupported) {
            return (TopCashNumPresenter) proxy.result;
        } else {
            TopCashNumPresenter instance = new TopCashNumPresenter();
            // TopCashBindAliPresenterFactory calls its own members injector, but this step goes
            // through FxIndexPresenterInjector.injectUseCase. A new interactor value is requested
            // from the provider for each presenter.
            FxIndexPresenterInjector.injectUseCase(instance, interactorProvider.get());
            return instance;
        }
    }
    public static TopCashNumPresenterFactory create(Provider<FxIncomeFactoryHolder> interactorProvider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{interactorProvider}, null, changeQuickRedirect, true, 3401, new Class[]{Provider.class}, TopCashNumPresenterFactory.class);
        return proxy.isSupported ? (TopCashNumPresenterFactory) proxy.result : new TopCashNumPresenterFactory(interactorProvider);
    }

    public static TopCashNumPresenter newInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3402, new Class[0], TopCashNumPresenter.class);
        // Skips injection entirely, so interactor stays null. loadCashNum and loadTopBind would
        // fail until something sets it, while release just returns.
        return proxy.isSupported ? (TopCashNumPresenter) proxy.result : new TopCashNumPresenter();
    }
}
