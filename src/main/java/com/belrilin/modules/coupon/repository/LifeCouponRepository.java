package com.belrilin.modules.coupon.repository;

import com.belrilin.modules.coupon.entity.CouponItemResp;
import com.belrilin.modules.coupon.entity.LifeCategoryResp;

import io.reactivex.Observable;

/**
 * 生活优惠券：分类和某个分类下的券
 */
public interface LifeCouponRepository {

    Observable<LifeCategoryResp> fetchCategories();

    Observable<CouponItemResp> fetchCoupons(String categoryId, String fuid, String cachekey);
}
