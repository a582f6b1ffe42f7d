/*
 * Supplies a BkChatRoomActivity with its BaoKuanPresenter for Dagger. create builds an injector
 * around a provider, and injectMembers asks that provider for a presenter and stores it through
 * injectPresenter. Each entry point defers to a Robust patch in quickRedirect when one reports
 * isSupported.
 */
package com.belrilin.modules.coupon.view.activity;

import com.belrilin.modules.coupon.presenter.BaoKuanPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BkChatRoomActivity_MembersInjector implements MembersInjector<BkChatRoomActivity> {

    public static ChangeQuickRedirect quickRedirect;



    private final Provider<BaoKuanPresenter> presenterProvider;

    public BkChatRoomActivity_MembersInjector(Provider<BaoKuanPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory. It returns the patch's injector when patched, otherwise a new one around the
     * provider.
     */
    public static MembersInjector<BkChatRoomActivity> create(Provider<BaoKuanPresenter> presenterProvider) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{presenterProvider}, null, quickRedirect, true, 2600,
                new Class[]{Provider.class}, MembersInjector.class);
        if (result.isSupported) {
            return (MembersInjector) result.result;
        }
        return new BkChatRoomActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(BkChatRoomActivity instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, quickRedirect, false, 2601,
                new Class[]{BkChatRoomActivity.class}, void.class).isSupported) {
            return;
        }
        // A presenter is requested from the provider on every injection.
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Writes the field directly without checking for null.
     */
    public static void injectPresenter(BkChatRoomActivity instance, BaoKuanPresenter presenter) {
        instance.presenter = presenter;
    }
}
