package com.belrilin.modules.zy.services;

import com.belrilin.modules.zy.entity.ActCatListEntity;
import com.belrilin.modules.zy.entity.TopListEntity;
import com.belrilin.modules.zy.entity.ZyActivityCategotyEntity;
import com.belrilin.modules.zy.entity.ZyCategoryBeanListEntity;
import com.lorridor.common.bean.ApiResponse;
import com.lorridor.common.bean.StatusWrapper;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/*
 * Des: 排行榜、活动分类与评价
 */
public interface ZyIndexService {

    //获取具体类目下的商品列表
    @GET("v1/sqb/category/goodsList")
    Observable<ApiResponse<TopListEntity>> getTopList(@Query("cid") String cid, @Query("wp") String wp);

    //获取具体类目列表
    @GET("v1/sqb/category/lists")
    Observable<ApiResponse<ZyCategoryBeanListEntity>> getCategoryList();

    //网站所有分类
    @GET("v1/sqb/category/categories")
    Observable<ApiResponse<ZyActivityCategotyEntity>> getActivityCategory();

    //获取全部类目活动 (438, whose path the app's table leaves blank; each row carries one shape tag)
    @GET("v1/sqb/category/activityList")
    Observable<ApiResponse<ActCatListEntity>> getActCatList(@Query("cid") String cid, @Query("wp") String wp);

    //网站所有分类 (relative to ApiEndpoints.getApiRootUrl)
    @GET("v1/sqb/category/categories")
    Observable<ApiResponse<ZyActivityCategotyEntity>> getActCategories();

    //商品评价
    @GET("v1/sqb/order/evaluate")
    Observable<StatusWrapper<Object>> submitEvaluate(@Query("content") String content, @Query("star") float star, @Query("id") String id);
}
