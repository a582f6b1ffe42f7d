/*
 * Fills the useCase field of an existing AccountEntryPresenter from a Provider. injectMembers goes
 * through the instance injectUseCase, which takes one value from the Provider and passes it to the
 * static injectUseCase. The factory calls that static form directly. The static form has no
 * PatchProxy check and assigns whatever it is given, null included.
 */
package com.belrilin.modules.app.nrw;

import com.belrilin.modules.app.domain.account.AccountEntryUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountEntryPresenter_MembersInjector implements MembersInjector<AccountEntryPresenter> {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Its get runs again on every injection, so each presenter receives whatever the Provider
     * returns at that moment.
     */
    private final Provider<AccountEntryUseCase> useCase;

    public AccountEntryPresenter_MembersInjector(Provider<AccountEntryUseCase> provider) {
        this.useCase = provider;
    }

    public static MembersInjector<AccountEntryPresenter> create(Provider<AccountEntryUseCase> provider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{provider}, null, patchRedirect, true, 781, new Class[]{Provider.class}, MembersInjector.class);
        return proxy.isSupported ? (MembersInjector) proxy.result : new AccountEntryPresenter_MembersInjector(provider);
    }

    public void injectUseCase(AccountEntryPresenter accountEntryPresenter) {
        if (!PatchProxy.proxy(new Object[]{accountEntryPresenter}, this, patchRedirect, false, 782, new Class[]{AccountEntryPresenter.class}, Void.TYPE).isSupported) {
            injectUseCase(accountEntryPresenter, this.useCase.get());
        }
    }

    public static void injectUseCase(AccountEntryPresenter accountEntryPresenter, AccountEntryUseCase accountEntryUseCase) {
        // Writes the package-visible field directly, so this class must stay in the presenter's
        // package.
        accountEntryPresenter.useCase = accountEntryUseCase;
    }

    @Override
    public void injectMembers(AccountEntryPresenter accountEntryPresenter) {
        injectUseCase(accountEntryPresenter);
    }
}
