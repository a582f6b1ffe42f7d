/*
 * Declares Retrofit GET endpoints for the goods detail screen: item detail and link data,
 * recommended items, shop address data, a favorite setter and a Taobao command lookup. Each method
 * returns an RxJava Observable of HttpResult, so a request is sent only when a caller subscribes.
 */
package com.belrilin.modules.detail.service

import com.belrilin.entity.goodsdetail.GoodsDetailBean
import com.belrilin.entity.goodsdetail.TaoBaoKLBean
import com.belrilin.modules.coupon.entity.ShopEntity
import com.velvovan.bean.ItemDetailBean
import com.lorridor.network.bean.CouponItemResp
import com.lorridor.network.bean.ItemDetailResp
import com.lorridor.common.bean.HttpResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface GoodsService {
    /**
     * Each entry of the map becomes one query parameter, so callers choose the parameter set; the
     * map type allows no null keys or values.
     */
    @GET("api/7/index/getdetail")
    fun getGoodsDetail(@QueryMap map: MutableMap<String  , Any>): Observable<HttpResult<GoodsDetailBean>>

    @GET("api/6/index/detailLink")
    fun getDetailLink(@QueryMap map: MutableMap<String  , Any>): Observable<HttpResult<ItemDetailResp>>

    @GET("api/7/index/getRecommendItems")
    fun getRecommendItems(@Query("itemId") itemId: String?,
                          @Query("goodSource") goodSource: String?): Observable<HttpResult<CouponItemResp>>

    @GET("api/1/index/shopUrl")
    fun getShopUrl(@Query("sellerId") sellerId: String?,
                   @Query("shopTitle") shopTitle:String?): Observable<HttpResult<ShopEntity>>

    /**
     * The favorite change is sent as a GET with all values in the query string, and a null
     * argument is left out.
     */
    @GET("api/1/favorites/setFavorite")
    fun setFavorite(@Query("id") itemId: String?, @Query("type") type: String?,
                    @Query("title") title: String?, @Query("price") price: String?,
                    @Query("originalPrice") originalPrice: String?): Observable<HttpResult<ItemDetailBean>>

    @GET("api/6/index/getTkl")
    fun getTaoBaoKl(@Query("itemId") itemId: String?,
                    @Query("activityId") activityId: String?,
                    @Query("goodSource") goodSource: String?,
                    @Query("linkParams") linkParams: String?): Observable<HttpResult<TaoBaoKLBean>>
}
