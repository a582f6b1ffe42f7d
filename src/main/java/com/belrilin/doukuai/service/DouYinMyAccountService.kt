/*
 * Retrofit calls that list, check, set as default and delete linked accounts; the three actions
 * reply with the StatusWrapper type imported as HttpResultEmpty.
 */
package com.belrilin.doukuai.service

import com.belrilin.doukuai.bean.DouYinMyAccountEntity
import com.lorridor.common.bean.HttpResult
import com.lorridor.common.bean.StatusWrapper as HttpResultEmpty
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface DouYinMyAccountService {

    /**
     * Without a leading slash this path resolves under the base URL's path; the slashed paths
     * below start at the host root.
     */
    @GET("xweb/api/1/douyin/account")
    fun getAccount(): Observable<HttpResult<DouYinMyAccountEntity>>

    @GET("/xweb/api/1/douyin/account/add/check")
    fun checkAddAccount(): Observable<HttpResultEmpty<Any>>

    @GET("/xweb/api/1/douyin/account/default")
    fun setDefaultAccount(@Query("openId") openId: String?): Observable<HttpResultEmpty<Any>>

    @GET("/xweb/api/1/douyin/account/delete")
    fun deleteAccount(@Query("openId") openId: String?): Observable<HttpResultEmpty<Any>>
}
