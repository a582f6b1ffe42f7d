/*
 * Retrofit service that posts a PointBean body to a per-call URL and emits the HttpResult reply as
 * an Observable.
 */
package com.aop.service

import com.aop.base.PointBean
import com.lorridor.common.bean.HttpResult
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface PointService {
    @POST
    fun postPoint(@Url url: String, @Body bean: PointBean): Observable<HttpResult<Any>>
}
