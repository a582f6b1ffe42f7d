/*
 * Declares one Retrofit GET endpoint that returns item rank data as an Observable of HttpResult,
 * and leaves out wp or cid when it is null.
 */
package com.belrilin.modules.detail.service

import com.belrilin.entity.RankListDetialBean
import com.lorridor.common.bean.HttpResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface RankListDetialService {

    @GET("api/7/index/itemRank")
    fun getItemRank(@Query("wp") wp: String?,
                    @Query("cid") cid: String?): Observable<HttpResult<RankListDetialBean>>
}
