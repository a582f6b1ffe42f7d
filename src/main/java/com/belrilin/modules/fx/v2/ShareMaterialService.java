/*
 * Retrofit API that fetches the share-material list by id; each call returns an RxJava Observable
 * that emits the HttpResult-wrapped ShareMateriaListBean.
 */
package com.belrilin.modules.fx.v2;

import com.belrilin.modules.fx.v2.bean.ShareMateriaListBean;

import com.lorridor.common.bean.HttpResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ShareMaterialService {
    //分享素材
    @GET("api/5/preferred/materialList")
    Observable<HttpResult<ShareMateriaListBean>> fetchMaterialList(@Query("id") String id);
}
