/*
 * Supplies a LimitIndexActivity with its LimitIndexPresenter for Dagger. create builds an injector
 * around a provider, and injectMembers fetches a presenter and stores it through injectPresenter.
 * Each entry point first lets a Robust patch in quickRedirect take the call when it reports
 * isSupported.
 */
package com.belrilin.modules.coupon.view.activity;

import com.belrilin.modules.coupon.presenter.LimitIndexPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LimitIndexActivity_MembersInjector implements MembersInjector<LimitIndexActivity> {

    public static ChangeQuickRedirect quickRedirect;



    private final Provider<LimitIndexPresenter> presenterProvider;

    public LimitIndexActivity_MembersInjector(Provider<LimitIndexPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory. It returns the patch's injector if patched, otherwise a new injector
     * wrapping the provider.
     */
    public static MembersInjector<LimitIndexActivity> create(Provider<LimitIndexPresenter> presenterProvider) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{presenterProvider}, null, quickRedirect, true, 2631,
                new Class[]{Provider.class}, MembersInjector.class);
        if (result.isSupported) {
            return (MembersInjector) result.result;
        }
        return new LimitIndexActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LimitIndexActivity instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, quickRedirect, false, 2632,
                new Class[]{LimitIndexActivity.class}, void.class).isSupported) {
            return;
        }
        // A presenter is pulled from the provider on every call.
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Stores the presenter directly, null included.
     */
    public static void injectPresenter(LimitIndexActivity instance, LimitIndexPresenter presenter) {
        instance.presenter = presenter;
    }
}
