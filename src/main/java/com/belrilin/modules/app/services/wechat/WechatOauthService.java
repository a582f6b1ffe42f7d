package com.belrilin.modules.app.services.wechat;

import com.lorridor.common.bean.ApiResponse;
import com.lorridor.network.bean.BaseResp;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit endpoints binding the user's WeChat (API 581 2/user/bindWechat) and reading the bind
 * state.
 */
public interface WechatOauthService {

    @GET("api/2/user/bindWechat")
    Observable<ApiResponse<BaseResp>> fetchOauthToken(
            @Query("code") String code
    );

    @GET("api/2/user/wechatBindInfo")
    Observable<ApiResponse<BaseResp>> fetchOauthStatus();
}
