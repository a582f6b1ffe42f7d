package com.belrilin.modules.coupon.services;

import com.lorridor.common.bean.ApiResponse;
import com.lorridor.network.bean.CouponItemResp;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit endpoint of the super-hot list, paged by wp (empty for the first page).
 */
public interface SuperHotService {

    @GET("api/5/index/superHot")
    Observable<ApiResponse<CouponItemResp>> getSuperHotCoupons(
            @Query("wp") String wp
    );
}
