/*
 * Fills the useCase field of an existing IndexRedPresenter. injectMembers calls the instance
 * injectUseCase, which takes one value from the Provider and hands it to the static injectUseCase.
 * The factory uses that static form directly. Only the static form skips PatchProxy, and it
 * assigns its argument even when null.
 */
package com.belrilin.modules.app.nrw;

import com.belrilin.modules.app.domain.account.IndexRedListUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexRedPresenter_MembersInjector implements MembersInjector<IndexRedPresenter> {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Queried anew on each instance injection.
     */
    private final Provider<IndexRedListUseCase> useCase;

    public IndexRedPresenter_MembersInjector(Provider<IndexRedListUseCase> provider) {
        this.useCase = provider;
    }

    public static MembersInjector<IndexRedPresenter> create(Provider<IndexRedListUseCase> provider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{provider}, null, patchRedirect, true, 799, new Class[]{Provider.class}, MembersInjector.class);
        return proxy.isSupported ? (MembersInjector) proxy.result : new IndexRedPresenter_MembersInjector(provider);
    }

    public void injectUseCase(IndexRedPresenter indexRedPresenter) {
        if (!PatchProxy.proxy(new Object[]{indexRedPresenter}, this, patchRedirect, false, 800, new Class[]{IndexRedPresenter.class}, Void.TYPE).isSupported) {
            injectUseCase(indexRedPresenter, this.useCase.get());
        }
    }

    public static void injectUseCase(IndexRedPresenter indexRedPresenter, IndexRedListUseCase indexRedListUseCase) {
        // Direct field write that depends on sharing the presenter's package.
        indexRedPresenter.useCase = indexRedListUseCase;
    }

    @Override
    public void injectMembers(IndexRedPresenter indexRedPresenter) {
        injectUseCase(indexRedPresenter);
    }
}
