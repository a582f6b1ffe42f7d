package com.belrilin.modules.zy.repository;

import com.belrilin.modules.zy.entity.FilterListEntity;

import io.reactivex.Observable;

/*
 * Des: 活动列表
 */
public interface ZyShopListRepository {

    Observable<FilterListEntity> fetchShopList(String baseUrl, String wp);
}
