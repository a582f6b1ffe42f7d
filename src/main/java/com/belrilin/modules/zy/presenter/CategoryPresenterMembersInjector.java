/*
 * Fills the package-private repository field of a ZyCategoryPresenter that already exists.
 * injectMembers goes through injectFields, which takes one IndexUseCase from the provider and
 * passes it to the static injectRepository. CategoryPresenterFactory calls injectRepository
 * directly, bypassing the provider held here.
 */
package com.belrilin.modules.zy.presenter;

import com.belrilin.modules.zy.injection.IndexUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryPresenterMembersInjector implements MembersInjector<ZyCategoryPresenter> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<IndexUseCase> repositoryProvider;

    @Override
    public void injectMembers(ZyCategoryPresenter instance) {
        injectFields(instance);
    }

    public CategoryPresenterMembersInjector(Provider<IndexUseCase> repositoryProvider2) {
        this.repositoryProvider = repositoryProvider2;
    }

    public static MembersInjector<ZyCategoryPresenter> create(Provider<IndexUseCase> repositoryProvider2) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{repositoryProvider2}, null, changeQuickRedirect, true, 4318, new Class[]{Provider.class}, MembersInjector.class);
        if (proxyResult.isSupported) {
            return (MembersInjector) proxyResult.result;
        }
        return new CategoryPresenterMembersInjector(repositoryProvider2);
    }

    public void injectFields(ZyCategoryPresenter instance) {
        if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 4319, new Class[]{ZyCategoryPresenter.class}, Void.TYPE).isSupported) {
            // Skipped entirely when the redirect reports the call as supported; in that case the
            // field keeps its earlier value.
            injectRepository(instance, this.repositoryProvider.get());
        }
    }

    public static void injectRepository(ZyCategoryPresenter instance, IndexUseCase repository) {
        // A direct field write, so this class must stay in the presenter's package. It replaces
        // any earlier value and stores null as given.
        instance.repository = repository;
    }
}
