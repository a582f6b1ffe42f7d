package com.belrilin.modules.salelist;

import com.lorridor.common.bean.ApiResponse;
import com.lorridor.network.bean.CategoryConfigResp;
import com.lorridor.network.bean.CouponItemResp;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 特卖（领券频道 / 高佣 / 9.9包邮）接口
 */
public interface SaleService {

    @GET("api/5/sale/category")
    Observable<ApiResponse<CouponItemResp>> getCategories(@Query("saleId") String saleId);

    @GET("api/5/sale/config")
    Observable<ApiResponse<CategoryConfigResp>> getCategoryConfig(@Query("saleId") String saleId);

    @GET("api/5/sale/list")
    Observable<ApiResponse<CouponItemResp>> getSaleListPage(@Query("saleId") String saleId, @Query("tabId") String tabId,
                                                           @Query("wp") String wp);

    @GET("api/5/sale/list")
    Observable<ApiResponse<CouponItemResp>> getSaleList(@Query("saleId") String saleId, @Query("wp") String wp);

    @GET("api/5/sale/tabList")
    Observable<ApiResponse<CouponItemResp>> getSaleListByTab(@Query("tabId") String tabId, @Query("wp") String wp);

    @GET("api/5/sale/defaultList")
    Observable<ApiResponse<CouponItemResp>> getSaleListByCategory(@Query("wp") String wp);
}
