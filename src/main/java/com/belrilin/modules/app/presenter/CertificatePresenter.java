/*
 * Loads one certificate detail. loadCertificate shows the loader and asks the injected use case
 * for the detail. CertificateObserver then either displays it or shows the error together with the
 * network error cover. The inherited attached flag blocks a second load until a callback clears
 * it. setView must precede loading, and release disposes the use case.
 */
package com.belrilin.modules.app.presenter;

import com.belrilin.modules.app.domain.CertificateDetailUseCase;
import com.belrilin.modules.app.entity.CertificateDetailEntity;
import com.belrilin.modules.app.interactor.CertificateView;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;

import javax.inject.Inject;

public class CertificatePresenter extends Present {

    @Inject
    CertificateDetailUseCase interactor;
    private CertificateView certificateView;

    @Inject
    public CertificatePresenter() {

    }

    public void setView(CertificateView certificateView) {
        this.certificateView = certificateView;
    }

    public void loadCertificate() {
        if (attached) {
            return;
        }
        attached = true;
        certificateView.showLoading();
        interactor.fetchCertificateDetail(new CertificateObserver());
    }

    public void release() {
        if (interactor != null) {
            interactor.dispose();
        }
    }

    class CertificateObserver extends BaseObserver {

        @Override
        public void onNext(Object result) {
            // The raw observer receives Object. The cast throws ClassCastException for any other
            // type, and that happens before attached is cleared.
            onCertificateLoaded((CertificateDetailEntity) result);
        }

        /**
         * Calls super.onNext itself, because the onNext override above does not.
         */
        public void onCertificateLoaded(CertificateDetailEntity result) {
            super.onNext(result);
            attached = false;
            if (certificateView != null) {
                certificateView.hideNetErrorCover();
                certificateView.hideLoading();
                certificateView.showCertificateDetail(result);
            }
        }

        @Override
        public void logError(int code, String errorMsg) {
            super.logError(code, errorMsg);
            attached = false;
            if (certificateView != null) {
                certificateView.showNetErrorCover();
                certificateView.hideLoading();
                certificateView.showError(code, errorMsg);
            }
        }
    }
}
