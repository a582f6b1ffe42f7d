/*
 * Dagger factory for OverviewPresenter2. On each get it builds a new presenter with the interactor
 * currently supplied by the wrapped Provider, and create is the static entry point that takes that
 * provider.
 */
package com.belrilin.modules.fx.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.belrilin.modules.fx.usecase.FxIncomeFactoryHolder;

public final class OverviewPresenterFactory2 implements Factory<OverviewPresenter2> {

    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<FxIncomeFactoryHolder> interactorProvider;

    public OverviewPresenterFactory2(Provider<FxIncomeFactoryHolder> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override
    public OverviewPresenter2 get() {
        // get and createPresenter give the same result; get only delegates.
        return createPresenter();

    }

    public OverviewPresenter2 createPresenter() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3379, new Class[0], OverviewPresenter2.class);
        // Falls back to plain constructor injection when no patch returns a presenter.
        return proxy.isSupported ? (OverviewPresenter2) proxy.result : new OverviewPresenter2(interactorProvider.get());
    }


    public static OverviewPresenterFactory2 create(Provider<FxIncomeFactoryHolder> interactorProvider) {
        // Called without an instance, so the receiver argument passed to PatchProxy is null.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{interactorProvider}, null, changeQuickRedirect, true, 3380, new Class[]{Provider.class}, OverviewPresenterFactory2.class);
        return proxy.isSupported ? (OverviewPresenterFactory2) proxy.result : new OverviewPresenterFactory2(interactorProvider);
    }
}
