package com.belrilin.modules.zy.services;

import com.belrilin.modules.zy.entity.FilterListEntity;
import com.lorridor.common.bean.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/*
 * Des: 搜索活动列表
 */
public interface ZyService {

    @GET("v1/sqb/activity/search")
    Observable<ApiResponse<FilterListEntity>> getFilterList(@Query("keyword") String keyword, @Query("wp") String wp);
}
