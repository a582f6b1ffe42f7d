/*
 * Dagger MembersInjector that fills the present field of a ZyActCatFragment. injectMembers
 * delegates to injectFragment, which takes one presenter from the stored Provider per call and
 * passes it to the static injectPresent. create builds a new injector unless PatchProxy supplies
 * the result instead.
 */
package com.belrilin.modules.zy.view.fragment;

import com.belrilin.modules.zy.presenter.ActCatListPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZyActCatFragmentInjector implements MembersInjector<ZyActCatFragment> {
    /**
     * Read once on every injectFragment call; whether get returns a fresh or a shared presenter
     * depends on how the provider is bound.
     */
    private final Provider<ActCatListPresenter> presenterProvider;

    public static ChangeQuickRedirect changeQuickRedirect;

    public ZyActCatFragmentInjector(Provider<ActCatListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ZyActCatFragment> create(Provider<ActCatListPresenter> provider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{provider}, (Object) null, changeQuickRedirect, true, 4741, new Class[]{javax.inject.Provider.class}, MembersInjector.class);
        // A supported PatchProxy result is cast and returned in place of a new injector.
        return proxyResult.isSupported ? (MembersInjector) proxyResult.result : new ZyActCatFragmentInjector(provider);
    }

    public void injectFragment(ZyActCatFragment fragment) {
        // If PatchProxy takes the call, the provider is not queried and the field is left as it
        // was.
        if (PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 4742, new Class[]{ZyActCatFragment.class}, Void.TYPE).isSupported)
            return;
        injectPresent(fragment, this.presenterProvider.get());
    }

    public static void injectPresent(ZyActCatFragment fragment, ActCatListPresenter present) {
        // Assigns the field directly, so it must be visible from this package; any presenter
        // already stored there is replaced.
        fragment.present = present;
    }

    @Override
    public void injectMembers(ZyActCatFragment member) {
        this.injectFragment(member);
    }
}
