/*
 * Retrofit endpoints for the home screen: index data, the linked account check, stars with
 * trending videos, and a hot video ranking, each emitted as an RxJava Observable of HttpResult.
 */
package com.belrilin.doukuai.service

import com.belrilin.doukuai.bean.AuthUserDataInfo
import com.belrilin.doukuai.bean.DKHomeIndexBean
import com.belrilin.doukuai.bean.HomeRankDataRes
import com.belrilin.doukuai.bean.HotVideoResp
import com.lorridor.common.bean.HttpResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface DKHomeService {

    @GET("/api/1/tiktok/index")
    fun getTiktokIndex(): Observable<HttpResult<DKHomeIndexBean>>

    @GET("/xweb/api/1/douyin/account/check")
    fun getUserInfo(): Observable<HttpResult<AuthUserDataInfo>>

    /**
     * 首页红人和爆款视频请求
     */
    @GET("/xweb/api/1/douyin/index/starandvideo")
    fun getStarAndVideo(): Observable<HttpResult<HomeRankDataRes>>

    @GET("/xweb/api/5/douyin/hot_video/rank")
    fun getHotVideoRank(@Query("wp") wp: String? = null): Observable<HttpResult<HotVideoResp>>
}
