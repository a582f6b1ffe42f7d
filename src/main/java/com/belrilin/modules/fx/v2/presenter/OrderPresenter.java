/*
 * Loads configuration for an order screen: loadConfig passes a code string to the model and
 * subscribes with an observer that shows the config and hides the error cover on success, or
 * reports the error and shows the cover on failure.
 */
package com.belrilin.modules.fx.v2.presenter;

import com.belrilin.modules.fx.v2.bean.entity.ConfigEntity;
import com.belrilin.modules.fx.v2.contract.OrderContract;
import com.lorridor.common.base.BasePresent;
import com.lorridor.common.network.retrofit.BaseObserver;

public class OrderPresenter extends BasePresent<OrderContract.Model, OrderContract.View> implements OrderContract.Presenter {

    public OrderPresenter(OrderContract.Model model, OrderContract.View view) {
        super(model, view);
    }

    @Override
    public void loadConfig(String params) {
        // No loading guard here, so repeated calls each start their own request.
        subscribe(model.fetchConfig(params), new BaseObserver<ConfigEntity>() {
            @Override
            public void onNext(ConfigEntity result) {
                onConfigLoaded(result);
            }

            public void onConfigLoaded(ConfigEntity result) {
                super.onNext(result);
                view.showConfig(result);
                view.hideNetErrorCover();
            }

            @Override
            public void logError(int code, String msg) {
                super.logError(code, msg);
                view.showError(code, msg);
                view.showNetErrorCover();
            }
        });
    }
}
