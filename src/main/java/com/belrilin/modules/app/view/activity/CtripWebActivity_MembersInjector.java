/*
 * Dagger members injector that fills CtripWebActivity's presenter field. create builds the
 * injector around a provider, injectMembers takes one presenter from that provider on each call,
 * and injectPresenter does the plain field write.
 */
package com.belrilin.modules.app.view.activity;

import com.belrilin.modules.app.presenter.ThreePartPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CtripWebActivity_MembersInjector implements MembersInjector<CtripWebActivity> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Queried once per injectMembers call, so the binding's scope decides whether activities share
     * a presenter.
     */
    private final Provider<ThreePartPresenter> dataManagerProvider;

    public CtripWebActivity_MembersInjector(Provider<ThreePartPresenter> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<CtripWebActivity> create(Provider<ThreePartPresenter> dataManagerProvider) {
        // If a Robust patch supports this factory, its result is returned instead, otherwise a new
        // injector is built on each call.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{dataManagerProvider}, (Object) null, changeQuickRedirect, true, 1088, new Class[]{Provider.class}, MembersInjector.class);
        if (proxyResult.isSupported) {
            return (MembersInjector) proxyResult.result;
        } else {
            return new CtripWebActivity_MembersInjector(dataManagerProvider);
        }
    }

    @Override
    public void injectMembers(CtripWebActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 1089, new Class[]{CtripWebActivity.class}, Void.TYPE).isSupported) {
            injectPresenter(activity, this.dataManagerProvider.get());
        }
    }

    /**
     * Writes the package-visible field directly with no null check, so a null presenter is stored
     * as given.
     */
    public static void injectPresenter(CtripWebActivity instance, ThreePartPresenter presenter) {
        instance.presenter = presenter;
    }
}
