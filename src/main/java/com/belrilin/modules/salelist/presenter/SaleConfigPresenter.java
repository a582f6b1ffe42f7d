/*
 * Loads the slide banners of a sale and hands them to the view through one BaseObserver
 * subscription; success passes the banners, and failure reports the error to the view.
 */
package com.belrilin.modules.salelist.presenter;

import com.belrilin.modules.salelist.contract.SaleConfigContract;
import com.lorridor.common.base.BasePresent;
import com.lorridor.common.network.retrofit.BaseObserver;
import com.lorridor.network.bean.CategoryConfigResp;

public class SaleConfigPresenter extends BasePresent<SaleConfigContract.Model, SaleConfigContract.View> implements SaleConfigContract.Presenter {
    public SaleConfigPresenter(SaleConfigContract.Model model, SaleConfigContract.View view) {
        super(model, view);
    }

    @Override
    public void loadConfig(String saleId) {
        subscribe(model.fetchConfig(saleId), new BaseObserver() {
            @Override
            public void onNext(Object o) {
                handleResponse((CategoryConfigResp) o);
            }

            public void handleResponse(CategoryConfigResp resp) {
                super.onNext(resp);
                // A null response still reaches the view, as a null banner list, instead of being
                // skipped.
                if (resp != null) {
                    view.showBanner(resp.getSlideBanners());
                } else {
                    view.showBanner(null);
                }
            }

            @Override
            public void logError(int code, String message) {
                super.logError(code, message);
                // Only the error is reported here; no network error cover is shown on this path.
                view.showError(code, message);
            }
        });
    }
}
