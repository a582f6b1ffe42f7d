package com.belrilin.modules.app.services;

import com.belrilin.modules.app.entity.SuningCategoryEntity;
import com.belrilin.modules.app.entity.SuningCouponLinkEntity;
import com.belrilin.modules.app.entity.zone.ZoneShareEntity;
import com.belrilin.modules.coupon.entity.SuningListEntity;
import com.lorridor.common.bean.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of the Suning coupon page (633 3/suning/share, 634 3/suning/getLink).
 */
public interface SuningCouponService {

    @GET("api/3/suning/list")
    Observable<ApiResponse<SuningListEntity>> getCouponList(
            @Query("cid") String cid,
            @Query("wp") String wp
    );

    @GET("api/3/suning/category")
    Observable<ApiResponse<SuningCategoryEntity>> getCategories();

    @GET("api/3/suning/share")
    Observable<ApiResponse<ZoneShareEntity>> getZoneShare(
            @Query("itemId") String itemId,
            @Query("shopId") String shopId
    );

    @GET("api/3/suning/getLink")
    Observable<ApiResponse<SuningCouponLinkEntity>> getCouponLink(
            @Query("itemId") String itemId,
            @Query("shopId") String shopId
    );
}
