/*
 * Drives a login screen by fetching QR-code data and the user's login info through the injected
 * CloudUseCase, then passing each result or error to the CloudLoginView. Each request gets a new
 * inner observer. Its callbacks read the presenter's view field, so setView should be called
 * before results arrive; while the view is null, results are dropped. Every public and callback
 * method first asks PatchProxy whether a patch replaces it, and skips its own body when one does.
 * No busy flag is kept here, so repeated calls each start a new request.
 */
package com.belrilin.modules.cloud.presenter;

import com.belrilin.modules.cloud.entity.QrInfoEntity;
import com.belrilin.modules.cloud.entity.UserLoginInfoEntity;
import com.belrilin.modules.cloud.interactor.CloudLoginView;
import com.belrilin.modules.cloud.interactor2.CloudUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;

import javax.inject.Inject;

public class CloudLoginPresenter extends Present {
    /**
     * Never assigned in this class; PatchProxy.proxy reads it on each guarded call to decide
     * whether a replacement body runs instead.
     */
    public static ChangeQuickRedirect quickRedirect;

    @Inject
    CloudUseCase cloudService;

    private CloudLoginView view;

    @Inject
    public CloudLoginPresenter() {
    }

    public void setView(CloudLoginView view) {
        this.view = view;
    }


    public void loadQrCode() {
        if (!PatchProxy.proxy(new Object[0], this, quickRedirect, false, 1592, new Class[0], Void.TYPE).isSupported) {
            // The observer handles both outcomes: on success it hides the error cover and passes
            // the entity on; on failure it shows the cover and the error.
            cloudService.getQrInfo(new QrInfoObserver());
        }
    }

    class QrInfoObserver extends BaseObserver {
        public static ChangeQuickRedirect quickRedirect;

        @Override
        public void onNext(Object value) {
            // Casts the untyped value; anything other than a QrInfoEntity throws
            // ClassCastException here.
            onQrInfo((QrInfoEntity) value);
        }

        public void onQrInfo(QrInfoEntity qrInfoEntity) {
            if (PatchProxy.proxy(new Object[]{qrInfoEntity}, this, quickRedirect, false, 1595, new Class[]{QrInfoEntity.class}, Void.TYPE).isSupported) {
                return;
            }
            super.onNext(qrInfoEntity);
            if (view != null) {
                view.hideNetErrorCover();
                view.onQrInfoLoaded(qrInfoEntity);
            }
        }

        @Override
        public void logError(int code, String msg) {
            if (PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, quickRedirect, false, 1596, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                return;
            }
            super.logError(code, msg);
            if (view != null) {
                view.showNetErrorCover();
                view.showError(code, msg);
            }
        }
    }

    public void loadUserLoginInfo() {
        if (!PatchProxy.proxy(new Object[0], this, quickRedirect, false, 1593, new Class[0], Void.TYPE).isSupported) {
            cloudService.getUserLoginInfo(new LoginInfoObserver());
        }
    }

    class LoginInfoObserver extends BaseObserver {
        public static ChangeQuickRedirect quickRedirect;

        @Override
        public void onNext(Object value) {
            onUserLoginInfo((UserLoginInfoEntity) value);
        }

        public void onUserLoginInfo(UserLoginInfoEntity userLoginInfoEntity) {
            if (PatchProxy.proxy(new Object[]{userLoginInfoEntity}, this, quickRedirect, false, 1597, new Class[]{UserLoginInfoEntity.class}, Void.TYPE).isSupported) {
                return;
            }
            super.onNext(userLoginInfoEntity);
            if (view != null) {
                view.onLoginInfoLoaded(userLoginInfoEntity);
            }
        }

        @Override
        public void logError(int code, String msg) {
            if (PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, quickRedirect, false, 1598, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                return;
            }
            super.logError(code, msg);
            if (view != null) {
                view.onLoginError(msg);
            }
        }
    }

    public void cancelRequests() {
        if (!PatchProxy.proxy(new Object[0], this, quickRedirect, false, 1594, new Class[0], Void.TYPE).isSupported && cloudService != null) {
            cloudService.dispose();
        }
    }
}
