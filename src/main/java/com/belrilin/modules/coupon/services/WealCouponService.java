package com.belrilin.modules.coupon.services;

import com.belrilin.modules.app.entity.zone.WealCouponListEntity;
import com.belrilin.modules.coupon.entity.WealCouponListResp;
import com.lorridor.common.bean.ApiResponse;
import com.lorridor.common.bean.StatusWrapper;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of the welfare coupon pages.
 */
public interface WealCouponService {

    /**
     * wp is the page cursor (empty for the first page), type the category tab.
     */
    @GET("api/4/welfare/list")
    Observable<ApiResponse<WealCouponListResp>> getWealCouponList(
            @Query("wp") String wp,
            @Query("type") String type
    );

    /**
     * 福利券首页：分类标签
     */
    @GET("api/4/welfare/index")
    Observable<ApiResponse<WealCouponListEntity>> getZoneWealCoupons();

    @GET("api/4/welfare/status")
    Observable<StatusWrapper<Object>> getWealCouponStatus(
            @Query("id") String id
    );

    /**
     * 记录一次领取
     */
    @GET("api/4/welfare/fetch")
    Observable<StatusWrapper<Object>> getWealCouponRecord(
            @Query("id") String id
    );
}
