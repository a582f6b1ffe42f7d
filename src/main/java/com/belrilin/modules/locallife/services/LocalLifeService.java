/*
 * Declares Retrofit endpoints for the local-life home and search navigation data. Each GET wraps
 * its payload in HttpResult and returns it as an RxJava Observable, so no request is made until
 * something subscribes.
 */
package com.belrilin.modules.locallife.services;

import com.belrilin.modules.locallife.view.entity.LocalLifeEntity;
import com.belrilin.modules.locallife.view.entity.NavigationEntity;

import com.lorridor.common.bean.HttpResult;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface LocalLifeService {

    @GET("api/1/locallife/main")
    Observable<HttpResult<LocalLifeEntity>> getLocalLife();

    @GET("xlink/api/7/locallife/getNavigationList")
    Observable<HttpResult<NavigationEntity>> getNavigationList();

    @GET("xlink/api/7/locallife/getSearchNavigationList")
    Observable<HttpResult<NavigationEntity>> getSearchNavigationList();
}
