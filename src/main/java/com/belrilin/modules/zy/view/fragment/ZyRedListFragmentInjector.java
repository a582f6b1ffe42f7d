/*
 * Dagger MembersInjector for ZyRedListFragment that sets its present field. injectMembers calls
 * injectFragment, which gets one presenter from the stored Provider per call and writes it through
 * the static injectPresent. create returns a new injector unless PatchProxy supplies one.
 */
package com.belrilin.modules.zy.view.fragment;

import com.belrilin.modules.zy.presenter.ZyRedListPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZyRedListFragmentInjector implements MembersInjector<ZyRedListFragment> {
    /**
     * Asked for a presenter on each injectFragment call; whether the same instance comes back
     * depends on the provider's binding.
     */
    private final Provider<ZyRedListPresenter> presenterProvider;

    public static ChangeQuickRedirect changeQuickRedirect;

    public ZyRedListFragmentInjector(Provider<ZyRedListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ZyRedListFragment> create(Provider<ZyRedListPresenter> provider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{provider}, (Object) null, changeQuickRedirect, true, 4805, new Class[]{Provider.class}, MembersInjector.class);
        // When PatchProxy reports the call supported, its result is cast and returned and no
        // injector is built.
        return proxyResult.isSupported ? (MembersInjector) proxyResult.result : new ZyRedListFragmentInjector(provider);
    }

    public void injectFragment(ZyRedListFragment fragment) {
        // If PatchProxy takes the call, no presenter is fetched and the fragment keeps its current
        // field value.
        if (PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 4806, new Class[]{ZyRedListFragment.class}, Void.TYPE).isSupported)
            return;
        injectPresent(fragment, this.presenterProvider.get());
    }

    public static void injectPresent(ZyRedListFragment fragment, ZyRedListPresenter present) {
        // Direct field write, so the field must be visible in this package; an earlier presenter
        // is overwritten.
        fragment.present = present;
    }

    @Override
    public void injectMembers(ZyRedListFragment member) {
        this.injectFragment(member);
    }
}
