/*
 * Retrofit interface for the gold endpoints: balance, paged record list and exchangeable goods go
 * over GET, while finishing a game and exchanging go over form-encoded POST. Each call returns an
 * RxJava Observable of HttpResult, so no request is sent until a caller subscribes.
 */
package com.belrilin.modules.app.services.gold;

import com.belrilin.modules.app.entity.gold.GoldBean;
import com.belrilin.modules.app.entity.gold.GoldCountBean;
import com.belrilin.modules.app.entity.gold.GoldExchangeBean;
import com.belrilin.modules.app.entity.gold.GoldListBean;

import com.lorridor.common.bean.HttpResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GoldService {
    @GET("api/6/gold/balance")
    Observable<HttpResult<GoldCountBean>> getBalance();

    @GET("api/6/gold/recordList")
    Observable<HttpResult<GoldListBean>> getRecordList(@Query("wp") String wp);

    @FormUrlEncoded
    @POST("api/6/activity/finishGame")
    Observable<HttpResult<GoldBean>> finishGame(@Field("taskId") String taskId);

    @GET("api/6/gold/exchangeGoodsList")
    Observable<HttpResult<List<GoldExchangeBean>>> getExchangeGoodsList();

    /**
     * money is sent as a form field, and the raw HttpResult leaves the payload type unspecified.
     */
    @FormUrlEncoded
    @POST("api/6/gold/exchange")
    Observable<HttpResult> exchange(@Field("money") String money);
}
