/*
 * Binds a phone from a code. bindPhoneByAli shows the loader and passes the code to the use case's
 * fetchCode. The inner observer hides the loader and then either navigates to the new-phone
 * binding step or shows the error. The inherited attached flag drops repeat calls until a callback
 * clears it.
 */
package com.belrilin.modules.app.presenter;

import com.belrilin.modules.app.domain.AppUseCase;
import com.belrilin.modules.app.interactor.BindPhoneByAliView;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;

import javax.inject.Inject;

public class BindPhoneByAliPresenter extends Present {
    @Inject
    AppUseCase interactor;
    private BindPhoneByAliView view;

    @Inject
    public BindPhoneByAliPresenter() {

    }

    public void setView(BindPhoneByAliView view) {
        this.view = view;
    }

    public void bindPhoneByAli(String code) {
        if (attached) {
            return;
        }
        attached = true;
        // view is dereferenced before the request, so setView must come first; the callbacks
        // re-check it for null.
        view.showLoading();
        interactor.fetchCode(new BindPhoneByAliObserver(), code);
    }

    public void release() {
        // Null when the presenter came from newInstance without injection, in which case nothing
        // is disposed.
        if (interactor != null) {
            interactor.dispose();
        }
    }

    class BindPhoneByAliObserver extends BaseObserver<Object> {
        @Override
        public void onNext(Object result) {
            super.onNext(result);
            attached = false;
            if (view != null) {
                view.hideLoading();
                view.navigateToBindNew();
            }
        }

        @Override
        public void logError(int code, String errorMsg) {
            super.logError(code, errorMsg);
            attached = false;
            if (view != null) {
                view.hideLoading();
                view.showError(code, errorMsg);
            }
        }
    }
}
