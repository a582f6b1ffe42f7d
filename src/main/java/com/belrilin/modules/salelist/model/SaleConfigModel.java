/*
 * Requests the banner configuration of one sale by building a SaleService from
 * RetrofitClient.getInstance(), calling getCategoryConfig with the sale id and mapping the reply
 * through the common unwrapper so subscribers receive a CategoryConfigResp.
 */
package com.belrilin.modules.salelist.model;

import com.belrilin.modules.salelist.SaleService;
import com.belrilin.modules.salelist.contract.SaleConfigContract;
import com.lorridor.common.network.retrofit.RetrofitClient;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;
import com.lorridor.network.bean.CategoryConfigResp;

import io.reactivex.Observable;

/**
 * 特卖轮播 banner 配置数据 model
 */

public class SaleConfigModel implements SaleConfigContract.Model {
    @Override
    public Observable<CategoryConfigResp> fetchConfig(String saleId) {
        return RetrofitClient
                .getInstance()
                .createService(SaleService.class)
                .getCategoryConfig(saleId)
                .map(ResponseMappers.<CategoryConfigResp>unwrapper());
    }
}
