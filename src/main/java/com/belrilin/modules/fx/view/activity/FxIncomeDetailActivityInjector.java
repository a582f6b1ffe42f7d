/*
 * Dagger members injector that gives an FxIncomeDetailActivity its IncomeDetailPresenter. The path
 * runs injectMembers, then injectActivity, then provider.get(), then injectPresenter, which
 * assigns the activity's presenter field directly. create is the factory for new injectors. Like
 * injectActivity, it lets PatchProxy respond first and runs its own body only when no patched
 * result is supported.
 */
package com.belrilin.modules.fx.view.activity;

import com.belrilin.modules.fx.presenter.IncomeDetailPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FxIncomeDetailActivityInjector implements MembersInjector<FxIncomeDetailActivity> {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Held for the injector's lifetime and queried once per injectActivity call, so each injection
     * stores whatever the provider returns at that moment.
     */
    private final Provider<IncomeDetailPresenter> presenterProvider;

    @Override
    public void injectMembers(FxIncomeDetailActivity instance) {
        injectActivity(instance);
    }

    public FxIncomeDetailActivityInjector(Provider<IncomeDetailPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FxIncomeDetailActivity> create(Provider<IncomeDetailPresenter> presenterProvider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{presenterProvider}, null, patchRedirect, true, 3632, new Class[]{Provider.class}, MembersInjector.class);
        if (proxyResult.isSupported) {
            return (MembersInjector) proxyResult.result;
        }
        return new FxIncomeDetailActivityInjector(presenterProvider);
    }

    public void injectActivity(FxIncomeDetailActivity instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, patchRedirect, false, 3633, new Class[]{FxIncomeDetailActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Static, so the field can be set without an injector instance; there is no null check, and a
     * null presenter is stored as is.
     */
    public static void injectPresenter(FxIncomeDetailActivity instance, IncomeDetailPresenter presenter) {
        instance.presenter = presenter;
    }
}
