/*
 * Writes an IndexUseCase into the package-private repository field of an existing
 * TopListPresenter. injectMembers delegates to injectFields, which pulls one value from the
 * provider and passes it to the static injectRepository. TopListPresenterFactory calls
 * injectRepository directly with its own provider's value.
 */
package com.belrilin.modules.zy.presenter;

import com.belrilin.modules.zy.injection.IndexUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopListPresenterMembersInjector implements MembersInjector<TopListPresenter> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<IndexUseCase> repositoryProvider;

    @Override
    public void injectMembers(TopListPresenter instance) {
        injectFields(instance);
    }

    public TopListPresenterMembersInjector(Provider<IndexUseCase> repositoryProvider2) {
        this.repositoryProvider = repositoryProvider2;
    }

    public static MembersInjector<TopListPresenter> create(Provider<IndexUseCase> repositoryProvider2) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{repositoryProvider2}, null, changeQuickRedirect, true, 4330, new Class[]{Provider.class}, MembersInjector.class);
        if (proxyResult.isSupported) {
            return (MembersInjector) proxyResult.result;
        }
        return new TopListPresenterMembersInjector(repositoryProvider2);
    }

    public void injectFields(TopListPresenter instance) {
        if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 4331, new Class[]{TopListPresenter.class}, Void.TYPE).isSupported) {
            // Nothing is injected when the redirect reports the call as supported.
            injectRepository(instance, this.repositoryProvider.get());
        }
    }

    public static void injectRepository(TopListPresenter instance, IndexUseCase repository) {
        // A direct field write, which requires this class and the presenter to share a package.
        // Any earlier repository is replaced, and null is stored as given.
        instance.repository = repository;
    }
}
