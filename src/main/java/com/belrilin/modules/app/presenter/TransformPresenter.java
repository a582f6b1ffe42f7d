package com.belrilin.modules.app.presenter;

import com.belrilin.modules.app.contract.TransformContract;
import com.belrilin.modules.app.entity.TransformResultEntity;
import com.lorridor.common.base.BasePresent;
import com.lorridor.common.network.retrofit.BaseObserver;

/**
 * Transforms the pasted text, one request at a time, and shows the result or the error.
 */
public class TransformPresenter extends BasePresent<TransformContract.Model, TransformContract.View> implements TransformContract.Presenter {

    public TransformPresenter(TransformContract.Model model, TransformContract.View view) {
        super(model, view);
    }

    @Override
    public void transform(String param) {
        if (loading) {
            return;
        }
        loading = true;
        view.showLoading();
        subscribe(model.requestTransform(param), new BaseObserver<TransformResultEntity>() {
            @Override
            public void onNext(TransformResultEntity entity) {
                super.onNext(entity);
                loading = false;
                view.hideLoading();
                view.showTransformResult(entity);
            }

            @Override
            public void logError(int code, String errorMsg) {
                super.logError(code, errorMsg);
                loading = false;
                view.hideLoading();
                view.showError(code, errorMsg);
            }
        });
    }
}
