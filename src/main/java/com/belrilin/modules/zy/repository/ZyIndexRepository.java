package com.belrilin.modules.zy.repository;

import com.belrilin.modules.zy.entity.ActCatListEntity;
import com.belrilin.modules.zy.entity.TopListEntity;
import com.belrilin.modules.zy.entity.ZyActivityCategotyEntity;
import com.belrilin.modules.zy.entity.ZyCategoryBeanListEntity;

import io.reactivex.Observable;

/*
 * Des: 排行榜与活动分类
 */
public interface ZyIndexRepository {

    //top影响力; the base URL is the last parameter
    Observable<TopListEntity> getTopList(String cid, String wp, String baseUrl);

    //排行榜分类
    Observable<ZyCategoryBeanListEntity> getCategoryList(String baseUrl);

    //活动主页分类
    Observable<ZyActivityCategotyEntity> getActivityCategory(String baseUrl);

    //活动分类
    Observable<ActCatListEntity> getActCatList(String baseUrl, String cid, String wp);
}
