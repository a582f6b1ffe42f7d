/*
 * Fills a BindAliAccountActivity's presenter field from a Dagger Provider. Dagger calls
 * injectMembers, which delegates to injectActivity. That method takes one presenter from the
 * provider and passes it to the static injectPresenter, which writes the activity's
 * package-visible field. Both create and injectActivity first let PatchProxy answer through
 * patchRedirect, and they skip their own body when it reports a supported result.
 */
package com.belrilin.modules.fx.view.activity;

import com.belrilin.modules.fx.presenter.BindAliAccountPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindAliAccountActivityInjector implements MembersInjector<BindAliAccountActivity> {
    /**
     * Assigned from outside this class; while it stays null, PatchProxy reports no supported
     * result and each method runs its own body.
     */
    public static ChangeQuickRedirect patchRedirect;
    private final Provider<BindAliAccountPresenter> presenterProvider;

    @Override
    public void injectMembers(BindAliAccountActivity instance) {
        injectActivity(instance);
    }

    public BindAliAccountActivityInjector(Provider<BindAliAccountPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<BindAliAccountActivity> create(Provider<BindAliAccountPresenter> presenterProvider) {
        // When a patched result is supported, that object is returned as the injector and no new
        // BindAliAccountActivityInjector is built.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{presenterProvider}, null, patchRedirect, true, 3619, new Class[]{Provider.class}, MembersInjector.class);
        if (proxyResult.isSupported) {
            return (MembersInjector) proxyResult.result;
        }
        return new BindAliAccountActivityInjector(presenterProvider);
    }

    public void injectActivity(BindAliAccountActivity instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, patchRedirect, false, 3620, new Class[]{BindAliAccountActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(BindAliAccountActivity instance, BindAliAccountPresenter presenter) {
        instance.presenter = presenter;
    }
}
