/*
 * Presents the coupon home screen. Each of the three load methods starts one fetch on the injected
 * ConfigUseCase and passes in a fresh inner observer. That observer forwards the result to the
 * attached InitView. The view is set through setView and may be null, so every observer checks it
 * before each call, and results arriving after setView(null) are dropped instead of throwing. Only
 * the init observer shows failures to the view; the push and webview observers just log them.
 * Every method first offers its call to PatchProxy and runs its own body only when the result's
 * isSupported is false.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.entity.WebviewConfigEntity;
import com.belrilin.modules.coupon.interactor.InitView;
import com.belrilin.modules.coupon.usecase.ConfigUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.bean.PushInfo;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;
import com.lorridor.network.bean.InitResp;

import javax.inject.Inject;

public class CouponHomePresenter extends Present {
    // Robust hotfix redirect; a loaded patch can take over the methods below
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Filled by field injection after the constructor runs, through
     * CouponHomePresenterMembersInjector.setInteractor, so it is null until then. The load methods
     * dereference it directly, so they must only be called after injection.
     */
    @Inject
    ConfigUseCase interactor;
    /**
     * Nullable; each observer checks it before every call, so detaching the view silences results
     * that are still pending.
     */
    private InitView view;

    @Inject
    public CouponHomePresenter() {
    }

    public void setView(InitView view) {
        this.view = view;
    }

    /**
     * 加载初始化配置
     */
    public void loadInit() {
        // A new InitObserver is made per call, so repeated calls start separate fetches, and each
        // one delivers its own result to the view; nothing here stops overlapping requests.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2287, new Class[0], void.class).isSupported) {
            interactor.fetchInitConfig(new InitObserver());
        }
    }

    /**
     * 加载push信息
     */
    public void loadPushInfo() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2288, new Class[0], void.class).isSupported) {
            interactor.fetchPushInfo(new PushInfoObserver());
        }
    }

    /**
     * 加载WebView config信息
     */
    public void loadWebviewConfig() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2289, new Class[0], void.class).isSupported) {
            interactor.fetchWebviewConfig(new WebviewConfigObserver());
        }
    }

    /**
     * A non-static inner class so it can read the presenter's view field. onNext casts the untyped
     * emission to PushInfo, so any other type throws ClassCastException before handlePushInfo
     * runs.
     */
    class PushInfoObserver extends BaseObserver {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onNext(Object obj) {
            handlePushInfo((PushInfo) obj);
        }

        public void handlePushInfo(PushInfo pushInfo) {
            if (!PatchProxy.proxy(new Object[]{pushInfo}, this, changeQuickRedirect, false, 2291, new Class[]{PushInfo.class}, void.class).isSupported) {
                // The base onNext runs before the view is updated, and it runs even when no view
                // is attached.
                super.onNext(pushInfo);
                if (view != null) {
                    view.showPush(pushInfo);
                }
            }
        }

        @Override
        public void logError(int code, String msg) {
            // code is boxed into an Integer because PatchProxy receives its arguments as an Object
            // array.
            if (!PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, changeQuickRedirect, false, 2292,
                    new Class[]{int.class, String.class}, void.class).isSupported) {
                super.logError(code, msg);
            }
        }
    }

    class InitObserver extends BaseObserver {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onNext(Object obj) {
            // Casts to InitResp; a different emission type fails here with ClassCastException.
            handleInit((InitResp) obj);
        }

        public void handleInit(InitResp innerInitRoot) {
            if (!PatchProxy.proxy(new Object[]{innerInitRoot}, this, changeQuickRedirect, false, 2293, new Class[]{InitResp.class}, void.class).isSupported) {
                super.onNext(innerInitRoot);
                if (view != null) {
                    view.showInit(innerInitRoot);
                }
            }
        }

        @Override
        public void logError(int code, String msg) {
            if (!PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, changeQuickRedirect, false, 2294,
                    new Class[]{int.class, String.class}, void.class).isSupported) {
                super.logError(code, msg);
                if (view != null) {
                    // The raw msg from logError is shown as is; code is only passed to the base
                    // logger.
                    view.showMessage(msg);
                }
            }
        }
    }

    class WebviewConfigObserver extends BaseObserver {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onNext(Object obj) {
            // Casts to WebviewConfigEntity; a mismatched emission type throws before handleConfig.
            handleConfig((WebviewConfigEntity) obj);
        }

        public void handleConfig(WebviewConfigEntity config) {
            if (!PatchProxy.proxy(new Object[]{config}, this, changeQuickRedirect, false, 2295, new Class[]{WebviewConfigEntity.class},
                    void.class).isSupported) {
                super.onNext(config);
                if (view != null) {
                    view.showWebviewConfig(config);
                }
            }
        }

        @Override
        public void logError(int code, String msg) {
            if (!PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, changeQuickRedirect, false, 2296,
                    new Class[]{int.class, String.class}, void.class).isSupported) {
                super.logError(code, msg);
            }
        }
    }

    /**
     * 释放资源，取消订阅
     */
    public void release() {
        // The null check lets release be called before injection, or on a presenter from
        // newInstance, without a NullPointerException.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2290, new Class[0], void.class).isSupported && interactor != null) {
            interactor.dispose();
        }
    }

}
