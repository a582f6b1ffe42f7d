/*
 * Builds IndexRedPresenter instances for the dependency graph. get delegates to createInstance,
 * which constructs the presenter and then assigns its use case through the static
 * IndexRedPresenter_MembersInjector method, taking a new value from the Provider each time. create
 * wraps a Provider in a new factory, and createEmpty returns a presenter without a use case.
 * PatchProxy can supply any of these results in place of the built ones.
 */
package com.belrilin.modules.app.nrw;

import com.belrilin.modules.app.domain.account.IndexRedListUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndexRedPresenter_Factory implements Factory<IndexRedPresenter> {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * get is called once per createInstance; sharing between presenters depends on the Provider's
     * scope.
     */
    private final Provider<IndexRedListUseCase> useCase;

    @Override
    public IndexRedPresenter get() {
        return createInstance();
    }

    public IndexRedPresenter_Factory(Provider<IndexRedListUseCase> provider) {
        this.useCase = provider;
    }

    public IndexRedPresenter createInstance() {
        IndexRedPresenter result;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 796, new Class[0], IndexRedPresenter.class);
        if (proxy.isSupported) {
            result = (IndexRedPresenter) proxy.result;
        } else {
            result = new IndexRedPresenter();
            // Set after construction because the presenter's constructor takes nothing and useCase
            // is a field.
            IndexRedPresenter_MembersInjector.injectUseCase(result, this.useCase.get());
        }
        return result;
    }

    public static IndexRedPresenter_Factory create(Provider<IndexRedListUseCase> provider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{provider}, null, patchRedirect, true, 797, new Class[]{Provider.class}, IndexRedPresenter_Factory.class);
        return proxy.isSupported ? (IndexRedPresenter_Factory) proxy.result : new IndexRedPresenter_Factory(provider);
    }

    /**
     * The result has a null useCase; its load methods would throw a NullPointerException, while
     * release skips disposal.
     */
    public static IndexRedPresenter createEmpty() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, patchRedirect, true, 798, new Class[0], IndexRedPresenter.class);
        return proxy.isSupported ? (IndexRedPresenter) proxy.result : new IndexRedPresenter();
    }
}
