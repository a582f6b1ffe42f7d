/*
 * Declares Retrofit endpoints for the star ranking: a ranked page, the category menu and star
 * categories. Each QueryMap entry becomes a query parameter, and results arrive as an RxJava
 * Observable of HttpResult.
 */
package com.belrilin.doukuai.star

import com.belrilin.doukuai.bean.StarCategoryResp
import com.belrilin.doukuai.bean.StarRankMenuRep
import com.belrilin.doukuai.bean.StarRankRsp
import com.lorridor.common.bean.HttpResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface StarRankService {

    @GET("/xweb/api/5/douyin/hot_star/rank")
    fun fetchRank(@QueryMap params: HashMap<String, Any>): Observable<HttpResult<StarRankRsp>>

    @GET("/xweb/api/5/douyin/hot_star/categoryList")
    fun getMenu(): Observable<HttpResult<StarRankMenuRep>>

    @GET("/xweb/api/5/douyin/hot_star/starCategory")
    fun fetchCategories(@QueryMap params: HashMap<String, Any>): Observable<HttpResult<StarCategoryResp>>

}
