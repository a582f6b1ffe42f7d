package com.belrilin.modules.cloud.services;

import com.belrilin.modules.cloud.entity.CloudInitEntity;
import com.belrilin.modules.cloud.entity.GroupEntity;
import com.belrilin.modules.cloud.entity.PublicRebateEntity;
import com.belrilin.modules.cloud.entity.QrInfoEntity;
import com.belrilin.modules.cloud.entity.RebateEntity;
import com.belrilin.modules.cloud.entity.UserLoginInfoEntity;
import com.lorridor.common.bean.ApiResponse;
import com.lorridor.common.bean.StatusWrapper;
import com.lorridor.network.bean.cloud.BillResp;
import com.lorridor.network.bean.cloud.GetAmountResp;
import com.velvovan.bean.ChargeOrderBean;

import java.util.Map;

import io.reactivex.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of the cloud dispatch, on the dispatch host (ApiEndpoints.secondaryBaseUrl).
 */
public interface CloudService {

    @GET("api/1/cloud/init")
    Observable<ApiResponse<CloudInitEntity>> getCloudInit();

    @GET("api/1/cloud/sendConfig")
    Observable<ApiResponse<CloudInitEntity>> getCloudConfig();

    @GET("api/1/cloud/groupList")
    Observable<ApiResponse<GroupEntity>> getGroup();

    @GET("api/1/cloud/bill")
    Observable<ApiResponse<BillResp>> getBill(
            @Query("wp") String wp
    );

    @FormUrlEncoded
    @POST("api/1/cloud/setSendState")
    Observable<StatusWrapper<Object>> requestWithParams(
            @FieldMap Map<String, String> params
    );

    @GET("api/1/cloud/loginInfo")
    Observable<ApiResponse<UserLoginInfoEntity>> getUserLoginInfo();

    @GET("api/1/cloud/logout")
    Observable<StatusWrapper<Object>> getOrderDetail(
            @Query("wxId") String wxId
    );

    @GET("api/1/cloud/qrCode")
    Observable<ApiResponse<QrInfoEntity>> getQrInfo();

    @GET("api/1/cloud/amount")
    Observable<ApiResponse<GetAmountResp>> getAmount();

    @FormUrlEncoded
    @POST("api/1/cloud/charge")
    Observable<ApiResponse<ChargeOrderBean>> getChargeOrder(
            @FieldMap Map<String, String> params
    );

    @GET("api/1/cloud/delGroup")
    Observable<StatusWrapper<Object>> requestByKeyPair(
            @Query("wxId") String wxId,
            @Query("groupId") String groupId
    );

    @GET("api/1/cloud/rebate")
    Observable<ApiResponse<RebateEntity>> getRebate();

    @GET("api/1/cloud/switchRebate")
    Observable<StatusWrapper<Object>> getPagedByKey(
            @Query("isAutoCallBack") int isAutoCallBack,
            @Query("status") int status,
            @Query("wxId") String wxId
    );

    @GET("api/1/cloud/publicRebate")
    Observable<ApiResponse<PublicRebateEntity>> getPublicRebate();

    @FormUrlEncoded
    @POST("api/1/cloud/savePublicRebate")
    Observable<StatusWrapper<Object>> fetchWithParams(
            @FieldMap Map<String, String> params
    );

    @GET("api/1/cloud/switchPublicRebate")
    Observable<StatusWrapper<Object>> getRange(
            @Query("status") int status,
            @Query("isCheck") int isCheck
    );
}
