/*
 * Loads the data for a cash-out screen through the injected FxIncomeFactoryHolder, each request
 * with its own observer: the initial figures, the figures for an entered code, the binding state,
 * and an Alipay charge order. All four requests share the attached flag from Present. It is set
 * before each call and cleared in each observer's success and error paths, so a new request is
 * ignored while any other is pending. Observers forward the typed response to the TopCashView, and
 * release calls dispose on the use case.
 */
package com.belrilin.modules.fx.presenter;

import com.belrilin.modules.fx.entity.TopBindResp;
import com.belrilin.modules.fx.entity.TopCashEntity;
import com.belrilin.modules.fx.interactor.TopCashView;
import com.belrilin.modules.fx.usecase.FxIncomeFactoryHolder;
import com.velvovan.bean.ChargeOrderBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;

import java.util.Map;

import javax.inject.Inject;

/**
 * 套现页面逻辑
 */
public class TopCashPresenter extends Present {
    /**
     * Set after construction by TopCashPresenterInjector.injectUseCase, which
     * TopCashPresenterFactory.get calls.
     */
    @Inject
    FxIncomeFactoryHolder useCase;

    @Inject
    public TopCashPresenter() {

    }

    public void attachView(TopCashView topCashView) {
        // Must run before any load method, since those call view.showLoading without a null check.
        this.view = topCashView;
    }

    /**
     * Null until attachView. Observers check it before each use, but the load methods do not.
     */
    private TopCashView view; //套现接口数据返回view

    /**
     * 获取套现初始数据
     */
    public void loadTopCash() {
        // If PatchProxy reports a registered implementation through changeQuickRedirect as
        // supported, this body is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3405,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Returns silently while any of the four requests is pending.
        if (attached) {
            return;
        }
        attached = true;
        view.showLoading();
        // Passes an empty code to the same fetchTopCash that loadCashByCode uses; the two calls
        // differ only in the code and the observer.
        useCase.fetchTopCash(new TopCashObserver(), "");

    }

    /**
     * Redirect hook for the presenter's own methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 根据优惠券号兑换出的兑现金额
     */
    public void loadCashByCode(String code) {
        if (PatchProxy.proxy(new Object[]{code}, this, changeQuickRedirect, false, 3406,
                new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (attached) {
            return;
        }
        // There is no showLoading here, and CashObserver never hides the loading state, so this
        // lookup runs without the loading indicator.
        attached = true;
        // The code is forwarded as given; null or empty values are not filtered here.
        useCase.fetchTopCash(new CashObserver(), code);

    }

    /**
     * 获取套现绑定状态
     */
    public void loadTopBind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3407,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (attached) {
            return;
        }
        attached = true;
        view.showLoading();
        // The TopBindResp result goes to view.onBindResult.
        useCase.fetchTopBind(new TopBindObserver());
    }

    /**
     * 获取支付宝充值订单
     */
    public void loadCashWithParams(Map<String, String> params) {
        if (PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3408,
                new Class[]{Map.class}, Void.TYPE).isSupported) {
            return;
        }
        if (attached) {
            return;
        }
        attached = true;
        view.showLoading();
        // params is forwarded unchanged to fetchChargeOrder; the resulting ChargeOrderBean reaches
        // view.onChargeOrder.
        useCase.fetchChargeOrder(new ChargeObserver(), params);
    }

