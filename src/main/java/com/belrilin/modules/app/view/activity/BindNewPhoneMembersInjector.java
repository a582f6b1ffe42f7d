/*
 * Puts a BindNewPhonePresenter into a BindNewPhoneActivity. create wraps a Dagger Provider in an
 * injector, and injectMembers casts its argument and calls injectActivity. injectActivity asks the
 * provider for a presenter and passes it to the static injectService, which stores it in the
 * activity's presenter field. Each step except that final field write first lets a Robust patch in
 * changeQuickRedirect take over.
 */
package com.belrilin.modules.app.view.activity;

import com.belrilin.modules.app.presenter.BindNewPhonePresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindNewPhoneMembersInjector implements MembersInjector {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Queried once per injection; whether each call yields a fresh presenter depends on how the
     * provider is scoped.
     */
    private final Provider<BindNewPhonePresenter> serviceProvider;

    @Override
    public void injectMembers(Object paramObject) {
        // Any object that is not a BindNewPhoneActivity fails here with a ClassCastException
        // before any patch check runs.
        injectActivity((BindNewPhoneActivity) paramObject);
    }

    public BindNewPhoneMembersInjector(Provider<BindNewPhonePresenter> paramProvider) {
        this.serviceProvider = paramProvider;
    }

    public static MembersInjector<BindNewPhoneActivity> create(Provider<BindNewPhonePresenter> paramProvider) {
        PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{paramProvider}, null, changeQuickRedirect, true, 945, new Class[]{Provider.class}, MembersInjector.class);
        if (localPatchProxyResult.isSupported) {
            // A patch may return its own injector, and that result is handed back without wrapping
            // the given provider.
            return (MembersInjector) localPatchProxyResult.result;
        }
        return new BindNewPhoneMembersInjector(paramProvider);
    }

    public void injectActivity(BindNewPhoneActivity paramActivity) {
        if (PatchProxy.proxy(new Object[]{paramActivity}, this, changeQuickRedirect, false, 946, new Class[]{BindNewPhoneActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        injectService(paramActivity, this.serviceProvider.get());
    }

    public static void injectService(BindNewPhoneActivity paramActivity, BindNewPhonePresenter paramBindNewPhonePresenter) {
        // Plain field write with no patch check and no null check, so a null presenter is stored
        // as is.
        paramActivity.presenter = paramBindNewPhonePresenter;
    }
}
