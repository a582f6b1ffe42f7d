/*
 * Dagger factory for TopListPresenter, which takes its IndexUseCase by field injection.
 * newPresenter (which get() calls) builds the presenter with the no-arg constructor and then
 * writes the repository through TopListPresenterMembersInjector.injectRepository. newInstance
 * returns an uninjected presenter, and create builds the factory. Every method first offers the
 * call to the changeQuickRedirect redirect.
 */
package com.belrilin.modules.zy.presenter;

import com.belrilin.modules.zy.injection.IndexUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopListPresenterFactory implements Factory<TopListPresenter> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<IndexUseCase> repositoryProvider;

    public TopListPresenterFactory(Provider<IndexUseCase> repositoryProvider2) {
        this.repositoryProvider = repositoryProvider2;
    }

    @Override
    public TopListPresenter get() {
        return newPresenter();
    }

    public TopListPresenter newPresenter() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4327, new Class[0], TopListPresenter.class);
        if (proxyResult.isSupported) {
            return (TopListPresenter) proxyResult.result;
        }
        TopListPresenter topListPresenter = new TopListPresenter();
        // Without this step both loads throw NullPointerException on the null repository.
        TopListPresenterMembersInjector.injectRepository(topListPresenter, this.repositoryProvider.get());
        return topListPresenter;
    }

    public static TopListPresenterFactory create(Provider<IndexUseCase> repositoryProvider2) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{repositoryProvider2}, null, changeQuickRedirect, true, 4328, new Class[]{Provider.class}, TopListPresenterFactory.class);
        if (proxyResult.isSupported) {
            return (TopListPresenterFactory) proxyResult.result;
        }
        return new TopListPresenterFactory(repositoryProvider2);
    }

    /**
     * The presenter returned here has a null repository until a members injector runs on it.
     */
    public static TopListPresenter newInstance() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4329, new Class[0], TopListPresenter.class);
        if (proxyResult.isSupported) {
            return (TopListPresenter) proxyResult.result;
        }
        return new TopListPresenter();
    }
}
