/*
 * Dagger members injector that fills the interactor field of an existing TopCashBindAliPresenter
 * from a Provider. create builds the injector, and injectMembers pulls a value on each call and
 * delegates to the static setInteractor, which the factory also calls directly.
 */
package com.belrilin.modules.fx.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.belrilin.modules.fx.usecase.FxIncomeFactoryHolder;

public final class TopCashBindAliPresenterMembersInjector implements MembersInjector<TopCashBindAliPresenter> {

    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<FxIncomeFactoryHolder> interactorProvider;

    public TopCashBindAliPresenterMembersInjector(Provider<FxIncomeFactoryHolder> vpFactoryPresenterInjector) {
        this.interactorProvider = vpFactoryPresenterInjector;
    }


    public static MembersInjector<TopCashBindAliPresenter> create(Provider<FxIncomeFactoryHolder> interactorProvider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{interactorProvider}, null, changeQuickRedirect, true, 3391, new Class[]{Provider.class}, MembersInjector.class);
        return proxy.isSupported ? (MembersInjector) proxy.result : new TopCashBindAliPresenterMembersInjector(interactorProvider);
    }


    @Override
    public void injectMembers(TopCashBindAliPresenter instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 3392, new Class[]{TopCashBindAliPresenter.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each injection asks the provider anew, so two presenters get the same interactor only if
        // the provider returns the same one.
        setInteractor(instance, interactorProvider.get());
    }

        public static void setInteractor(TopCashBindAliPresenter instance, FxIncomeFactoryHolder interactor) {
        // A plain field write with no null check; a null interactor is stored as is.
        instance.interactor = interactor;
    }
}
