package com.belrilin.modules.app.services.nrw;

import com.belrilin.modules.app.entity.nrw.BarrageEntity;
import com.belrilin.modules.app.entity.nrw.IndexRedEntity;
import com.belrilin.modules.app.entity.nrw.ShareEntity;
import com.lorridor.common.bean.ApiResponse;
import com.lorridor.network.bean.BaseResp;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of the new-user welfare page.
 */
public interface RedService {

    @GET("api/6/newuser/index")
    Observable<ApiResponse<IndexRedEntity>> getIndexRed(
            @Query("wp") String wp
    );

    @GET("api/6/newuser/barrage")
    Observable<ApiResponse<BarrageEntity>> getBarrage();

    /**
     * Claims one red packet; the id goes in the query string.
     */
    @POST("api/6/newuser/getRed")
    Observable<ApiResponse<BaseResp>> submitRed(
            @Query("id") String id
    );

    @GET("api/6/newuser/share")
    Observable<ApiResponse<ShareEntity>> getShare();
}
