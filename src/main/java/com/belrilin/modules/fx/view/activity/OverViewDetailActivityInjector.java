/*
 * Dagger injector that gives OverViewDetailActivity its OverviewDetailPresenter. injectMembers
 * delegates to injectActivity, which asks presenterProvider for one instance and hands it to the
 * static injectPresenter to assign the activity's presenter field. create returns a new injector
 * unless PatchProxy supplies one. injectActivity likewise returns early when PatchProxy reports a
 * supported result.
 */
package com.belrilin.modules.fx.view.activity;

import com.belrilin.modules.fx.presenter.OverviewDetailPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OverViewDetailActivityInjector implements MembersInjector<OverViewDetailActivity> {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Final and set only by the constructor; each injectActivity call asks it for a presenter
     * again.
     */
    private final Provider<OverviewDetailPresenter> presenterProvider;

    @Override
    public void injectMembers(OverViewDetailActivity instance) {
        injectActivity(instance);
    }

    public OverViewDetailActivityInjector(Provider<OverviewDetailPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OverViewDetailActivity> create(Provider<OverviewDetailPresenter> presenterProvider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{presenterProvider}, null, patchRedirect, true, 3737, new Class[]{Provider.class}, MembersInjector.class);
        if (proxyResult.isSupported) {
            return (MembersInjector) proxyResult.result;
        }
        return new OverViewDetailActivityInjector(presenterProvider);
    }

    public void injectActivity(OverViewDetailActivity instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, patchRedirect, false, 3738, new Class[]{OverViewDetailActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(OverViewDetailActivity instance, OverviewDetailPresenter presenter) {
        instance.presenter = presenter;
    }
}
