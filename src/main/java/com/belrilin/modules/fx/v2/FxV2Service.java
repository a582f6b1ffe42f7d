package com.belrilin.modules.fx.v2;

import com.belrilin.modules.fx.v2.bean.entity.ConfigEntity;
import com.belrilin.modules.fx.v2.bean.entity.TeamListEntity;
import com.lorridor.common.bean.ApiResponse;
import com.lorridor.network.bean.FxOrderList;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 订单 / 团队（v2）接口
 */
public interface FxV2Service {

    // 订单筛选项
    @GET("api/4/fx/zyorder/filter")
    Observable<ApiResponse<ConfigEntity>> getOrderConfig(@Query("codes") String codes);

    // 订单列表
    @GET("api/5/fx/order/index")
    Observable<ApiResponse<FxOrderList>> getOrderList(@QueryMap Map<String, String> params);

    // 自营订单列表
    @GET("api/5/fx/zyorder/index")
    Observable<ApiResponse<FxOrderList>> getMoreOrderList(@QueryMap Map<String, String> params);

    // 团队筛选与排序项
    @GET("api/3/fx/agent/config")
    Observable<ApiResponse<ConfigEntity>> getTeamConfig();

    // 团队成员列表
    @GET("api/3/fx/agent/index")
    Observable<ApiResponse<TeamListEntity>> getTeamList(@QueryMap Map<String, Object> params);
}
