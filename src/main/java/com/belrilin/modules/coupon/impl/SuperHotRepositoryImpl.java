/*
 * Fetches super-hot coupons for a cache key by building a SuperHotService proxy from the injected
 * Retrofit and mapping the response through ResponseMappers.unwrapper(). Retrofit is
 * field-injected after construction, so the field must be set before fetchSuperHotCoupons is
 * called.
 */
package com.belrilin.modules.coupon.impl;

import com.belrilin.modules.coupon.repository.SuperHotRepository;
import com.belrilin.modules.coupon.services.SuperHotService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;
import com.lorridor.network.bean.CouponItemResp;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class SuperHotRepositoryImpl implements SuperHotRepository {
    /**
     * Robust patch hook checked before the fetch runs.
     */
    public static ChangeQuickRedirect redirectTarget;
    @Inject
    Retrofit retrofit;

    /**
     * Empty because Retrofit comes through field injection.
     */
    @Inject
    public SuperHotRepositoryImpl() {
    }

    @Override
    public Observable<CouponItemResp> fetchSuperHotCoupons(String cachekey) {
        // The cache key is forwarded unchanged; a patch that handles the call returns its own
        // Observable instead.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{cachekey}, this, redirectTarget, false, 2534, new Class[]{String.class}, Observable.class);
        return patchProxyResult.isSupported ? (Observable) patchProxyResult.result : this.retrofit.create(SuperHotService.class).getSuperHotCoupons(cachekey).map(ResponseMappers.unwrapper());
    }
}
