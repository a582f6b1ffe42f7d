package com.belrilin.modules.fx.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.belrilin.modules.fx.usecase.FxIncomeFactoryHolder;

/**
 * Factory that builds a new OverviewHistoryPresenter on every get().
 */
public final class OverviewHistoryPresenterFactory implements Factory<OverviewHistoryPresenter> {

    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<FxIncomeFactoryHolder> interactorProvider;

    public OverviewHistoryPresenterFactory(Provider<FxIncomeFactoryHolder> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override
    public OverviewHistoryPresenter get() {
        return createPresenter();

    }

    public OverviewHistoryPresenter createPresenter() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3373, new Class[0], OverviewHistoryPresenter.class);
        // A supported patch result replaces construction. Otherwise each presenter gets its own
        // interactorProvider.get() value.
        return proxy.isSupported ? (OverviewHistoryPresenter) proxy.result : new OverviewHistoryPresenter(interactorProvider.get());
    }

    public static OverviewHistoryPresenterFactory create(Provider<FxIncomeFactoryHolder> interactorProvider) {
        // This is a static method, so PatchProxy gets a null receiver and the static flag set to
        // true.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{interactorProvider}, null, changeQuickRedirect, true, 3374, new Class[]{Provider.class}, OverviewHistoryPresenterFactory.class);
        return proxy.isSupported ? (OverviewHistoryPresenterFactory) proxy.result : new OverviewHistoryPresenterFactory(interactorProvider);
    }
}
