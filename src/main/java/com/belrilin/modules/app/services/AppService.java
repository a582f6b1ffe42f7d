/*
 * Retrofit endpoint declarations for the user account and mall requests: applying codes, phone
 * unbind checks, getting and verifying bind-new-phone captchas, image codes, and the mall page.
 * Each method returns an RxJava Observable, so no request is made until something subscribes to
 * it. Responses arrive wrapped in ApiResponse or StatusWrapper, and the caller unwraps them. Every
 * argument is sent as a query parameter, including on the POST calls, and Retrofit leaves out any
 * query whose value is null.
 */
package com.belrilin.modules.app.services;

import com.belrilin.modules.app.entity.ApplyCodeInitEntity;
import com.belrilin.modules.app.entity.WebReqEntity;
import com.lorridor.bean.ImageVerifyBean;
import com.lorridor.common.bean.ApiResponse;
import com.lorridor.common.bean.StatusWrapper;
import com.lorridor.network.bean.BaseResp;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AppService {

    @POST("api/6/user/applyCodeDoubleCheck")
    Observable<ApiResponse<BaseResp>> applyCodeDoubleCheck(
            @Query("code") String code
    );


    @GET("api/1/user/unbindPhoneVerifyCaptcha")
    Observable<StatusWrapper<Object>> unbindPhoneVerifyCaptcha(
            @Query("phone") String phone,
            @Query("captcha") String captcha
    );



    /**
     * No arguments; the response carries the ApplyCodeInitEntity that the apply-code screen
     * renders.
     */
    @GET("api/6/user/getInviteInfo")
    Observable<ApiResponse<ApplyCodeInitEntity>> getInviteInfo(
);

    @POST("api/6/user/applyCode")
    Observable<StatusWrapper<Object>> applyCode(
            @Query("code") String code
    );

    @GET("api/1/user/unbindPhoneVerifyAliAccount")
    Observable<StatusWrapper<Object>> unbindPhoneVerifyAliAccount(
            @Query("account") String account
    );



    @GET("api/5/user/getImageCode")
    Observable<ApiResponse<ImageVerifyBean>> getImageCode(
            @Query("phone") String phone
    );

    /**
     * The Java parameter istrans is sent under the query name isCheckCode, and checkCode goes with
     * it.
     */
    @GET("api/1/user/getbindNewPhoneCaptcha")
    Observable<StatusWrapper<Object>> getBindNewPhoneCaptcha(
            @Query("phone") String phone,
            @Query("isCheckCode") String istrans,
            @Query("checkCode") String checkCode
    );


    @GET("api/1/user/bindNewPhoneByCaptcha")
    Observable<StatusWrapper<Object>> bindNewPhoneByCaptcha(
            @Query("phone") String phone,
            @Query("captcha") String captcha
    );

    /**
     * No arguments; the server has to infer which phone this is for.
     */
    @GET("api/1/user/getUnbindPhoneCaptcha")
    Observable<StatusWrapper<Object>> getUnbindPhoneCaptcha();

    @GET("api/3/rebatemall/getMall")
    Observable<ApiResponse<WebReqEntity>> getMall(
            @Query("adsId") String adsId
    );


}
