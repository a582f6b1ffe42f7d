/*
 * Defines the view, presenter and model roles for the index screen. View actions call Presenter
 * methods. The Presenter pulls RxJava Observables from the Model and pushes each result back
 * through a View method such as showInitInfo or showQrcode.
 */
package com.belrilin.modules.yfd.contract;

import com.belrilin.modules.yfd.bean.entity.YfdInitEntity;
import com.belrilin.modules.yfd.bean.entity.YfdQrcodeEntity;
import com.lorridor.common.base.LoadDataView;
import com.lorridor.common.base.ViewPresent;
import com.lorridor.network.bean.BaseResp;

import io.reactivex.Observable;

import java.util.Map;

public interface IndexContract {
    interface View extends LoadDataView {
        void showInitInfo(YfdInitEntity entity);

        void showEmpty();

        void showQrcode(YfdQrcodeEntity entity);

        void showQrcodeTimeout(int type);

        void showLoading2();

        void hideLoading2();
    }

    /**
     * Presenter methods take an int type, while the matching Model calls take an int source.
     */
    interface Presenter extends ViewPresent {
        void refreshInitInfo();

        void loadInitInfo();

        void checkLoginStatus(int type);

        void loadQrcode(int type);

        void submitCharge(int amount, String payType);

        void submitParams(Map<String, String> params);
    }

    interface Model {
        Observable<YfdInitEntity> fetchInitInfoRefresh();

        Observable<YfdInitEntity> fetchInitInfo();

        /**
         * Login check returns the bare BaseResp without a typed payload.
         */
        Observable<BaseResp> requestLoginCheck(int source);

        Observable<YfdQrcodeEntity> fetchQrcode(int source);

        Observable<Object> requestCharge(int amount, String payType);

        Observable<Object> requestSubmit(Map<String, String> params);
    }
}
