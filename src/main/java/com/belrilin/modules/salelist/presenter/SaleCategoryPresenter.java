/*
 * Loads the category tags of a sale and hands them to the view: loadCategories subscribes to the
 * model's Observable through the inherited subscribe with a BaseObserver. Its success path hides
 * the error cover and shows the tags, and its error path shows the error and the network error
 * cover.
 */
package com.belrilin.modules.salelist.presenter;

import com.belrilin.modules.salelist.contract.SaleCategoryContract;
import com.lorridor.common.base.BasePresent;
import com.lorridor.common.network.retrofit.BaseObserver;
import com.lorridor.network.bean.CouponItemResp;

/**
 * 特卖分类数据 presenter
 */

public class SaleCategoryPresenter extends
        BasePresent<SaleCategoryContract.Model, SaleCategoryContract.View> implements SaleCategoryContract.Presenter {
    public SaleCategoryPresenter(SaleCategoryContract.Model model, SaleCategoryContract.View view) {
        super(model, view);
    }

    @Override
    public void loadCategories(String saleId) {
        subscribe(model.fetchCategories(saleId), new BaseObserver() {
            @Override
            public void onNext(Object o) {
                // The observer is raw, so the item arrives as Object and is cast; the model's
                // stream must emit CouponItemResp or this cast throws.
                handleResponse((CouponItemResp) o);
            }

            public void handleResponse(CouponItemResp resp) {
                super.onNext(resp);
                view.hideNetErrorCover();
                // A null response and a null tag list are treated alike: the view receives null in
                // both cases.
                if (resp != null && resp.getTags() != null) {
                    view.setCategory(resp.getTags());
                } else {
                    view.setCategory(null);
                }
            }

            @Override
            public void logError(int code, String message) {
                super.logError(code, message);
                view.showError(code, message);
                view.showNetErrorCover();
            }
        });
    }
}
