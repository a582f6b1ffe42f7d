/*
 * Presents a call-me screen on BasePresent, which receives the model and view from the
 * constructor. Each method subscribes an observer to a model observable and pushes the result or
 * error to the view. Every error path also shows the network error cover, and every success hides
 * it. loadCallMeInfo and submitCallMe share the inherited loading flag, so only one of them is
 * outstanding at a time. loadCategories has no guard and can run alongside either.
 */
package com.belrilin.modules.app.presenter;

import com.belrilin.modules.app.contract.CallMeContract;
import com.belrilin.modules.app.entity.CallMeEntity;
import com.belrilin.modules.app.entity.SuningCategoryEntity;
import com.lorridor.common.base.BasePresent;
import com.lorridor.common.network.retrofit.BaseObserver;

public class CallMePresenter extends BasePresent<CallMeContract.Model, CallMeContract.View> implements CallMeContract.Presenter {

    public CallMePresenter(CallMeContract.Model model, CallMeContract.View view) {
        super(model, view);
    }

    @Override
    public void loadCategories() {
        // No loading guard and no loader, so repeated calls each start another request and the
        // last response to arrive decides what the view shows.
        subscribe(model.getSuningCategory(), new BaseObserver<SuningCategoryEntity>() {
            @Override
            public void onNext(SuningCategoryEntity categoryEntity) {
                super.onNext(categoryEntity);
                view.hideNetErrorCover();
                view.showBanners(categoryEntity);
            }

            @Override
            public void logError(int code, String errorMsg) {
                super.logError(code, errorMsg);
                view.showError(code, errorMsg);
                view.showNetErrorCover();
            }
        });
    }

    @Override
    public void loadCallMeInfo() {
        // A call while loading is true returns silently. The flag is reset only in the two
        // callbacks, so a request that never completes keeps later calls blocked.
        if (loading) {
            return;
        }
        view.showLoading();
        loading = true;
        subscribe(model.getCallMeInfo(), new BaseObserver<CallMeEntity>() {
            @Override
            public void onNext(CallMeEntity callMeEntity) {
                super.onNext(callMeEntity);
                loading = false;
                view.hideLoading();
                view.hideNetErrorCover();
                view.showAmountAndNotice(callMeEntity);
            }

            @Override
            public void logError(int code, String errorMsg) {
                super.logError(code, errorMsg);
                loading = false;
                view.hideLoading();
                view.showError(code, errorMsg);
                view.showNetErrorCover();
            }
        });
    }

    @Override
    public void submitCallMe(String url, String name, String phone) {
        if (loading) {
            return;
        }
        view.showLoading();
        loading = true;
        // url, name and phone go to the model unchecked; on success the returned entity is handed
        // to openCallTips.
        subscribe(model.submitCallMe(url, name, phone), new BaseObserver<CallMeEntity>() {
            @Override
            public void onNext(CallMeEntity callMeEntity) {
                super.onNext(callMeEntity);
                loading = false;
                view.hideLoading();
                view.hideNetErrorCover();
                view.openCallTips(callMeEntity);
            }

            @Override
            public void logError(int code, String errorMsg) {
                super.logError(code, errorMsg);
                loading = false;
                view.hideLoading();
                view.showError(code, errorMsg);
                view.showNetErrorCover();
            }
        });
    }
}