    public void release() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3409,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (useCase != null) {
            useCase.dispose();
        }
    }

    /**
     * Completes loadTopBind, casting the payload to TopBindResp before handing it to the view.
     */
    class TopBindObserver extends BaseObserver {
        @Override
        public void onNext(Object o) {
            handleResponse((TopBindResp) o);
        }

        public void handleResponse(TopBindResp topBindResp) {
            if (PatchProxy.proxy(new Object[]{topBindResp}, this, changeQuickRedirect, false, 3410,
                    new Class[]{TopBindResp.class}, Void.TYPE).isSupported) {
                return;
            }
            super.onNext(topBindResp);
            // Cleared on success as well as in logError, so the presenter accepts the next request
            // either way.
            attached = false;
            if (view != null) {
                view.hideLoading();
                view.onBindResult(topBindResp);
            }
        }

        @Override
        public void logError(int code, String error) {
            if (PatchProxy.proxy(new Object[]{new Integer(code), error}, this, changeQuickRedirect, false, 3411,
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
     * Completes loadCashWithParams; the payload must be a ChargeOrderBean or the cast throws.
     */
    class ChargeObserver extends BaseObserver {
        @Override
        public void onNext(Object o) {
            handleResponse((ChargeOrderBean) o);
        }

        public void handleResponse(ChargeOrderBean chargeOrderBean) {
            if (PatchProxy.proxy(new Object[]{chargeOrderBean}, this, changeQuickRedirect, false, 3412,
                    new Class[]{ChargeOrderBean.class}, Void.TYPE).isSupported) {
                return;
            }
            super.onNext(chargeOrderBean);
            attached = false;
            if (view != null) {
                view.hideLoading();
                view.onChargeOrder(chargeOrderBean);
            }
        }

        @Override
        public void logError(int code, String error) {
            if (PatchProxy.proxy(new Object[]{new Integer(code), error}, this, changeQuickRedirect, false, 3413,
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
     * Completes loadCashByCode. Results go to onMoreTopCashLoaded instead of onTopCashLoaded, and
     * errors show only the message, without touching the loading state or the network error cover.
     */
    class CashObserver extends BaseObserver {
        @Override
        public void onNext(Object o) {
            handleResponse((TopCashEntity) o);
        }

        public void handleResponse(TopCashEntity topCashEntity) {
            if (PatchProxy.proxy(new Object[]{topCashEntity}, this, changeQuickRedirect, false, 3414,
                    new Class[]{TopCashEntity.class}, Void.TYPE).isSupported) {
                return;
            }
            super.onNext(topCashEntity);
            attached = false;
            if (view != null) {
                view.onMoreTopCashLoaded(topCashEntity);
            }
        }

        @Override
        public void logError(int code, String error) {
            if (PatchProxy.proxy(new Object[]{new Integer(code), error}, this, changeQuickRedirect, false, 3415,
                    new Class[]{int.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            super.logError(code, error);
            attached = false;
            if (view != null) {
                view.showError(code, error);
            }
        }

        public static ChangeQuickRedirect changeQuickRedirect;
    }

    /**
     * The only observer that toggles the full-page network error cover. The cover is hidden on
     * success and shown on failure, so after a failed loadTopCash the page stays covered until a
     * later loadTopCash succeeds.
     */
    class TopCashObserver extends BaseObserver {

        @Override
        public void onNext(Object o) {
            handleResponse((TopCashEntity) o);
        }

        public void handleResponse(TopCashEntity topCashEntity) {
            if (PatchProxy.proxy(new Object[]{topCashEntity}, this, changeQuickRedirect, false, 3416,
                    new Class[]{TopCashEntity.class}, Void.TYPE).isSupported) {
                return;
            }
            super.onNext(topCashEntity);
            attached = false;
            if (view != null) {
                // The cover is removed before the data is shown, so a retry after an error clears
                // it.
                view.hideNetErrorCover();
                view.hideLoading();
                view.onTopCashLoaded(topCashEntity);
            }
        }

        @Override
        public void logError(int code, String error) {
            if (PatchProxy.proxy(new Object[]{new Integer(code), error}, this, changeQuickRedirect, false, 3417,
                    new Class[]{int.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            super.logError(code, error);
            attached = false;
            if (view != null) {
                // The cover is shown before hideLoading and showError, so the error message
                // appears over the covered page.
                view.showNetErrorCover();
                view.hideLoading();
                view.showError(code, error);
            }
        }

        public static ChangeQuickRedirect changeQuickRedirect;
    }
}
