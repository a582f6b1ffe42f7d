/*
 * Declares the Retrofit GET endpoints for a city's flash sales, each returning an RxJava
 * Observable wrapped in HttpResult: the tab list, the sale list for one tab and the users for the
 * avatar wall.
 */
package com.belrilin.modules.locallife.services

import com.belrilin.entity.locallife.SekillList
import com.belrilin.entity.locallife.SekillTabBean
import com.lorridor.common.bean.HttpResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * fetchSeckillList sends its sessionId argument as the showId query parameter. Its wp parameter
 * defaults to null, and Retrofit leaves a null query value out of the request URL.
 */
interface LocalLifeFlashSaleService {


    /**
     * 头部栏
     */
    @GET("xlink/api/7/locallife/getSeckillShowList")
    fun fetchShowList(@Query("cityId") cityId: String): Observable<HttpResult<MutableList<SekillTabBean>>>

    /**
     * 秒杀列表
     */
    @GET("xlink/api/7/locallife/getSeckillList")
    fun fetchSeckillList(@Query("cityId") cityId: String
                         , @Query("lat") lat: String
                         , @Query("lng") lng: String
                         , @Query("showId") sessionId: String,@Query("wp") wp: String? = null)
            : Observable<HttpResult<SekillList>>

    /**
     * 头像墙用户
     */
    @GET("xlink/api/7/locallife/getSeckillUser")
    fun fetchSeckillUser(@Query("cityId") cityId: String): Observable<HttpResult<MutableList<String>>>

}
