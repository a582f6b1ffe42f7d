/*
 * Builds AccountEntryPresenter instances for the dependency graph. get delegates to
 * createInstance, which constructs a presenter and then sets its use case through the static
 * injector, taking a fresh value from the Provider on every call. create wraps a Provider in a new
 * factory, and createEmpty returns a presenter with no use case. In each method PatchProxy may
 * supply the result instead, when it reports the call supported.
 */
package com.belrilin.modules.app.nrw;

import com.belrilin.modules.app.domain.account.AccountEntryUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountEntryPresenter_Factory implements Factory<AccountEntryPresenter> {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Asked once per createInstance, so whether presenters share one use case depends on how the
     * Provider is scoped.
     */
    private final Provider<AccountEntryUseCase> useCase;

    @Override
    public AccountEntryPresenter get() {
        return createInstance();
    }

    public AccountEntryPresenter_Factory(Provider<AccountEntryUseCase> provider) {
        this.useCase = provider;
    }

    public AccountEntryPresenter createInstance() {
        AccountEntryPresenter result;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 778, new Class[0], AccountEntryPresenter.class);
        if (proxy.isSupported) {
            result = (AccountEntryPresenter) proxy.result;
        } else {
            result = new AccountEntryPresenter();
            // Injection follows construction because the constructor takes no arguments and
            // useCase is a plain field.
            AccountEntryPresenter_MembersInjector.injectUseCase(result, this.useCase.get());
        }
        return result;
    }

    public static AccountEntryPresenter_Factory create(Provider<AccountEntryUseCase> provider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{provider}, null, patchRedirect, true, 779, new Class[]{Provider.class}, AccountEntryPresenter_Factory.class);
        return proxy.isSupported ? (AccountEntryPresenter_Factory) proxy.result : new AccountEntryPresenter_Factory(provider);
    }

    /**
     * The presenter returned here has a null useCase; release copes with that, but loadEntries or
     * searchEntries would throw a NullPointerException.
     */
    public static AccountEntryPresenter createEmpty() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, patchRedirect, true, 780, new Class[0], AccountEntryPresenter.class);
        return proxy.isSupported ? (AccountEntryPresenter) proxy.result : new AccountEntryPresenter();
    }
}
