/*
 * Injects a TopCashPresenter into FxTopCashActivity. injectMembers goes through injectActivity,
 * which obtains one presenter from the provider per call and assigns it with the static
 * injectPresenter. create and injectActivity each check PatchProxy first and return early when it
 * supplies a result.
 */
package com.belrilin.modules.fx.view.activity;

import com.belrilin.modules.fx.presenter.TopCashPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FxTopCashActivityInjector implements MembersInjector<FxTopCashActivity> {
    public static ChangeQuickRedirect patchRedirect;
    private final Provider<TopCashPresenter> presenterProvider;

    @Override
    public void injectMembers(FxTopCashActivity instance) {
        injectActivity(instance);
    }

    public FxTopCashActivityInjector(Provider<TopCashPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FxTopCashActivity> create(Provider<TopCashPresenter> presenterProvider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{presenterProvider}, null, patchRedirect, true, 3699, new Class[]{Provider.class}, MembersInjector.class);
        if (proxyResult.isSupported) {
            return (MembersInjector) proxyResult.result;
        }
        return new FxTopCashActivityInjector(presenterProvider);
    }

    public void injectActivity(FxTopCashActivity instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, patchRedirect, false, 3700, new Class[]{FxTopCashActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Writes the activity's topCashPresenter field, not a field named presenter as the
     * neighbouring injectors do.
     */
    public static void injectPresenter(FxTopCashActivity instance, TopCashPresenter presenter) {
        instance.topCashPresenter = presenter;
    }
}
