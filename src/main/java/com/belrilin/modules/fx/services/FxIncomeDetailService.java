package com.belrilin.modules.fx.services;

import com.belrilin.modules.fx.entity.FxIncomeDetailEntity;
import com.lorridor.common.bean.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit endpoint of one income (fee) record's detail.
 */
public interface FxIncomeDetailService {

    @GET("api/3/fx/overview/incomeDetail")
    Observable<ApiResponse<FxIncomeDetailEntity>> getIncomeDetail(@Query("feeId") String feeId);
}
