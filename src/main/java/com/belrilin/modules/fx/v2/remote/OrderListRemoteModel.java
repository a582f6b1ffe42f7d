/*
 * Network model for order lists: both methods create an FxV2Service from
 * RetrofitClient.getInstance(), call one of two endpoints with the same string params, and map the
 * response to FxOrderList.
 */
package com.belrilin.modules.fx.v2.remote;

import com.belrilin.modules.fx.v2.FxV2Service;
import com.belrilin.modules.fx.v2.contract.OrderListContract;
import com.lorridor.common.network.retrofit.RetrofitClient;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;
import com.lorridor.network.bean.FxOrderList;

import io.reactivex.Observable;

import java.util.Map;

public class OrderListRemoteModel implements OrderListContract.Model {

    @Override
    public Observable<FxOrderList> fetchOrderList(Map<String, String> params) {
        return RetrofitClient.getInstance().createService(FxV2Service.class)
                .getOrderList(params)
                .map(ResponseMappers.<FxOrderList>unwrapper());
    }

    @Override
    public Observable<FxOrderList> fetchMoreOrderList(Map<String, String> params) {
        // Same as fetchOrderList except for the endpoint, getMoreOrderList; OrderListPresenter's
        // useResourcesProxy flag picks this one.
        return RetrofitClient.getInstance().createService(FxV2Service.class)
                .getMoreOrderList(params)
                .map(ResponseMappers.<FxOrderList>unwrapper());
    }
}
