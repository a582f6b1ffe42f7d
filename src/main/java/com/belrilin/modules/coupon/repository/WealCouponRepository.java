package com.belrilin.modules.coupon.repository;

import com.belrilin.modules.app.entity.zone.WealCouponListEntity;
import com.belrilin.modules.coupon.entity.WealCouponListResp;

import io.reactivex.Observable;

/**
 * 福利券：分类列表、某分类下的券、领取记录和领取状态
 */
public interface WealCouponRepository {

    Observable<WealCouponListResp> fetchWealCouponList(String type, String page);

    Observable<WealCouponListEntity> fetchZoneWealCoupons();

    Observable<Object> fetchWealCouponStatus(String type);

    Observable<Object> fetchWealCouponRecord(String type);
}
