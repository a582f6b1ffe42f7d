/*
 * Runs the WechatOauth screen's requests. loginWithCode and requestOauth show loading on the
 * attached view and start a use-case call with a new observer, and cancel disposes the use case.
 * Both inner observers handle results the same way. A response is cast to BaseResp and passed to
 * BaseObserver, then the view hides loading and is told of success. An error hides loading and
 * shows the code and message. setView must be called before either request method, because those
 * methods call the view without a null check, while the observers check it each time.
 */
package com.belrilin.modules.app.presenter.wechat;

import com.belrilin.modules.app.domain.wechat.WechatOauthUseCase;
import com.belrilin.modules.app.interactor.wechat.WechatOauthView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;
import com.lorridor.network.bean.BaseResp;

import javax.inject.Inject;

public class WechatOauthPresenter extends Present {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Field-injected, so it is null on a presenter from newPresenter that was never injected;
     * cancel tolerates that case.
     */
    @Inject
    WechatOauthUseCase interactor;

    private WechatOauthView view;

    @Inject
    public WechatOauthPresenter() {

    }

    public void setView(WechatOauthView view) {
        this.view = view;
    }

    public void loginWithCode(String code) {
        if (PatchProxy.proxy(new Object[]{code}, this, changeQuickRedirect, false, 813, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Loading is shown before the request starts, and both the success path and the error path
        // of the observer hide it again.
        view.showLoading();
        interactor.loadWechatOauth(new LoginObserver(), code);
    }

    public void requestOauth(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 814, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        view.showLoading();
        interactor.loadWechatInfo(new OauthObserver());
    }

    public void cancel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 815, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Skipped when no use case has been injected.
        if (interactor != null) {
            interactor.dispose();
        }
    }

    /**
     * A non-static inner class, so it reads the presenter's current view when a callback arrives.
     * A view set to null after the request receives no callbacks.
     */
    class LoginObserver extends BaseObserver {
        /**
         * A separate hook from the outer class's changeQuickRedirect.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onNext(Object object) {
            // Throws ClassCastException if the emitted item is not a BaseResp. Only handleResponse
            // goes through PatchProxy, not onNext itself.
            handleResponse((BaseResp) object);
        }

        public void handleResponse(BaseResp baseResp) {
            if (PatchProxy.proxy(new Object[]{baseResp}, this, changeQuickRedirect, false, 816, new Class[]{BaseResp.class}, Void.TYPE).isSupported) {
                return;
            }
            super.onNext(baseResp);
            if (view != null) {
                view.hideLoading();
                view.onOauthSuccess();
            }
        }

        @Override
        public void logError(int code, String error) {
            if (PatchProxy.proxy(new Object[]{code, error}, this, changeQuickRedirect, false, 817, new Class[]{int.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            super.logError(code, error);
            if (view != null) {
                view.hideLoading();
                view.showError(code, error);
            }
        }
    }

    /**
     * Same handling as LoginObserver, but reached from requestOauth instead of loginWithCode.
     */
    class OauthObserver extends BaseObserver {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onNext(Object object) {
            handleResponse((BaseResp) object);
        }

        public void handleResponse(BaseResp baseResp) {
            if (PatchProxy.proxy(new Object[]{baseResp}, this, changeQuickRedirect, false, 818, new Class[]{BaseResp.class}, Void.TYPE).isSupported) {
                return;
            }
            super.onNext(baseResp);
            if (view != null) {
                view.hideLoading();
                view.onOauthSuccess();
            }
        }

        @Override
        public void logError(int code, String error) {
            if (PatchProxy.proxy(new Object[]{code, error}, this, changeQuickRedirect, false, 819, new Class[]{int.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            super.logError(code, error);
            if (view != null) {
                view.hideLoading();
                view.showError(code, error);
            }
        }
    }
}
