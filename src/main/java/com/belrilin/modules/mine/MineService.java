/*
 * Retrofit interface with one GET to h5/tutor/getAlert, returning the HttpResult-wrapped response
 * as an RxJava Observable.
 */
package com.belrilin.modules.mine;

import com.belrilin.entity.MineDaoShiBean;

import com.lorridor.common.bean.HttpResult;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface MineService {

    /**
     * 获取导师弹窗信息
     */

    @GET("h5/tutor/getAlert")
    Observable<HttpResult<MineDaoShiBean>> getAlert();
}
