/*
 * Dagger factory for OverviewDetailPresenter. create wraps a Provider of FxIncomeFactoryHolder,
 * and every get builds a fresh presenter through createPresenter. It asks the provider for an
 * interactor each time rather than caching one, so whether presenters share an interactor depends
 * on what the provider returns.
 */
package com.belrilin.modules.fx.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.belrilin.modules.fx.usecase.FxIncomeFactoryHolder;

public final class OverviewDetailPresenterFactory implements Factory<OverviewDetailPresenter> {

    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<FxIncomeFactoryHolder> interactorProvider;

    public OverviewDetailPresenterFactory(Provider<FxIncomeFactoryHolder> vpFactoryPresenterInjector) {
        this.interactorProvider = vpFactoryPresenterInjector;
    }

    @Override
    public OverviewDetailPresenter get() {
        return createPresenter();
    }

    public OverviewDetailPresenter createPresenter() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3367, new Class[0], OverviewDetailPresenter.class);
        // Unless a patch supplied the result, the presenter is built by constructor injection with
        // the provider's current value.
        return proxy.isSupported ? (OverviewDetailPresenter) proxy.result : new OverviewDetailPresenter(interactorProvider.get());
    }

    public static OverviewDetailPresenterFactory create(Provider<FxIncomeFactoryHolder> interactorProvider) {
        // This is a static call, so the receiver passed to PatchProxy is null.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{interactorProvider}, null, changeQuickRedirect, true, 3368, new Class[]{Provider.class}, OverviewDetailPresenterFactory.class);
        return proxy.isSupported ? (OverviewDetailPresenterFactory) proxy.result : new OverviewDetailPresenterFactory(interactorProvider);
    }

}
