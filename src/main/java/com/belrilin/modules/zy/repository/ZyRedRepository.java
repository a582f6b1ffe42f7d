package com.belrilin.modules.zy.repository;

import com.belrilin.modules.zy.entity.ZyRedListEntity;

import io.reactivex.Observable;

/*
 * Des: 红包列表
 */
public interface ZyRedRepository {

    Observable<ZyRedListEntity> getRedList(String baseUrl, String isValid, String activityId, String fromType, String wp);
}
