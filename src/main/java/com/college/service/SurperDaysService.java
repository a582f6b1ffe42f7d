/*
 * Retrofit interface for the super-brand endpoints. Each call returns an RxJava Observable that
 * emits the server's HttpResult wrapper around the payload, and a null argument makes Retrofit
 * leave that query parameter out.
 */
package com.college.service;

import com.college.bean.SuperDayBean;
import com.college.bean.SuperDayCenterItemBean;
import com.college.bean.SuperDayDetailBean;
import com.college.bean.SuperDayDetailEntity;
import com.belrilin.modules.app.entity.zone.ZoneShareEntity;

import com.lorridor.common.bean.HttpResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SurperDaysService {

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL, unlike the relative paths below.
     */
    @GET("/api/7/superbrand/superBrandList")
    Observable<HttpResult<List<SuperDayCenterItemBean>>> getCenterItems(@Query("id") String id);

    @GET("api/7/superbrand/list")
    Observable<HttpResult<SuperDayBean>> getSuperDayList(@Query("wp") String wp);

    @GET("api/1/superBrandInfo")
    Observable<HttpResult<SuperDayDetailBean>> getSuperBrandInfo(@Query("wp") String wp);

    @GET("api/7/superbrand/materialList")
    Observable<HttpResult<SuperDayDetailEntity>> getMaterialList(@Query("id") String id, @Query("wp") String wp);

    @GET("api/7/superbrand/share")
    Observable<HttpResult<ZoneShareEntity>> getShare(@Query("id") String id, @Query("materialId") String materialId, @Query("type") String type);
}
