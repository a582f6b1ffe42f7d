/*
 * Drives a phone rebinding screen. Each request method shows the view's loader, starts one call on
 * the injected AppUseCase, and hands it an observer. That observer's success or error callback
 * hides the loader and reports to the view. The inherited attached flag is set before each call
 * and cleared in both callbacks, so the three request methods share one busy slot and a call made
 * while another is pending is dropped. setView must run before any request.
 */
package com.belrilin.modules.app.presenter;

import android.text.TextUtils;

import com.belrilin.modules.app.domain.AppUseCase;
import com.belrilin.modules.app.interactor.BindNewPhoneView;
import com.lorridor.bean.ImageVerifyBean;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;

import javax.inject.Inject;

public class BindNewPhonePresenter extends Present {
    @Inject
    AppUseCase interactor;
    private BindNewPhoneView view;

    @Inject
    public BindNewPhonePresenter() {

    }

    public void setView(BindNewPhoneView view) {
        this.view = view;
    }

    /**
     * Sends newPhone, oldPhone and captcha through submitWithParams; success ends in onCodeSent
     * rather than a bind result.
     */
    public void bindNewPhone(String newPhone, String oldPhone, final String captcha) {
        if (attached) {
            return;
        }
        attached = true;
        view.showLoading();
        interactor.submitWithParams(new BaseObserver<Object>() {
            @Override
            public void onNext(Object result) {
                super.onNext(result);
                attached = false;
                if (view != null) {
                    view.hideLoading();
                    view.onCodeSent();
                }
            }

            @Override
            public void logError(int code, String errorMsg) {
                super.logError(code, errorMsg);
                attached = false;
                if (view != null) {
                    // A non-empty captcha with code 40046 gives setLoading(false); any other code,
                    // or a null or empty captcha, gives setLoading(true). For example captcha
                    // "5821" with code 40046 yields false, while the same captcha with code 500
                    // yields true.
                    if (!TextUtils.isEmpty(captcha) && code == 40046) {
                        view.setLoading(false);
                    } else {
                        view.setLoading(true);
                    }
                    view.hideLoading();
                    view.showError(code, errorMsg);
                }
            }
        }, newPhone, oldPhone, captcha);
    }

    public void requestImageCaptcha(String phone) {
        if (attached) {
            return;
        }
        attached = true;
        view.showLoading();
        interactor.verifyImage(new BaseObserver() {
            @Override
            public void onNext(Object result) {
                super.onNext(result);
                attached = false;
                if (view != null) {
                    view.hideLoading();
                    // The raw observer receives Object, so this cast throws ClassCastException if
                    // the use case emits anything other than an ImageVerifyBean.
                    view.showMessage(((ImageVerifyBean) result).getImageCaptcha());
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
        }, phone);
    }

    public void verifyNewPhone(String newPhone, String captcha) {
        if (attached) {
            return;
        }
        attached = true;
        view.showLoading();
        interactor.fetchPair(new BindNewPhoneObserver(), newPhone, captcha);
    }

    public void release() {
        // The check covers a presenter built without injection, such as one from the factory's
        // newInstance.
        if (interactor != null) {
            interactor.dispose();
        }
    }

    /**
     * Inner class so it can clear the outer attached flag and reach view; only verifyNewPhone uses
     * it, and its success ends in onBindSuccess.
     */
    class BindNewPhoneObserver extends BaseObserver<Object> {
        @Override
        public void onNext(Object result) {
            super.onNext(result);
            attached = false;
            if (view != null) {
                view.hideLoading();
                view.onBindSuccess();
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
