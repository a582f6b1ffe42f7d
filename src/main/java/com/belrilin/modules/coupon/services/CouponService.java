package com.belrilin.modules.coupon.services;

import com.belrilin.modules.app.entity.zone.ZoneShareEntity;
import com.belrilin.modules.coupon.entity.LimitCategoryEntity;
import com.belrilin.modules.coupon.entity.LimitDetailListEntity;
import com.belrilin.modules.coupon.entity.SuningListEntity;
import com.belrilin.modules.coupon.entity.WphListEntity;
import com.belrilin.modules.coupon.entity.baokuan.BaoKuanDetailEntity;
import com.belrilin.modules.coupon.entity.baokuan.PopListEntity;
import com.lorridor.common.bean.ApiResponse;
import com.lorridor.common.bean.StatusWrapper;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit endpoints of the best-seller chat room, the Vipshop and Suning searches and the
 * limited-time sale.
 */
public interface CouponService {

    /**
     * 爆款聊天室里给商品点赞；只看状态码
     */
    @GET("api/5/baokuan/like")
    Observable<StatusWrapper<Object>> getCouponStatus(
            @Query("itemId") String itemId,
            @Query("id") String id,
            @Query("goodSource") String goodSource
    );

    @GET("api/5/baokuan/detail")
    Observable<ApiResponse<BaoKuanDetailEntity>> getBaoKuanDetail(
            @Query("itemId") String itemId,
            @Query("id") String id,
            @Query("goodSource") String goodSource
    );

    /**
     * 聊天室上方滚动的“某某刚刚下单”
     */
    @GET("api/5/baokuan/popList")
    Observable<ApiResponse<PopListEntity>> getPopList();

    @GET("api/5/baokuan/share")
    Observable<ApiResponse<ZoneShareEntity>> getZoneShare(
            @Query("itemId") String itemId,
            @Query("goodSource") String goodSource
    );

    @GET("api/5/vip/search")
    Observable<ApiResponse<WphListEntity>> getWphList(
            @QueryMap Map<String, String> params
    );

    @GET("api/3/suning/search")
    Observable<ApiResponse<SuningListEntity>> getSuningList(
            @QueryMap Map<String, String> params
    );

    @GET("api/1/limit/categories")
    Observable<ApiResponse<LimitCategoryEntity>> getLimitCategories();

    @GET("api/1/limit/list")
    Observable<ApiResponse<LimitDetailListEntity>> getLimitDetailList(
            @Query("categoryId") int categoryId,
            @Query("wp") String wp
    );
}
