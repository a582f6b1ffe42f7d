package com.belrilin.modules.app.services;

import com.belrilin.modules.app.entity.TransformResultEntity;
import com.lorridor.common.bean.ApiResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit endpoint of the link-transform (转链) page: the pasted text in, the converted goods or
 * the authorisation it needs out.
 */
public interface TransformService {

    @GET("api/5/link/trans")
    Observable<ApiResponse<TransformResultEntity>> transform(@Query("content") String content);
}
