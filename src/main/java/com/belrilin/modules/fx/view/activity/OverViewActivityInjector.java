/*
 * Members injector that places an OverviewPresenter2 into OverViewActivity's presenter field.
 * injectMembers calls injectActivity, which gets one presenter from the provider and passes it to
 * the static injectPresenter. The static create factory and injectActivity each let PatchProxy
 * handle the call through patchRedirect before running their own code.
 */
package com.belrilin.modules.fx.view.activity;

import com.belrilin.modules.fx.presenter.OverviewPresenter2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OverViewActivityInjector implements MembersInjector<OverViewActivity> {
    public static ChangeQuickRedirect patchRedirect;
    private final Provider<OverviewPresenter2> presenterProvider;

    @Override
    public void injectMembers(OverViewActivity instance) {
        injectActivity(instance);
    }

    public OverViewActivityInjector(Provider<OverviewPresenter2> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OverViewActivity> create(Provider<OverviewPresenter2> presenterProvider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{presenterProvider}, null, patchRedirect, true, 3710, new Class[]{Provider.class}, MembersInjector.class);
        if (proxyResult.isSupported) {
            return (MembersInjector) proxyResult.result;
        }
        return new OverViewActivityInjector(presenterProvider);
    }

    public void injectActivity(OverViewActivity instance) {
        // An early return here means the field is not set by this method; the patched code is then
        // responsible for the activity's presenter.
        if (PatchProxy.proxy(new Object[]{instance}, this, patchRedirect, false, 3711, new Class[]{OverViewActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(OverViewActivity instance, OverviewPresenter2 presenter) {
        instance.presenter = presenter;
    }
}
