package com.belrilin.modules.fx.services;

import com.lorridor.common.bean.ApiResponse;
import com.lorridor.network.bean.BaseResp;
import com.lorridor.network.bean.BindAliResp;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit endpoints of the Alipay account used for withdrawals.
 */
public interface AliPayService {

    // 已绑定的支付宝信息
    @GET("api/1/fx/fee/getAliInfo")
    Observable<ApiResponse<BindAliResp>> getBindAliInfo();

    // 绑定支付宝账户
    @POST("api/1/fx/fee/bindAliAccount")
    Observable<ApiResponse<BaseResp>> bindAli(@QueryMap Map<String, String> params);

    // 当前的支付宝授权信息
    @GET("api/1/fx/auth/getAlipayInfo")
    Observable<ApiResponse<BaseResp>> getAliPayAccount();

    // 更换支付宝账户
    @POST("api/1/fx/fee/bindAlipay")
    Observable<ApiResponse<BaseResp>> updateAliPayAccount(@QueryMap Map<String, String> params);
}
