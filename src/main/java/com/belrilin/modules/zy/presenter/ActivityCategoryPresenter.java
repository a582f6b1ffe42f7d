/*
 * Loads the activity category list through the contract's model and drives the view through a
 * loading, success or network-error cycle. The model and view go to the BasePresent constructor
 * and are read back as inherited fields, and the request runs through the base class's subscribe
 * with an anonymous observer that updates the view.
 */
package com.belrilin.modules.zy.presenter;

import com.belrilin.modules.zy.contract.ActCatContract;
import com.belrilin.modules.zy.entity.ZyActivityCategotyEntity;
import com.lorridor.common.base.BasePresent;
import com.lorridor.common.network.retrofit.BaseObserver;

public class ActivityCategoryPresenter extends BasePresent<ActCatContract.Model, ActCatContract.View> implements ActCatContract.Present {

    public ActivityCategoryPresenter(ActCatContract.Model model, ActCatContract.View view) {
        super(model, view);
    }

    @Override
    public void loadCategories() {
        // The spinner shown here is hidden in both callbacks, so either outcome ends with
        // hideLoading; view must be non-null because it is not checked here.
        view.showLoading();
        subscribe(model.loadActCategories(), new BaseObserver<ZyActivityCategotyEntity>() {
            @Override
            public void onNext(ZyActivityCategotyEntity categotyEntity) {
                super.onNext(categotyEntity);
                view.hideNetErrorCover();
                view.hideLoading();
                view.showCategories(categotyEntity);
            }

            @Override
            public void logError(int code, String msg) {
                super.logError(code, msg);
                view.showNetErrorCover();
                view.hideLoading();
                view.showError(code, msg);
            }
        });
    }
}
