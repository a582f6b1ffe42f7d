/*
 * Dagger members injector for TeamDetialFragment. injectMembers takes a presenter from the
 * provider and stores it in the fragment's present field. create wraps a provider in a new
 * injector, and the static injectPresenter performs the field write on its own.
 */
package com.belrilin.modules.fx.view.fragment;

import com.belrilin.modules.fx.presenter.TeamDetailPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamDetialFragmentMembersInjector implements MembersInjector<TeamDetialFragment> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<TeamDetailPresenter> presenterProvider;

    public TeamDetialFragmentMembersInjector(Provider<TeamDetailPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TeamDetialFragment> create(Provider<TeamDetailPresenter> presenterProvider) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{presenterProvider}, null, changeQuickRedirect, true, 3880, new Class[]{Provider.class}, MembersInjector.class);
        if (result.isSupported) {
            return (MembersInjector) result.result;
        } else {
            return new TeamDetialFragmentMembersInjector(presenterProvider);
        }
    }

    @Override
    public void injectMembers(TeamDetialFragment instance) {
        if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 3881, new Class[]{TeamDetialFragment.class}, Void.TYPE).isSupported) {
            // Calls get once per injection; whether each fragment receives its own presenter
            // depends on the provider's scope.
            injectPresenter(instance, presenterProvider.get());
        }
    }

    public static void injectPresenter(TeamDetialFragment instance, TeamDetailPresenter presenter) {
        // Writes the field directly, so present must be visible within this package.
        instance.present = presenter;
    }
}
