/*
 * Fetches charge details and creates a charge through the shared YfdApiClient service. Each raw
 * response goes through ResponseMappers.unwrapper(), so callers receive the typed entity.
 * ChargePresenter subscribes to both streams.
 */
package com.belrilin.modules.yfd.model;

import com.belrilin.modules.yfd.YfdApiClient;
import com.belrilin.modules.yfd.bean.entity.YfdChargeEntity;
import com.belrilin.modules.yfd.bean.entity.YfdChargeResultEntity;
import com.belrilin.modules.yfd.contract.ChargeContract;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;

import io.reactivex.Observable;

public class ChargeModelImpl implements ChargeContract.Model {

    @Override
    public Observable<YfdChargeEntity> fetchCharge() {
        return YfdApiClient.getInstance().getApiService().getChargeInfo()
                .map(ResponseMappers.unwrapper());
    }

    @Override
    public Observable<YfdChargeResultEntity> fetchChargeResult(int buyType, String verification, String prizeId) {
        // buyType, verification and prizeId are passed to createCharge exactly as given, with no
        // checking at this layer.
        return YfdApiClient.getInstance().getApiService().createCharge(buyType, verification, prizeId)
                .map(ResponseMappers.unwrapper());
    }

}
