/*
 * Backend access for exclusive coupons: a paged list by type, a zone coupon list, a status query
 * and recording a claim. The two list calls map through ResponseMappers.unwrapper() to typed
 * entities. The status and record calls use ResponseMappers.checker() and emit Object. Every call
 * builds a WealCouponService from the injected Retrofit.
 */
package com.belrilin.modules.coupon.impl;

import com.belrilin.modules.app.entity.zone.WealCouponListEntity;
import com.belrilin.modules.coupon.entity.WealCouponListResp;
import com.belrilin.modules.coupon.repository.WealCouponRepository;
import com.belrilin.modules.coupon.services.WealCouponService;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class WealCouponRepositoryImpl implements WealCouponRepository {

    @Inject
    Retrofit retrofit;

    @Inject
    public WealCouponRepositoryImpl() {
    }

    /**
     * 专享券
     */
    @Override
    public Observable<WealCouponListResp> fetchWealCouponList(String type, String page) {
        // page is a String and is forwarded unchanged, so no numeric parsing or bounds check
        // happens in this class.
        return retrofit.create(WealCouponService.class).getWealCouponList(type, page).map(ResponseMappers.unwrapper());
    }

    /**
     * 专享券列表
     */
    @Override
    public Observable<WealCouponListEntity> fetchZoneWealCoupons() {
        return retrofit.create(WealCouponService.class).getZoneWealCoupons().map(ResponseMappers.unwrapper());
    }

    @Override
    public Observable<Object> fetchWealCouponStatus(String type) {
        // Like fetchWealCouponRecord, this yields Object through checker(), so subscribers get no
        // typed payload. The type argument passes through unchanged.
        return retrofit.create(WealCouponService.class).getWealCouponStatus(type).map(ResponseMappers.checker());
    }

    /**
     * 专享券保存领券的记录
     */
    @Override
    public Observable<Object> fetchWealCouponRecord(String type) {
        // This is a write-style call whose Observable carries only Object. Nothing is stored
        // locally.
        return retrofit.create(WealCouponService.class).getWealCouponRecord(type).map(ResponseMappers.checker());
    }

}
