/*
 * Drives the Alipay account screen. Each public request shows the view's loading state and hands a
 * dedicated observer to the injected AliPayFactoryHolder. That observer later hides the loading
 * state and routes the response or error back to the view. The attached flag inherited from
 * Present is shared by all three requests: it is set before each call and cleared in each
 * observer's success and error paths, so only one request runs at a time. attachView must come
 * before any request, and release calls dispose on the use case.
 */
package com.belrilin.modules.fx.presenter;

import com.belrilin.modules.fx.interactor.BindAliAccountView;
import com.belrilin.modules.fx.usecase.AliPayFactoryHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;
import com.lorridor.network.bean.BaseResp;

import java.util.Map;

import javax.inject.Inject;

/**
 * 绑定支付宝逻辑处理
 */
public class BindAliAccountPresenter extends Present {
    /**
     * Filled by field injection after the no-argument constructor runs. Every request method and
     * release dereference it.
     */
    @Inject
    AliPayFactoryHolder useCase;

    /**
     * Receives loading, result and error callbacks. It stays null until attachView, and the
     * request methods call it without a null check.
     */
    private BindAliAccountView view;

    @Inject
    public BindAliAccountPresenter() {
    }

    public void attachView(BindAliAccountView view) {
        this.view = view;
    }

    /**
     * 获取支付宝账号
     */
    public void loadAccount() {
        // PatchProxy asks whether an implementation registered through changeQuickRedirect handles
        // this call. When isSupported is true, the original body is skipped entirely.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3305,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Drops the call silently while any request from this presenter is pending. For example,
        // calling bindAccount before loadAccount's response arrives does nothing.
        if (attached) {
            return;
        }
        attached = true;
        view.showLoading();
        // The response from this call reaches the view through onBindResult with the raw BaseResp.
        useCase.fetchUnbindInfo(new BindObserver());
    }

    /**
     * 支付宝账号绑定提交
     */
    public void bindAccount(Map<String, String> params) {
        if (PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3306,
                new Class[]{Map.class}, Void.TYPE).isSupported) {
            return;
        }
        if (attached) {
            return;
        }
        attached = true;
        view.showLoading();
        // params is forwarded unchanged; its keys are decided by the caller and the use case.
        useCase.bindAliPay(new AccountObserver(), params);
    }

    /**
     * 支付宝账号解绑
     */
    public void submitAccount(Map<String, String> params) {
        if (PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3307,
                new Class[]{Map.class}, Void.TYPE).isSupported) {
            return;
        }
        if (attached) {
            return;
        }
        attached = true;
        view.showLoading();
        // Sends params to unbindAliPay. Success is reported back through view.unbindAliAccount.
        useCase.unbindAliPay(new SubmitObserver(), params);
    }

    /**
     * The null check lets release run even when injection never filled useCase.
     */
    public void release() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3308,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (useCase != null) {
            useCase.dispose();
        }
    }

    /**
     * Completes an unbind request by clearing the in-flight flag and reporting success or failure
     * to the view.
     */
    class SubmitObserver extends BaseObserver {
        @Override
        public void onNext(Object o) {
            // The payload is cast to BaseResp; any other type would throw ClassCastException here.
            handleResponse((BaseResp) o);
        }

        public void handleResponse(BaseResp baseResp) {
            if (PatchProxy.proxy(new Object[]{baseResp}, this, changeQuickRedirect, false, 3309,
                    new Class[]{BaseResp.class}, Void.TYPE).isSupported) {
                return;
            }
            // BaseObserver's own onNext runs first, before the flag is cleared and the view is
            // updated.
            super.onNext(baseResp);
            // Cleared before touching the view, so the next request is accepted even when no view
            // is attached.
            attached = false;
            if (view != null) {
                view.hideLoading();
                view.unbindAliAccount();
            }
        }

        @Override
        public void logError(int code, String error) {
            if (PatchProxy.proxy(new Object[]{new Integer(code), error}, this, changeQuickRedirect, false, 3310,
                    new Class[]{int.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            // Errors also clear the flag, so a failed request never blocks later ones.
            super.logError(code, error);
            attached = false;
            if (view != null) {
                view.hideLoading();
                view.showError(code, error);
            }
        }

        /**
         * Redirect hook read by the PatchProxy checks inside this observer.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
    }

    /**
     * Completes a bind request; on success it calls view.bindAliAccount.
     */
    class AccountObserver extends BaseObserver {
        @Override
        public void onNext(Object o) {
            handleResponse((BaseResp) o);
        }

        public void handleResponse(BaseResp baseResp) {
            if (PatchProxy.proxy(new Object[]{baseResp}, this, changeQuickRedirect, false, 3311,
                    new Class[]{BaseResp.class}, Void.TYPE).isSupported) {
                return;
            }
            super.onNext(baseResp);
            attached = false;
            if (view != null) {
                view.hideLoading();
                view.bindAliAccount();
            }
        }

        @Override
        public void logError(int code, String error) {
            if (PatchProxy.proxy(new Object[]{new Integer(code), error}, this, changeQuickRedirect, false, 3312,
                    new Class[]{int.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            super.logError(code, error);
            attached = false;
            if (view != null) {
                view.hideLoading();
                view.showError(code, error);
            }
        }

        public static ChangeQuickRedirect changeQuickRedirect;
    }

    /**
     * Completes the account lookup started by loadAccount and passes the whole BaseResp to the
     * view.
     */
    class BindObserver extends BaseObserver {
        @Override
        public void onNext(Object o) {
            handleResponse((BaseResp) o);
        }

        public void handleResponse(BaseResp baseResp) {
            if (PatchProxy.proxy(new Object[]{baseResp}, this, changeQuickRedirect, false, 3313,
                    new Class[]{BaseResp.class}, Void.TYPE).isSupported) {
                return;
            }
            super.onNext(baseResp);
            attached = false;
            if (view != null) {
                view.hideLoading();
                view.onBindResult(baseResp);
            }
        }

        @Override
        public void logError(int code, String error) {
            if (PatchProxy.proxy(new Object[]{new Integer(code), error}, this, changeQuickRedirect, false, 3314,
                    new Class[]{int.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            super.logError(code, error);
            attached = false;
            if (view != null) {
                view.hideLoading();
                view.showError(code, error);
            }
        }

        public static ChangeQuickRedirect changeQuickRedirect;
    }

    /**
     * Redirect hook for the presenter's own methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
