/*
 * Declares Retrofit endpoints for the listing screen. The city list takes no parameters, the
 * filter sends cityId and type as fixed query parameters, and the item list forwards whatever keys
 * the caller puts into its map. Each result comes wrapped in HttpResult inside an RxJava
 * Observable.
 */
package com.belrilin.modules.locallife.services;

import com.belrilin.modules.coupon.entity.meituan.CategoryResp;
import com.belrilin.modules.coupon.entity.meituan.CityListResp;
import com.belrilin.modules.locallife.view.entity.ItemListEntity;

import com.lorridor.common.bean.HttpResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface NewMeiTuanHomeService {

    @GET("api/4/meituan/cityList")
    Observable<HttpResult<CityListResp>> getCityList();

    @GET("xlink/api/7/locallife/getFilter")
    Observable<HttpResult<CategoryResp>> getFilter(@Query("cityId") int cityId, @Query("type") String type);

    @GET("xlink/api/7/locallife/getItemList")
    Observable<HttpResult<ItemListEntity>> getItemList(@QueryMap Map<String, Object> opt);

}
