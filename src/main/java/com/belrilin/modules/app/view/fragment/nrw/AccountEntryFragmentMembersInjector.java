/*
 * Dagger members injector that puts a presenter from the given Provider into
 * AccountEntryFragment's present field. create wraps the provider, and injectMembers forwards to
 * injectFragment, which takes one presenter from the provider and hands it to setPresenter.
 * setPresenter writes the package-private field directly, so this class has to stay in the
 * fragment's package.
 */
package com.belrilin.modules.app.view.fragment.nrw;

import com.belrilin.modules.app.nrw.AccountEntryPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountEntryFragmentMembersInjector implements MembersInjector<AccountEntryFragment> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<AccountEntryPresenter> presenterProvider;

    public AccountEntryFragmentMembersInjector(Provider<AccountEntryPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AccountEntryFragment> create(Provider<AccountEntryPresenter> presenterProvider) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{presenterProvider}, null, changeQuickRedirect, true, 1423, new Class[]{Provider.class}, MembersInjector.class);
        if (result.isSupported) {
            return (MembersInjector) result.result;
        }
        return new AccountEntryFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AccountEntryFragment instance) {
        injectFragment(instance);
    }

    public void injectFragment(AccountEntryFragment instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 1424, new Class[]{AccountEntryFragment.class}, Void.TYPE).isSupported) {
            return;
        }
        // get() is called on every injection, so whether fragments share one presenter depends on
        // how the provider is scoped.
        setPresenter(instance, presenterProvider.get());
    }

    public static void setPresenter(AccountEntryFragment instance, AccountEntryPresenter present) {
        instance.present = present;
    }
}
