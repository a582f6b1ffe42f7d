package com.belrilin.modules.coupon.services;

import com.belrilin.modules.coupon.entity.SearchTabEntity;
import com.lorridor.common.bean.ApiResponse;
import com.lorridor.network.bean.CouponItemResp;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit endpoints of the search pages. The map calls send the caller's parameters as they are
 * (search, searchCategory, sort, isCoupon, wp, ...).
 */
public interface SearchCouponService {

    @GET("api/1/search/searchCoupon")
    Observable<ApiResponse<CouponItemResp>> searchCoupons(
            @QueryMap Map<String, String> params
    );

    @GET("api/1/search/superSearchV2")
    Observable<ApiResponse<CouponItemResp>> searchCouponsWithFilter(
            @QueryMap Map<String, String> params
    );

    @GET("api/1/index/getSearchCategory")
    Observable<ApiResponse<SearchTabEntity>> getSearchTabs();

    /**
     * 单品搜索：wp 为分页游标（首页为空），keyWordsType 和 keyWords 来自匹配到的 AbKeyWordsListEntity
     */
    @GET("api/1/item/abDetail")
    Observable<ApiResponse<CouponItemResp>> getCouponsPage(
            @Query("wp") String wp,
            @Query("keyWordsType") int keyWordsType,
            @Query("keyWords") String keyWords
    );
}
