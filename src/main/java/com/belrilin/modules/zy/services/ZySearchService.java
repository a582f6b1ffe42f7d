package com.belrilin.modules.zy.services;

import com.lorridor.common.bean.ApiResponse;
import com.velvovan.bean.IndexItemBean;

import java.util.Map;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/*
 * Des: 按关键字查询活动列表
 */
public interface ZySearchService {

    @GET("v1/sqb/activity/searchList")
    Observable<ApiResponse<IndexItemBean>> getSearchResult(@QueryMap Map<String, String> params);
}
