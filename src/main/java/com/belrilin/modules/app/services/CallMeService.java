package com.belrilin.modules.app.services;

import com.belrilin.modules.app.entity.CallMeEntity;
import com.belrilin.modules.app.entity.SuningCategoryEntity;
import com.lorridor.common.bean.ApiResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of the call-back ("好省电话") page.
 */
public interface CallMeService {

    @GET("api/3/suning/category")
    Observable<ApiResponse<SuningCategoryEntity>> getSuningCategory();

    @GET("api/7/callMe/info")
    Observable<ApiResponse<CallMeEntity>> getCallMeInfo();

    @GET("api/7/callMe/submit")
    Observable<ApiResponse<CallMeEntity>> submitCallMe(
            @Query("mobile") String mobile,
            @Query("url") String url,
            @Query("xlatsSign") String xlatsSign
    );
}
