/*
 * Puts a VipShopPresenter into a VipShopListActivity. create wraps a Dagger Provider, and
 * injectMembers casts its argument and calls injectActivity. injectActivity takes a presenter from
 * the provider and passes it to the static injectService, which writes the activity's presenter
 * field. The factory and injectActivity each let a Robust patch in changeQuickRedirect replace
 * their bodies first.
 */
package com.belrilin.modules.app.view.activity;

import com.belrilin.modules.app.presenter.VipShopPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipShopListMembersInjector implements MembersInjector {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Called once per injection; whether repeated calls share a presenter depends on the
     * provider's scope.
     */
    private final Provider<VipShopPresenter> serviceProvider;

    @Override
    public void injectMembers(Object paramObject) {
        // A non-VipShopListActivity argument causes a ClassCastException here.
        injectActivity((VipShopListActivity) paramObject);
    }

    public VipShopListMembersInjector(Provider<VipShopPresenter> paramProvider) {
        this.serviceProvider = paramProvider;
    }

    public static MembersInjector<VipShopListActivity> create(Provider<VipShopPresenter> paramProvider) {
        PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{paramProvider}, null, changeQuickRedirect, true, 1256, new Class[]{Provider.class}, MembersInjector.class);
        if (localPatchProxyResult.isSupported) {
            // A patch can return its own injector, which then stands in for a new one around this
            // provider.
            return (MembersInjector) localPatchProxyResult.result;
        }
        return new VipShopListMembersInjector(paramProvider);
    }

    public void injectActivity(VipShopListActivity paramActivity) {
        if (PatchProxy.proxy(new Object[]{paramActivity}, this, changeQuickRedirect, false, 1257, new Class[]{VipShopListActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        injectService(paramActivity, this.serviceProvider.get());
    }

    public static void injectService(VipShopListActivity paramActivity, VipShopPresenter paramVipShopPresenter) {
        // Stores the presenter directly, with no patch hook and no null check.
        paramActivity.presenter = paramVipShopPresenter;
    }
}
