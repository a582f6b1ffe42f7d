package com.belrilin.modules.app.presenter;

import com.belrilin.modules.app.contract.GoldExchangeContract;
import com.belrilin.modules.app.entity.gold.GoldCountBean;
import com.belrilin.modules.app.entity.gold.GoldExchangeBean;
import com.lorridor.common.base.BasePresent;
import com.lorridor.common.bean.HttpResult;
import com.lorridor.common.network.retrofit.BaseObserver;

import java.util.List;

/**
 * Presenter of the gold exchange page: loads the balance and the tiers, and sends an exchange.
 */
public class GoldExchangePresenter extends BasePresent<GoldExchangeContract.Model, GoldExchangeContract.View> {

    public GoldExchangePresenter(GoldExchangeContract.Model model, GoldExchangeContract.View view) {
        super(model, view);
    }

    /**
     * Loads the balance and the exchange tiers side by side.
     */
    public void loadData() {
        subscribe(model.getGoldCount(), new BaseObserver<GoldCountBean>() {
            @Override
            public void onNext(GoldCountBean data) {
                view.showGoldCount(data);
            }

            @Override
            public void logError(int code, String msg) {
                super.logError(code, msg);
                view.showError(code, msg);
            }
        });
        subscribe(model.getExchangeList(), new BaseObserver<List<GoldExchangeBean>>() {
            @Override
            public void onNext(List<GoldExchangeBean> data) {
                view.showExchangeList(data);
            }

            @Override
            public void logError(int code, String msg) {
                super.logError(code, msg);
                view.showError(code, msg);
            }
        });
    }

    /**
     * Exchanges the tier worth money; only a 1001 status counts as done.
     */
    public void exchange(String money) {
        if (loading) {
            return;
        }
        loading = true;
        view.showLoading();
        subscribe(model.exchangeGold(money), new BaseObserver<HttpResult>() {
            @Override
            public void onNext(HttpResult result) {
                loading = false;
                view.hideLoading();
                if (result != null && result.getStatus() != null && result.getStatus().getCode() == 1001) {
                    view.onExchangeDone();
                } else if (result != null && result.getStatus() != null) {
                    view.showError(result.getStatus().getCode(), result.getStatus().getMsg());
                }
            }

            @Override
            public void logError(int code, String msg) {
                super.logError(code, msg);
                loading = false;
                view.hideLoading();
                view.showError(code, msg);
            }
        });
    }
}
