/*
 * Runs a charge screen's requests: reload fetches an amount and charge requests a charge order,
 * both through the injected CloudUseCase, and inner observers pass each result or error to the
 * ChargeView. The inherited attached flag guards charge so that only one order request runs at a
 * time. ChargeOrderObserver clears the flag on success or error, and fetchCharge calls
 * model.dispose() and clears it as well.
 */
package com.belrilin.modules.cloud.presenter;

import com.belrilin.modules.cloud.interactor.ChargeView;
import com.belrilin.modules.cloud.interactor2.CloudUseCase;
import com.velvovan.bean.ChargeOrderBean;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;
import com.lorridor.network.bean.cloud.GetAmountResp;

import java.util.Map;

import javax.inject.Inject;

public class ChargePresenter extends Present {

    /**
     * Observers read this field when a result arrives, so setView(null) stops UI updates. charge
     * calls showLoading on it without a null check, so it must be set first.
     */
    private ChargeView view;
    @Inject
    CloudUseCase model;

    @Inject
    public ChargePresenter() {
    }

    public void setView(ChargeView view) {
        this.view = view;
    }

    /**
     * 加载额度
     */
    public void reload() {
        model.getAmount(new AmountObserver());
    }

    /**
     * 充值
     */
    public void charge(Map<String, String> maps) {
        // A second call while an order request is pending returns without effect. reload is not
        // guarded by this flag.
        if (attached) return;
        view.showLoading();
        attached = true;
        model.getChargeOrder(new ChargeOrderObserver(), maps);
    }

    /**
     * 断开网络请求
     */
    public void fetchCharge() {
        // Skipped when model was never injected, as with a presenter from
        // ChargePresenterFactory.newInstance.
        if (model != null) {
            model.dispose();
            attached = false;
        }
    }

    /**
     * 获取额度回调
     */
    class AmountObserver extends BaseObserver {

        @Override
        public void onNext(Object data) {
            GetAmountResp amountResp = (GetAmountResp) data;
            super.onNext(amountResp);
            if (view != null) {
                view.showAmounts(amountResp);
            }
        }

        @Override
        public void logError(int code, String error) {
            super.logError(code, error);
            if (view != null) {
                view.showError(code, error);
            }
        }
    }

    /**
     * 获取充值订单回调
     */
    class ChargeOrderObserver extends BaseObserver {

        @Override
        public void onNext(Object data) {
            ChargeOrderBean chargeOrderBean = (ChargeOrderBean) data;
            super.onNext(chargeOrderBean);
            attached = false;
            if (view != null) {
                view.hideNetErrorCover();
                view.hideLoading();
                view.showChargeOrder(chargeOrderBean);
            }
        }

        @Override
        public void logError(int code, String error) {
            super.logError(code, error);
            attached = false;
            if (view != null) {
                view.showNetErrorCover();
                view.hideLoading();
                view.showError(code, error);
            }
        }
    }
}
