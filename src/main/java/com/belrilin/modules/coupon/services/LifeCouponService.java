package com.belrilin.modules.coupon.services;

import com.belrilin.modules.coupon.entity.CouponItemResp;
import com.belrilin.modules.coupon.entity.LifeCategoryResp;
import com.lorridor.common.bean.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of the life coupon pages (codes 601 and 600).
 */
public interface LifeCouponService {

    @GET("api/3/index/getCouponCategory")
    Observable<ApiResponse<LifeCategoryResp>> getCategories();

    /**
     * cateId is the first-level category, childId the second-level one, wp the page cursor (empty
     * for the first page).
     */
    @GET("api/3/index/getLifeCoupon")
    Observable<ApiResponse<CouponItemResp>> getCoupons(
            @Query("cateId") String cateId,
            @Query("childId") String childId,
            @Query("wp") String wp
    );
}
