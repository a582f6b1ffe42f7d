/*
 * Loads charge info and submits a charge through ChargeContract.Model, then pushes the results to
 * ChargeContract.View. Both calls share the inherited loading flag: each call returns at once
 * while the flag is set, sets it before subscribing, and clears it in both onNext and logError, so
 * a load and a submit never overlap. A load failure shows the net-error cover, while a submit
 * failure only reports the error.
 */
package com.belrilin.modules.yfd.presenter;

import com.google.gson.Gson;
import com.belrilin.modules.yfd.bean.entity.YfdChargeEntity;
import com.belrilin.modules.yfd.bean.entity.YfdChargeResultEntity;
import com.belrilin.modules.yfd.contract.ChargeContract;
import com.lorridor.common.base.BasePresent;
import com.lorridor.common.network.retrofit.BaseObserver;

public class ChargePresenter extends BasePresent<ChargeContract.Model, ChargeContract.View> implements ChargeContract.Presenter {

    public ChargePresenter(ChargeContract.Model model, ChargeContract.View view) {
        super(model, view);
    }

    @Override
    public void loadCharge() {
        // A call made while any request is pending is dropped, not queued.
        if (loading) {
            return;
        }
        loading = true;

        subscribe(model.fetchCharge(), new BaseObserver() {
            @Override
            public void onNext(Object o) {
                handleCharge((YfdChargeEntity) o);
            }

            // handleCharge is private to the anonymous observer, so super.onNext reaches
            // BaseObserver's own onNext before the view is updated.
            private void handleCharge(YfdChargeEntity data) {
                super.onNext(data);
                loading = false;
                view.showChargeInfo(data.getAmount(), data.getTip(), data.getTipLink());
                view.hideNetErrorCover();
            }

            @Override
            public void logError(int code, String error) {
                super.logError(code, error);
                loading = false;
                view.showError(code, error);
                view.showNetErrorCover();
            }
        });
    }

    @Override
    public void submitCharge(int buyType, String verification, String prizeId) {
        if (loading) {
            return;
        }
        loading = true;

        subscribe(model.fetchChargeResult(buyType, verification, prizeId), new BaseObserver() {
            @Override
            public void onNext(Object o) {
                handleChargeResult((YfdChargeResultEntity) o);
            }

            private void handleChargeResult(YfdChargeResultEntity data) {
                super.onNext(data);
                loading = false;
                // Gson serializes the id as JSON, so a String abc becomes "abc" with the quotes
                // included, while a number 42 becomes 42.
                view.startPayment(new Gson().toJson(data.getChargeId()));
            }

            @Override
            public void logError(int code, String error) {
                super.logError(code, error);
                loading = false;
                view.showError(code, error);

            }
        });
    }

}
