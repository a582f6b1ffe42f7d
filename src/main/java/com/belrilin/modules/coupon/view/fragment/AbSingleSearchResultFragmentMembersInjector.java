/*
 * Puts a presenter into an AbSingleSearchResultFragment's abListPresent field, following Dagger's
 * MembersInjector contract. create wraps a Provider in a new injector. injectMembers hands the
 * fragment to the one-argument injectFragment, which draws one presenter from the provider and
 * passes it to the static two-argument injectFragment that writes the field. Each PatchProxy.proxy
 * call consults changeQuickRedirect, and when it reports isSupported the patched code has taken
 * the call and the normal body is skipped.
 */
package com.belrilin.modules.coupon.view.fragment;

import com.belrilin.modules.coupon.presenter.AbListPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbSingleSearchResultFragmentMembersInjector implements MembersInjector<AbSingleSearchResultFragment> {
    /**
     * Hot-patch hook read by each PatchProxy.proxy call in this class; it is static, so it covers
     * every injector instance at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<AbListPresenter> presenterProvider;

    @Override
    public void injectMembers(AbSingleSearchResultFragment instance) {
        injectFragment(instance);
    }

    public AbSingleSearchResultFragmentMembersInjector(Provider<AbListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AbSingleSearchResultFragment> create(Provider<AbListPresenter> presenterProvider) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{presenterProvider}, null, changeQuickRedirect, true, 2941, new Class[]{Provider.class}, MembersInjector.class);
        return result.isSupported ? (MembersInjector) result.result : new AbSingleSearchResultFragmentMembersInjector(presenterProvider);
    }

    public void injectFragment(AbSingleSearchResultFragment instance) {
        if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 2942, new Class[]{AbSingleSearchResultFragment.class}, Void.TYPE).isSupported) {
            // get() runs on every injection, so whether fragments share one presenter depends on
            // the provider's binding.
            injectFragment(instance, this.presenterProvider.get());
        }
    }

    public static void injectFragment(AbSingleSearchResultFragment instance, AbListPresenter abListPresent) {
        instance.abListPresent = abListPresent;
    }
}
