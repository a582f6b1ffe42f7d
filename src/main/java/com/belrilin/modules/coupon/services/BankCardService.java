package com.belrilin.modules.coupon.services;

import com.belrilin.modules.coupon.entity.BankCardOverviewEntity;
import com.belrilin.modules.coupon.entity.BankFeeRecListEntity;
import com.belrilin.modules.coupon.entity.BankPayRecListEntity;
import com.lorridor.common.bean.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of the bank card rebate pages. The list calls page by wp: an empty wp asks
 * for the first page.
 */
public interface BankCardService {

    @GET("api/3/card/feeList")
    Observable<ApiResponse<BankFeeRecListEntity>> getBankFeeRecList(
            @Query("wp") String wp
    );

    @GET("api/3/card/payList")
    Observable<ApiResponse<BankPayRecListEntity>> getBankPayRecList(
            @Query("wp") String wp
    );

    @GET("api/3/card/overview")
    Observable<ApiResponse<BankCardOverviewEntity>> getBankCardOverview();
}
