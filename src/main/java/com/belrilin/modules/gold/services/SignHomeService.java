/*
 * Declares the Retrofit endpoints behind the sign-in home screen, each returned as an RxJava
 * Observable: a cursor-paged goods list, reward lookup, sign-in, alert acknowledgement, banners, a
 * notice confirmation, popup tabs and the home payload.
 */
package com.belrilin.modules.gold.services;

import com.belrilin.modules.gold.view.entity.GoldBannerEntity;
import com.belrilin.modules.gold.view.entity.GoldSignEntity;
import com.belrilin.modules.gold.view.entity.SignHomeEntity;
import com.belrilin.modules.zy.entity.FlashSaleListEntity;

import com.lorridor.bean.Double11Tab;
import com.lorridor.common.bean.HttpResult;
import com.lorridor.common.bean.StatusWrapper;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Every endpoint is a GET with query parameters. Calls that return no payload use StatusWrapper,
 * and the others wrap their data in HttpResult.
 */
public interface SignHomeService {


    /**
     * suid and wp go out as query parameters; wp carries the cursor returned with the previous
     * page.
     */
    @GET("v1/sqb/goods/list")
    Observable<HttpResult<FlashSaleListEntity>> getGoods(@Query("suid") String suid, @Query("wp") String wp);

    @GET("api/7/activity/excitation")
    Observable<HttpResult<GoldSignEntity>> getExcitation(@Query("date") String date);

    /**
     * Acknowledges the alert with this id; the response holds only a status, no data.
     */
    @GET("api/7/activity/setAlert")
    Observable<StatusWrapper> setAlert(@Query("id") String id);

    @GET("api/7/activity/signIn")
    Observable<HttpResult<GoldSignEntity>> signIn(@Query("date") String date);

    @GET("api/6/activity/getBanners")
    Observable<HttpResult<GoldBannerEntity>> getBanners(@Query("date") String date);

    @GET("api/6/activity/confirmTuiaNotice")
    Observable<StatusWrapper> confirmNotice();

    @GET("api/1/ad/getAlert")
    Observable<HttpResult<List<Double11Tab>>> getAlertTabs(@Query("site") int site);

    @GET("api/7/activity/hsGold")
    Observable<HttpResult<SignHomeEntity>> getSignHome();
}
