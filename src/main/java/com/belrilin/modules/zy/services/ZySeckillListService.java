package com.belrilin.modules.zy.services;

import com.belrilin.modules.zy.entity.FlashSaleListEntity;
import com.lorridor.common.bean.ApiResponse;

import java.util.Map;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/*
 * Des: 获取抢购商品列表
 */
public interface ZySeckillListService {

    @GET("v1/sqb/flash-sale/list")
    Observable<ApiResponse<FlashSaleListEntity>> getSeckillList(@QueryMap Map<String, Object> params);
}
