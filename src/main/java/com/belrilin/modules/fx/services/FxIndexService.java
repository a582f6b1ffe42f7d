package com.belrilin.modules.fx.services;

import com.belrilin.modules.fx.entity.DayMonthOverViewDetailEntity;
import com.belrilin.modules.fx.entity.DayMonthOverViewEntity;
import com.belrilin.modules.fx.entity.DayMonthOverViewHistoryEntity;
import com.belrilin.modules.fx.entity.OverviewEntity;
import com.belrilin.modules.fx.entity.TopBindResp;
import com.belrilin.modules.fx.entity.TopCashEntity;
import com.belrilin.modules.fx.v2.bean.entity.ConfigEntity;
import com.velvovan.bean.ChargeOrderBean;
import com.lorridor.common.bean.ApiResponse;
import com.lorridor.common.bean.StatusWrapper;
import com.lorridor.network.bean.BaseResp;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit endpoints of the income pages: overview, day/month income, withdrawal (top cash) and
 * the withdrawal account.
 */
public interface FxIndexService {

    // 收益概况（今日、本月、上月、上月结算）
    @GET("api/4/fx/overview/data")
    Observable<ApiResponse<OverviewEntity>> getOverview();

    // 提现记录，wp 为空时取第一页
    @GET("api/7/fx/topcash/list")
    Observable<ApiResponse<TopCashEntity>> getTopCash(@Query("wp") String wp);

    // 提现账户（可提现金额、支付宝账号、姓名）
    @GET("api/7/fx/topcash/account")
    Observable<ApiResponse<TopBindResp>> getTopBind();

    // 提现手续费支付单（billId、channel）
    @POST("api/7/fx/topcash/charge")
    Observable<ApiResponse<ChargeOrderBean>> getChargeOrder(@QueryMap Map<String, String> params);

    // 申请提现，amount 为提现金额
    @POST("api/7/fx/topcash/apply")
    Observable<StatusWrapper<Object>> checkOrder(@Query("amount") String amount);

    // 绑定提现支付宝账户（idCard、alipayName、alipayAccount、code）
    @POST("api/1/fx/fee/bindAlipay")
    Observable<ApiResponse<BaseResp>> getFxData(@QueryMap Map<String, String> params);

    // 发送绑定支付宝的短信验证码
    @GET("api/1/fx/fee/getCaptcha")
    Observable<StatusWrapper<Object>> queryRecord(@Query("account") String account);

    // 今日、本月收益
    @GET("api/7/fx/overview/dayMonth")
    Observable<ApiResponse<DayMonthOverViewEntity>> getDayMonthOverView();

    // 某日或某月的收益详情（type、date 及筛选项）
    @GET("api/7/fx/overview/dayMonthDetail")
    Observable<ApiResponse<DayMonthOverViewDetailEntity>> getDayMonthOverViewDetail(@QueryMap Map<String, String> params);

    // 收益详情的筛选项
    @GET("api/7/fx/overview/config")
    Observable<ApiResponse<ConfigEntity>> getConfig();

    // 历史收益，type 为 day 或 month，date 为空时从当前起
    @GET("api/7/fx/overview/dayMonthHistory")
    Observable<ApiResponse<DayMonthOverViewHistoryEntity>> getDayMonthOverViewHistory(@Query("type") String type, @Query("date") String date);
}
