package com.belrilin.modules.app.data;

import com.belrilin.modules.app.contract.MakeMoneyContract;
import com.belrilin.modules.app.entity.MakeMoneyEntity;
import com.belrilin.modules.app.services.MakeMoneyService;
import com.lorridor.common.network.retrofit.RetrofitClient;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;

import io.reactivex.Observable;

/**
 * Asks MakeMoneyService for the ad type of the page shown on return from background.
 */
public class MakeMoneyModel implements MakeMoneyContract.Model {

    @Override
    public Observable<MakeMoneyEntity> fetchMakeMoney() {
        return RetrofitClient.getInstance().createService(MakeMoneyService.class)
                .getRebootInfo()
                .map(ResponseMappers.unwrapper());
    }
}
