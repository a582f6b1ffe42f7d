/*
 * Dagger MembersInjector that fills ZyTopListFragment's present field, which onCreate later binds
 * to the view. injectMembers delegates to injectFragment, which takes one presenter from the
 * stored Provider per call and writes it through the static injectPresent. create builds a new
 * injector unless PatchProxy supplies the result.
 */
package com.belrilin.modules.zy.view.fragment;

import com.belrilin.modules.zy.presenter.TopListPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZyTopListFragmentInjector implements MembersInjector<ZyTopListFragment> {
    /**
     * Queried on every injectFragment call; the provider's binding decides whether each get yields
     * a new presenter.
     */
    private final Provider<TopListPresenter> presenterProvider;

    public static ChangeQuickRedirect changeQuickRedirect;

    public ZyTopListFragmentInjector(Provider<TopListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ZyTopListFragment> create(Provider<TopListPresenter> provider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{provider}, (Object) null, changeQuickRedirect, true, 4847, new Class[]{Provider.class}, MembersInjector.class);
        // A supported PatchProxy result is cast and returned in place of a new injector.
        return proxyResult.isSupported ? (MembersInjector) proxyResult.result : new ZyTopListFragmentInjector(provider);
    }

    public void injectFragment(ZyTopListFragment fragment) {
        // If PatchProxy takes the call, the provider is not asked and present keeps its value.
        if (PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 4848, new Class[]{ZyTopListFragment.class}, Void.TYPE).isSupported)
            return;
        injectPresent(fragment, this.presenterProvider.get());
    }

    public static void injectPresent(ZyTopListFragment fragment, TopListPresenter present) {
        // Sets the package-private field directly; an existing presenter is overwritten.
        fragment.present = present;
    }

    @Override
    public void injectMembers(ZyTopListFragment member) {
        this.injectFragment(member);
    }
}
