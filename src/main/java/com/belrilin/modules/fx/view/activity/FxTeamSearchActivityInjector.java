/*
 * Members injector that supplies FxTeamSearchActivity with a TeamDetailPresenter. injectMembers
 * delegates to injectActivity, which calls presenterProvider.get() once and passes the result to
 * the static injectPresenter to set the activity's presenter field. create builds new injectors.
 * Both create and injectActivity give PatchProxy the first chance to return a result through
 * patchRedirect.
 */
package com.belrilin.modules.fx.view.activity;

import com.belrilin.modules.fx.presenter.TeamDetailPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FxTeamSearchActivityInjector implements MembersInjector<FxTeamSearchActivity> {
    public static ChangeQuickRedirect patchRedirect;
    private final Provider<TeamDetailPresenter> presenterProvider;

    @Override
    public void injectMembers(FxTeamSearchActivity instance) {
        injectActivity(instance);
    }

    public FxTeamSearchActivityInjector(Provider<TeamDetailPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FxTeamSearchActivity> create(Provider<TeamDetailPresenter> presenterProvider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{presenterProvider}, null, patchRedirect, true, 3673, new Class[]{Provider.class}, MembersInjector.class);
        if (proxyResult.isSupported) {
            return (MembersInjector) proxyResult.result;
        }
        return new FxTeamSearchActivityInjector(presenterProvider);
    }

    public void injectActivity(FxTeamSearchActivity instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, patchRedirect, false, 3674, new Class[]{FxTeamSearchActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Plain field write with no checks; it can be called directly, for example to place a chosen
     * presenter on the activity.
     */
    public static void injectPresenter(FxTeamSearchActivity instance, TeamDetailPresenter presenter) {
        instance.presenter = presenter;
    }
}
