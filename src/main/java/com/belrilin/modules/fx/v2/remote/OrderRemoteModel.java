/*
 * Fetches order configuration: the codes string goes to getOrderConfig on an FxV2Service from
 * RetrofitClient.getInstance(), and the response is mapped to a ConfigEntity.
 */
package com.belrilin.modules.fx.v2.remote;

import com.belrilin.modules.fx.v2.FxV2Service;
import com.belrilin.modules.fx.v2.bean.entity.ConfigEntity;
import com.belrilin.modules.fx.v2.contract.OrderContract;
import com.lorridor.common.network.retrofit.RetrofitClient;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;

import io.reactivex.Observable;

public class OrderRemoteModel implements OrderContract.Model {

    @Override
    public Observable<ConfigEntity> fetchConfig(String codes) {
        // Each call creates the service afresh; nothing is held in a field.
        return RetrofitClient.getInstance().createService(FxV2Service.class)
                .getOrderConfig(codes)
                .map(ResponseMappers.<ConfigEntity>unwrapper());
    }
}
