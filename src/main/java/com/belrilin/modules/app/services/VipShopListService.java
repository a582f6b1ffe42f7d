package com.belrilin.modules.app.services;

import com.belrilin.modules.app.entity.VipShopEntity;
import com.lorridor.common.bean.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit endpoint of the Vipshop goods list (beside 628 vip/share, 635 vip/detail).
 */
public interface VipShopListService {

    @GET("api/5/vip/list")
    Observable<ApiResponse<VipShopEntity>> getVipShopList(
            @Query("wp") String wp,
            @Query("type") int type
    );
}
