package com.belrilin.modules.coupon.services;

import com.belrilin.modules.coupon.entity.LaunchEntity;
import com.lorridor.common.bean.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * 开屏页接口。
 */
public interface LaunchService {

    /**
     * 开屏图片、停留时间和点击地址（API 608）
     */
    @GET("api/1/app/guideInfo")
    Observable<ApiResponse<LaunchEntity>> getLaunch();
}
