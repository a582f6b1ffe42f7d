package com.belrilin.modules.zy.services;

import com.belrilin.modules.zy.entity.ZyRedListEntity;
import com.lorridor.common.bean.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/*
 * Des: 优惠券中心的列表
 */
public interface ZyRedService {

    @GET("v1/sqb/coupon/index")
    Observable<ApiResponse<ZyRedListEntity>> getRedList(@Query("isValid") String isValid, @Query("activityId") String activityId,
                                                       @Query("fromType") String fromType, @Query("wp") String wp);
}
