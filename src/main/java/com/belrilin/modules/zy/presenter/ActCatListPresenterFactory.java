/*
 * Supplies ActCatListPresenter instances to a Dagger graph through constructor injection. get()
 * delegates to newPresenter(), which pulls an IndexUseCase from the stored provider on each call,
 * and the static create() builds the factory itself. Each method first offers the call to the
 * changeQuickRedirect redirect and returns its result when that result is supported.
 */
package com.belrilin.modules.zy.presenter;

import com.belrilin.modules.zy.injection.IndexUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActCatListPresenterFactory implements Factory<ActCatListPresenter> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<IndexUseCase> repositoryProvider;

    public ActCatListPresenterFactory(Provider<IndexUseCase> repositoryProvider2) {
        this.repositoryProvider = repositoryProvider2;
    }

    @Override
    public ActCatListPresenter get() {
        return newPresenter();
    }

    public ActCatListPresenter newPresenter() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4191, new Class[0], ActCatListPresenter.class);
        // repositoryProvider.get() runs once per presenter, so each presenter gets whatever the
        // provider yields at that moment.
        return proxyResult.isSupported ? (ActCatListPresenter) proxyResult.result : new ActCatListPresenter(this.repositoryProvider.get());
    }

    public static ActCatListPresenterFactory create(Provider<IndexUseCase> repositoryProvider2) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{repositoryProvider2}, null, changeQuickRedirect, true, 4192, new Class[]{Provider.class}, ActCatListPresenterFactory.class);
        return proxyResult.isSupported ? (ActCatListPresenterFactory) proxyResult.result : new ActCatListPresenterFactory(repositoryProvider2);
    }
}
