package com.belrilin.modules.coupon.services;

import com.belrilin.modules.coupon.entity.meituan.CategoryResp;
import com.belrilin.modules.coupon.entity.meituan.CityListResp;
import com.belrilin.modules.coupon.entity.meituan.HotCityResp;
import com.belrilin.modules.coupon.entity.meituan.MeituanListResp;
import com.belrilin.modules.coupon.entity.meituan.PageDetailResp;
import com.belrilin.modules.coupon.entity.meituan.ShareResp;
import com.lorridor.common.bean.ApiResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit endpoints of the Meituan group-buy pages. The city list is the same endpoint the local
 * life home reads.
 */
public interface MeituanService {

    @GET("api/4/meituan/cityList")
    Observable<ApiResponse<CityListResp>> getCityList();

    @GET("api/4/meituan/hotCity")
    Observable<ApiResponse<HotCityResp>> getHotCities();

    @GET("api/4/meituan/category")
    Observable<ApiResponse<CategoryResp>> getCategories(
            @Query("cityId") int cityId
    );

    @GET("api/4/meituan/searchCity")
    Observable<ApiResponse<CityListResp>> getCityListByName(
            @Query("keyword") String keyword
    );

    @GET("api/4/meituan/list")
    Observable<ApiResponse<MeituanListResp>> getMeituanList(
            @QueryMap Map<String, Object> params
    );

    /**
     * 团购落地页：商品 id、门店 id 和佣金
     */
    @GET("api/4/meituan/detail")
    Observable<ApiResponse<PageDetailResp>> getPageDetail(
            @Query("id") String id,
            @Query("shopId") String shopId,
            @Query("fee") String fee
    );

    @GET("api/4/meituan/share")
    Observable<ApiResponse<ShareResp>> getShare(
            @Query("id") String id,
            @Query("fromSource") String fromSource
    );
}
