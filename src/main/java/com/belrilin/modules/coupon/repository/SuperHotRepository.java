package com.belrilin.modules.coupon.repository;

import com.lorridor.network.bean.CouponItemResp;

import io.reactivex.Observable;

/**
 * 超级爆款列表
 */
public interface SuperHotRepository {

    Observable<CouponItemResp> fetchSuperHotCoupons(String cachekey);
}
