/*
 * Declares the home screen's Retrofit GET endpoints, each returning an RxJava Observable that
 * wraps its payload in HttpResult. The request goes out only when a caller subscribes. Query
 * parameters passed as null are left out of the URL by Retrofit, so optional arguments can be
 * skipped.
 */
package com.belrilin.modules.home.service

import com.belrilin.entity.home.HomeActivityUrl
import com.belrilin.entity.home.HomeIndexBean
import com.belrilin.entity.home.HomeListData
import com.lorridor.network.bean.CouponItemResp
import com.lorridor.common.bean.HttpResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface HomeService {


    /**
     * 获取首页数据
     * @see [HomeIndexBean]
     */
    @GET("api/7/index/main")
    fun getMainIndex(): Observable<HttpResult<HomeIndexBean>>

    /**
     * 获取秒杀列表
     * @see [HomeListData]
     */
    @GET("api/3/seckill/index")
    fun getListInfo(
        @Query("wp") wp: String? = null
    ): Observable<HttpResult<HomeListData>>

    /**
     * Takes the same item, goods-type and coupon query as getFreeBuyTB but sends no activity,
     * type, freeType or customId fields.
     */
    @GET("h5/activityfreecoupon/transUrl")
    fun getTransUrl(
        @Query("itemId") itemId: String?,
        @Query("goodsType") goodsType: String?,
        @Query("couponUrl") couponUrl: String?
    ): Observable<HttpResult<HomeActivityUrl>>

    /**
     * 获取活动跳转链接
     */
    @GET("h5/activityfreecoupon/getActivityUrl")
    fun getFreeBuyTB(
        @Query("itemId") itemId: String?,
        @Query("activityId") activityId: String?,
        @Query("goodsType") goodsType: String?,
        @Query("couponUrl") couponUrl: String?,
        @Query("type") type: String? = "2",
        @Query("freeType") freeType: String? = "1",
        @Query("customId") customId: String? = null
    ): Observable<HttpResult<HomeActivityUrl>>

    /**
     * 获取分类
     */
    @GET("api/5/index/getCategory")
    fun getCategory(): Observable<HttpResult<CouponItemResp>>

}
