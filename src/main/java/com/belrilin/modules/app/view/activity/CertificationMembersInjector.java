/*
 * Puts a CertificatePresenter into a CertificationActivity. create wraps a Dagger Provider, and
 * injectMembers casts its argument and calls injectActivity. injectActivity fetches a presenter
 * from the provider and hands it to the static injectService, which writes the activity's
 * presenter field. The factory and injectActivity first let a Robust patch in changeQuickRedirect
 * replace their bodies.
 */
package com.belrilin.modules.app.view.activity;

import com.belrilin.modules.app.presenter.CertificatePresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertificationMembersInjector implements MembersInjector {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Read once per injectActivity call; the provider's scoping decides whether repeated
     * injections share one presenter.
     */
    private final Provider<CertificatePresenter> serviceProvider;

    @Override
    public void injectMembers(Object paramObject) {
        // A non-CertificationActivity argument throws a ClassCastException here.
        injectActivity((CertificationActivity) paramObject);
    }

    public CertificationMembersInjector(Provider<CertificatePresenter> paramProvider) {
        this.serviceProvider = paramProvider;
    }

    public static MembersInjector<CertificationActivity> create(Provider<CertificatePresenter> paramProvider) {
        PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{paramProvider}, null, changeQuickRedirect, true, 1003, new Class[]{Provider.class}, MembersInjector.class);
        if (localPatchProxyResult.isSupported) {
            // A patch may supply a different injector, and that object is returned in place of a
            // new one.
            return (MembersInjector) localPatchProxyResult.result;
        }
        return new CertificationMembersInjector(paramProvider);
    }

    public void injectActivity(CertificationActivity paramActivity) {
        if (PatchProxy.proxy(new Object[]{paramActivity}, this, changeQuickRedirect, false, 1004, new Class[]{CertificationActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        injectService(paramActivity, this.serviceProvider.get());
    }

    public static void injectService(CertificationActivity paramActivity, CertificatePresenter paramCertificatePresenter) {
        // Direct assignment with no patch hook and no null check; the field must be visible from
        // this package.
        paramActivity.presenter = paramCertificatePresenter;
    }
}
