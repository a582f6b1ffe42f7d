/*
 * Loads launch data for a splash screen. loadLaunch starts a fetch on the injected LaunchUseCase
 * with a new LaunchObserver. That observer's success and failure callbacks report to the attached
 * SplashView when one is set. Failures reach the view only as the message string, without the
 * code. release calls dispose on the use case when one was injected, and each method checks
 * PatchProxy before running its body.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.entity.LaunchEntity;
import com.belrilin.modules.coupon.interactor.SplashView;
import com.belrilin.modules.coupon.usecase.LaunchUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;

import javax.inject.Inject;

public class SplashPresenter extends Present {
    // Robust hotfix redirect; a loaded patch can take over the methods below
    public static ChangeQuickRedirect changeQuickRedirect;

    @Inject
    LaunchUseCase interactor;
    private SplashView view;

    @Inject
    public SplashPresenter() {
    }

    public void setView(SplashView view) {
        this.view = view;
    }

    public void loadLaunch() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2302, new Class[0], void.class).isSupported) {
            // Needs interactor to be injected first. Each call starts an independent fetch with
            // its own observer, and there is no guard against repeated calls.
            interactor.fetchLaunch(new LaunchObserver());
        }
    }

    /**
     * 释放资源，取消订阅
     */
    public void release() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2303, new Class[0], void.class).isSupported && interactor != null) {
            interactor.dispose();
        }
    }

    class LaunchObserver extends BaseObserver {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onNext(Object obj) {
            // Casts to LaunchEntity; a different emission type throws ClassCastException before
            // any view callback runs.
            handleLaunch((LaunchEntity) obj);
        }

        public void handleLaunch(LaunchEntity entity) {
            if (!PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 2304, new Class[]{LaunchEntity.class},
                    void.class).isSupported) {
                // The base onNext runs even when no view is attached.
                super.onNext(entity);
                if (view != null) {
                    view.onLaunchLoaded(entity);
                }
            }
        }

        @Override
        public void logError(int code, String msg) {
            if (!PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, changeQuickRedirect, false, 2305,
                    new Class[]{int.class, String.class}, void.class).isSupported) {
                super.logError(code, msg);
                if (view != null) {
                    // Only msg reaches the view; code goes to the base logError alone.
                    view.onLaunchFailed(msg);
                }
            }
        }
    }
}
