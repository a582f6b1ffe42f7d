package com.belrilin.modules.yfd;

import com.belrilin.modules.yfd.bean.entity.ExpandMaterialEntity;
import com.belrilin.modules.yfd.bean.entity.MaterialItemListEntity;
import com.belrilin.modules.yfd.bean.entity.UserCricleLableEntity;
import com.belrilin.modules.yfd.bean.entity.YfdChargeEntity;
import com.belrilin.modules.yfd.bean.entity.YfdChargeResultEntity;
import com.belrilin.modules.yfd.bean.entity.YfdInitEntity;
import com.belrilin.modules.yfd.bean.entity.YfdInviteEntity;
import com.belrilin.modules.yfd.bean.entity.YfdQrcodeEntity;
import com.lorridor.common.bean.ApiResponse;
import com.lorridor.common.bean.StatusWrapper;
import com.lorridor.network.bean.BaseResp;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 云发单接口（YfdApiClient 的服务器）
 */
public interface YfdService {

    // 首页初始化信息
    @GET("api/yfd/init")
    Observable<ApiResponse<YfdInitEntity>> getInitInfo();

    // 刷新首页初始化信息
    @GET("api/yfd/init/refresh")
    Observable<ApiResponse<YfdInitEntity>> refreshInitInfo();

    // 提交发单设置
    @FormUrlEncoded
    @POST("api/yfd/submit")
    Observable<StatusWrapper> submit(@FieldMap Map<String, String> params);

    // 登录二维码
    @GET("api/yfd/qrcode")
    Observable<ApiResponse<YfdQrcodeEntity>> getQrcode(@Query("prizeId") int prizeId);

    // 兑换发单次数
    @FormUrlEncoded
    @POST("api/yfd/charge")
    Observable<StatusWrapper> charge(@retrofit2.http.Field("prizeId") int prizeId, @retrofit2.http.Field("code") String code);

    // 机器人登录状态
    @GET("api/yfd/checkLogin")
    Observable<ApiResponse<BaseResp>> checkLogin(@Query("userId") int userId);

    // 购买发单次数：单价与说明
    @GET("api/yfd/charge/info")
    Observable<ApiResponse<YfdChargeEntity>> getChargeInfo();

    // 购买发单次数：下单
    @FormUrlEncoded
    @POST("api/yfd/charge/create")
    Observable<ApiResponse<YfdChargeResultEntity>> createCharge(@retrofit2.http.Field("buyType") int buyType,
                                                               @retrofit2.http.Field("verification") String verification,
                                                               @retrofit2.http.Field("prizeId") String prizeId);

    // 邀请信息
    @GET("api/yfd/invite")
    Observable<ApiResponse<YfdInviteEntity>> getInviteInfo();

    // 邀请
    @POST("api/yfd/invite/records")
    Observable<StatusWrapper> getInviteRecords();

    // 发送素材（自动发单）
    @FormUrlEncoded
    @POST("api/yfd/material/submit")
    Observable<StatusWrapper> submitMaterial(@retrofit2.http.Field("itemId") String itemId, @retrofit2.http.Field("mode") String mode);

    // 发送或撤回素材
    @FormUrlEncoded
    @POST("api/yfd/material/submit")
    Observable<StatusWrapper> submitMaterialWithId(@retrofit2.http.Field("itemId") String itemId, @retrofit2.http.Field("mode") String mode,
                                                  @retrofit2.http.Field("operate") String operate);

    // 素材列表
    @GET("api/yfd/material/list")
    Observable<ApiResponse<MaterialItemListEntity>> getMaterialItems(@Query("materialId") String materialId,
                                                                    @Query("materialType") String materialType,
                                                                    @Query("wp") String wp);

    // 朋友圈标签
    @GET("api/yfd/circle/labels")
    Observable<ApiResponse<UserCricleLableEntity>> getUserCircleLabel(@Query("type") String type);

    // 扩展素材
    @GET("api/yfd/material/expand")
    Observable<ApiResponse<ExpandMaterialEntity>> getExpandMaterial(@Query("tagIds") String tagIds);
}
