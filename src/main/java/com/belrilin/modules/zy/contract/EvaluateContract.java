package com.belrilin.modules.zy.contract;

import com.lorridor.common.base.LoadDataView;

import io.reactivex.Observable;

/*
 * Des: 商品评价
 */
public interface EvaluateContract {
    interface Model {
        Observable<Object> submitEvaluate(String commentContent, float stars, String id);
    }

    interface View extends LoadDataView {
        void onSubmitSuccess();
    }

    interface Presenter {
        void submitEvaluate(String commentContent, float stars, String id);

        void clearDisposables();
    }
}
