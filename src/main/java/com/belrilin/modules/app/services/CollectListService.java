package com.belrilin.modules.app.services;

import com.belrilin.modules.app.entity.CollectListEntity;
import com.lorridor.common.bean.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit endpoint of the favourites list (beside 636 setFavorite, 637 delFavorite, 638 share).
 */
public interface CollectListService {

    @GET("api/1/favorites/list")
    Observable<ApiResponse<CollectListEntity>> getCollectList(
            @Query("goodSource") int goodSource,
            @Query("wp") String wp
    );
}
