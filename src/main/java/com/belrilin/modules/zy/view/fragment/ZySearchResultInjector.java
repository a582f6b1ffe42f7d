/*
 * Dagger MembersInjector that sets the present field of a ZySearchResultFragment. injectMembers
 * goes through injectFragment, which draws one presenter from the stored Provider per call and
 * stores it through the static injectPresent. create makes a new injector unless PatchProxy
 * returns a result of its own.
 */
package com.belrilin.modules.zy.view.fragment;

import com.belrilin.modules.zy.presenter.ZySearchResultPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZySearchResultInjector implements MembersInjector<ZySearchResultFragment> {
    /**
     * Called once per injectFragment call; whether get hands back a new or a reused presenter is
     * up to the provider's binding.
     */
    private final Provider<ZySearchResultPresenter> presenterProvider;

    public static ChangeQuickRedirect changeQuickRedirect;

    public ZySearchResultInjector(Provider<ZySearchResultPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ZySearchResultFragment> create(Provider<ZySearchResultPresenter> provider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{provider}, (Object) null, changeQuickRedirect, true, 4827, new Class[]{Provider.class}, MembersInjector.class);
        // A supported PatchProxy result is cast to MembersInjector and returned instead of a new
        // instance.
        return proxyResult.isSupported ? (MembersInjector) proxyResult.result : new ZySearchResultInjector(provider);
    }

    public void injectFragment(ZySearchResultFragment fragment) {
        // When PatchProxy takes the call, the provider is not used and the field is not touched.
        if (PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 4828, new Class[]{ZySearchResultFragment.class}, Void.TYPE).isSupported)
            return;
        injectPresent(fragment, this.presenterProvider.get());
    }

    public static void injectPresent(ZySearchResultFragment fragment, ZySearchResultPresenter present) {
        // Writes straight into the field, which therefore must be visible from this package; any
        // presenter already set is replaced.
        fragment.present = present;
    }

    @Override
    public void injectMembers(ZySearchResultFragment member) {
        this.injectFragment(member);
    }
}
