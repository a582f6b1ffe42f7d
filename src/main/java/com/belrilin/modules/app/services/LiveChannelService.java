/*
 * Retrofit interface with one GET call that returns the live channel list, wrapped in HttpResult,
 * as an RxJava Observable keyed by a wp query value.
 */
package com.belrilin.modules.app.services;

import com.belrilin.modules.app.entity.LiveChannelBean;

import com.lorridor.common.bean.HttpResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LiveChannelService {

    @GET("api/7/platformLive/list") //进入直播频道
    Observable<HttpResult<LiveChannelBean>> getLiveList(@Query("wp") String wp);

}
