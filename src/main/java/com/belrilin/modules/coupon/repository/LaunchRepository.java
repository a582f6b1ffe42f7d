package com.belrilin.modules.coupon.repository;

import com.belrilin.modules.coupon.entity.LaunchEntity;

import io.reactivex.Observable;

/**
 * 开屏数据
 */
public interface LaunchRepository {
    Observable<LaunchEntity> fetchLaunch();
}
