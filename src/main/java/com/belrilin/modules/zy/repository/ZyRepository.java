package com.belrilin.modules.zy.repository;

import com.belrilin.modules.zy.entity.FilterListEntity;

import io.reactivex.Observable;

/*
 * Des: 搜索活动列表
 */
public interface ZyRepository {

    Observable<FilterListEntity> getFilterList(String baseUrl, String keyword, String wp);
}
