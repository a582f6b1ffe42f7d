package com.belrilin.modules.yfd.contract;

import com.belrilin.modules.yfd.bean.entity.YfdChargeEntity;
import com.belrilin.modules.yfd.bean.entity.YfdChargeResultEntity;
import com.lorridor.common.base.LoadDataView;
import com.lorridor.common.base.ViewPresent;

import io.reactivex.Observable;

/**
 * 购买发单次数
 */
public interface ChargeContract {
    interface View extends LoadDataView {
        void showChargeInfo(int amount, String tip, String link);

        void startPayment(String chargeInfo);
    }

    interface Presenter extends ViewPresent {
        void loadCharge();

        void submitCharge(int buyType, String verification, String prizeId);
    }

    interface Model {
        Observable<YfdChargeEntity> fetchCharge();

        Observable<YfdChargeResultEntity> fetchChargeResult(int buyType, String verification, String prizeId);
    }
}
