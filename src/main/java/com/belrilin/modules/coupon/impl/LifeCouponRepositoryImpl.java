/*
 * Serves life-coupon data: category lists and coupons for a category, each fetched through a
 * LifeCouponService proxy created from the injected Retrofit and mapped through
 * ResponseMappers.unwrapper(). Retrofit is field-injected after construction, and the constructor
 * is package-private, so only code in this package, such as LifeCouponRepositoryImplFactory, can
 * build the object and fill the field before either fetch is used.
 */
package com.belrilin.modules.coupon.impl;

import com.belrilin.modules.coupon.entity.CouponItemResp;
import com.belrilin.modules.coupon.entity.LifeCategoryResp;
import com.belrilin.modules.coupon.repository.LifeCouponRepository;
import com.belrilin.modules.coupon.services.LifeCouponService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class LifeCouponRepositoryImpl implements LifeCouponRepository {
    /**
     * Robust patch hook consulted at the top of both fetch methods.
     */
    public static ChangeQuickRedirect redirectTarget;
    /**
     * Package-private so the same-package members injector can assign it directly.
     */
    @Inject
    Retrofit retrofit;

    /**
     * Package-private, which limits construction to this package.
     */
    @Inject
    LifeCouponRepositoryImpl() {
    }

    @Override
    public Observable<LifeCategoryResp> fetchCategories() {
        // A patch that handles this call supplies the returned Observable; otherwise a new service
        // proxy is created for this request.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, redirectTarget, false, 2508, new Class[0], Observable.class);
        return patchProxyResult.isSupported ? (Observable) patchProxyResult.result : this.retrofit.create(LifeCouponService.class).getCategories().map(ResponseMappers.unwrapper());
    }

    @Override
    public Observable<CouponItemResp> fetchCoupons(String categoryId, String fuid, String cachekey) {
        // The three strings are boxed into the argument array with their matching String classes
        // so a patch can see the same signature; they are forwarded unchanged, with no null or
        // empty checks here.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{categoryId, fuid, cachekey}, this, redirectTarget, false, 2509, new Class[]{String.class, String.class, String.class}, Observable.class);
        return patchProxyResult.isSupported ? (Observable) patchProxyResult.result : this.retrofit.create(LifeCouponService.class).getCoupons(categoryId, fuid, cachekey).map(ResponseMappers.unwrapper());
    }
}
