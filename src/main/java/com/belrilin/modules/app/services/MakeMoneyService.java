/*
 * Retrofit interface with one parameterless GET call whose response is parsed into
 * HttpResult<MakeMoneyEntity> and emitted through an RxJava Observable.
 */
package com.belrilin.modules.app.services;

import com.belrilin.modules.app.entity.MakeMoneyEntity;

import com.lorridor.common.bean.HttpResult;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface MakeMoneyService {

    @GET("xweb/api/1/app/getRebootInfo")
    Observable<HttpResult<MakeMoneyEntity>> getRebootInfo();

}
