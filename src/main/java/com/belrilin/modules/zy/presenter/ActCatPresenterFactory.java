/*
 * Dagger factory that builds ActCatPresenter through its constructor. Both get() and
 * newPresenter() take an IndexUseCase from the stored provider on each call, and the static
 * create() wraps a provider into a new factory. Each method hands the call to the
 * changeQuickRedirect redirect first and returns its result when supported.
 */
package com.belrilin.modules.zy.presenter;

import com.belrilin.modules.zy.injection.IndexUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActCatPresenterFactory implements Factory<ActCatPresenter> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<IndexUseCase> repositoryProvider;

    public ActCatPresenterFactory(Provider<IndexUseCase> repositoryProvider2) {
        this.repositoryProvider = repositoryProvider2;
    }

    @Override
    public ActCatPresenter get() {
        return newPresenter();
    }

    public ActCatPresenter newPresenter() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4197, new Class[0], ActCatPresenter.class);
        // A redirect result is returned as-is; otherwise the presenter is built with a fresh
        // provider.get() value.
        return proxyResult.isSupported ? (ActCatPresenter) proxyResult.result : new ActCatPresenter(this.repositoryProvider.get());
    }

    public static ActCatPresenterFactory create(Provider<IndexUseCase> repositoryProvider2) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{repositoryProvider2}, null, changeQuickRedirect, true, 4198, new Class[]{Provider.class}, ActCatPresenterFactory.class);
        return proxyResult.isSupported ? (ActCatPresenterFactory) proxyResult.result : new ActCatPresenterFactory(repositoryProvider2);
    }
}
