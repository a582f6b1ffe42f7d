package com.belrilin.modules.coupon.services;

import com.belrilin.modules.coupon.entity.WebviewConfigEntity;
import com.lorridor.bean.PushInfo;
import com.lorridor.common.bean.ApiResponse;
import com.lorridor.network.bean.InitResp;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * 启动时的初始化接口：初始化配置、推送/热修复信息、webview 全局配置。
 */
public interface InitService {

    /**
     * 初始化（与 API 519 同一路径）
     */
    @GET("api/4/app/initNew")
    Observable<ApiResponse<InitResp>> getInit();

    /**
     * 推送与热修复信息（API 532）
     */
    @GET("api/1/app/getAppInfo")
    Observable<ApiResponse<PushInfo>> getPushInfo();

    /**
     * webview 全局配置：协议、注销等页面地址（API 611）
     */
    @GET("api/3/user/getServiceConfig")
    Observable<ApiResponse<WebviewConfigEntity>> getWebviewConfig();
}
