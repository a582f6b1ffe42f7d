/*
 * Injects an OverviewPresenter into FxOverViewActivity's presenter field. injectMembers forwards
 * to injectActivity, which pulls one instance from the provider and hands it to the static
 * injectPresenter for the assignment. The static create factory and injectActivity both consult
 * PatchProxy with patchRedirect before doing their own work.
 */
package com.belrilin.modules.fx.view.activity;

import com.belrilin.modules.fx.presenter.OverviewPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FxOverViewActivityInjector implements MembersInjector<FxOverViewActivity> {
    public static ChangeQuickRedirect patchRedirect;
    private final Provider<OverviewPresenter> presenterProvider;

    @Override
    public void injectMembers(FxOverViewActivity instance) {
        injectActivity(instance);
    }

    public FxOverViewActivityInjector(Provider<OverviewPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FxOverViewActivity> create(Provider<OverviewPresenter> presenterProvider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{presenterProvider}, null, patchRedirect, true, 3647, new Class[]{Provider.class}, MembersInjector.class);
        if (proxyResult.isSupported) {
            return (MembersInjector) proxyResult.result;
        }
        return new FxOverViewActivityInjector(presenterProvider);
    }

    /**
     * If the proxy reports a supported result, the patched code has already handled the call and
     * the presenter field is left untouched here.
     */
    public void injectActivity(FxOverViewActivity instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, patchRedirect, false, 3648, new Class[]{FxOverViewActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(FxOverViewActivity instance, OverviewPresenter presenter) {
        instance.presenter = presenter;
    }
}
