package com.belrilin.modules.gold.services;

import com.belrilin.modules.gold.view.entity.GoldBannerEntity;
import com.belrilin.modules.gold.view.entity.GoldSignEntity;
import com.belrilin.modules.gold.view.entity.SignHomeEntity;
import com.belrilin.modules.zy.entity.FlashSaleListEntity;

import base.common.lib.http.HttpBaseResult;
import com.lorridor.common.bean.HttpResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Every endpoint is a GET with query parameters. Calls that return no payload use HttpBaseResult,
 * and the others wrap their data in HttpResult.
 */
public interface SignHomeService {


    @GET("v1/sqb/goods/list")
    Observable<HttpResult<FlashSaleListEntity>> getGoods(@Query("wp") String wp);

    @GET("api/7/activity/excitation")
    Observable<HttpResult<GoldSignEntity>> getExcitation(@Query("date") String date);

    @GET("api/7/activity/setAlert")
    Observable<HttpBaseResult<Object>> setAlert(@Query("id") String id);

    @GET("api/7/activity/signIn")
    Observable<HttpResult<GoldSignEntity>> signIn(@Query("date") String date);

    @GET("api/6/activity/getBanners")
    Observable<HttpResult<GoldBannerEntity>> getBanners(@Query("date") String date);

    @GET("api/6/activity/confirmTuiaNotice")
    Observable<HttpBaseResult<Object>> confirmNotice();

    @GET("api/7/activity/hsGold")
    Observable<HttpResult<SignHomeEntity>> getSignHome();
}
