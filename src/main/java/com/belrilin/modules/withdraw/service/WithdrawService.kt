/*
 * Retrofit endpoints for the withdrawal page: a fee overview and a bill list, each emitted as an
 * RxJava Observable of HttpResult.
 */
package com.belrilin.modules.withdraw.service

import com.belrilin.entity.WithDrawBean
import com.belrilin.entity.WithDrawHeadBean

import com.lorridor.common.bean.HttpResult

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface WithdrawService {

    @GET("api/7/fx/fee/overview")
    fun getFeeOverview(): Observable<HttpResult<WithDrawHeadBean>>

    /**
     * A null wp, which is the default, leaves the wp query parameter off the request.
     */
    @GET("api/7/fx/fee/billList")
    fun getWithdrawData(@Query("wp") wp: String? = null): Observable<HttpResult<WithDrawBean>>

}
