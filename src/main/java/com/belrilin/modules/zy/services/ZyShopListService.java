package com.belrilin.modules.zy.services;

import com.belrilin.modules.zy.entity.FilterListEntity;
import com.lorridor.common.bean.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/*
 * Des: 获取活动列表
 */
public interface ZyShopListService {

    @GET("v1/sqb/activity/nameList")
    Observable<ApiResponse<FilterListEntity>> getShopList(@Query("wp") String wp);
}
