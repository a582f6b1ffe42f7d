/*
 * Declares the Retrofit endpoints for the red packet screens: the home popup info, the red packet
 * record list and the pending list. Each returns an RxJava Observable wrapping an HttpResult.
 */
package com.belrilin.modules.coupon.redpacket.services

import com.belrilin.entity.WithDrawBean
import com.belrilin.entity.redpacket.RedPacketHomeBean
import com.lorridor.common.bean.HttpResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface RedPacketService {

    /**
     * 获取首页弹窗信息
     */
    @GET("api/7/fx/redpacket/getPopupInfo")
    fun getPopupInfo() : Observable<HttpResult<RedPacketHomeBean>>

    /**
     * 获取红包记录
     */
    @GET("api/7/fx/redpacket/redPacketList")
    fun getRedRecordInfo(@Query("wp")wp:String? = null) : Observable<HttpResult<WithDrawBean>>


    /**
     * 获取待到帐列表数据
     */
    @GET("api/7/fx/redpacket/getPreList")
    fun getRedDaiInfo(@Query("wp")wp:String? = null) : Observable<HttpResult<WithDrawBean>>

}
