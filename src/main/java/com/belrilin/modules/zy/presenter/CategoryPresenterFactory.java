/*
 * Dagger factory for ZyCategoryPresenter, which receives its IndexUseCase through field injection,
 * not its constructor. newPresenter (which get() calls) builds the presenter with the no-arg
 * constructor and then has CategoryPresenterMembersInjector.injectRepository fill the repository
 * field. newInstance builds one without injecting anything, and create builds the factory. Every
 * method offers the call to the changeQuickRedirect redirect first.
 */
package com.belrilin.modules.zy.presenter;

import com.belrilin.modules.zy.injection.IndexUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryPresenterFactory implements Factory<ZyCategoryPresenter> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<IndexUseCase> repositoryProvider;

    public CategoryPresenterFactory(Provider<IndexUseCase> repositoryProvider2) {
        this.repositoryProvider = repositoryProvider2;
    }

    @Override
    public ZyCategoryPresenter get() {
        return newPresenter();
    }

    public ZyCategoryPresenter newPresenter() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4315, new Class[0], ZyCategoryPresenter.class);
        if (proxyResult.isSupported) {
            return (ZyCategoryPresenter) proxyResult.result;
        }
        ZyCategoryPresenter zyCategoryPresenter = new ZyCategoryPresenter();
        // Without this step repository stays null, and loadCategories throws NullPointerException
        // when it calls getZyCategories.
        CategoryPresenterMembersInjector.injectRepository(zyCategoryPresenter, this.repositoryProvider.get());
        return zyCategoryPresenter;
    }

    public static CategoryPresenterFactory create(Provider<IndexUseCase> repositoryProvider2) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{repositoryProvider2}, null, changeQuickRedirect, true, 4316, new Class[]{Provider.class}, CategoryPresenterFactory.class);
        if (proxyResult.isSupported) {
            return (CategoryPresenterFactory) proxyResult.result;
        }
        return new CategoryPresenterFactory(repositoryProvider2);
    }

    /**
     * Returns a presenter whose repository is still null; the caller must run a
     * CategoryPresenterMembersInjector on it before loading.
     */
    public static ZyCategoryPresenter newInstance() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4317, new Class[0], ZyCategoryPresenter.class);
        if (proxyResult.isSupported) {
            return (ZyCategoryPresenter) proxyResult.result;
        }
        return new ZyCategoryPresenter();
    }
}
