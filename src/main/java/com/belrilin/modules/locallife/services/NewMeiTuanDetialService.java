/*
 * Declares the Retrofit GET for the store detail payload. Every entry of the map passed to
 * getDetail becomes a query parameter, such as the shopId, lng and lat sent by the detail
 * activity.
 */
package com.belrilin.modules.locallife.services;

import com.belrilin.modules.locallife.view.entity.MeiTuanDetialEntity;

import com.lorridor.common.bean.HttpResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 美团详情页接口
 */
public interface NewMeiTuanDetialService {

    @GET("xlink/api/7/locallife/detail")
    Observable<HttpResult<MeiTuanDetialEntity>> getDetail(@QueryMap Map<String, Object> opt);
}
