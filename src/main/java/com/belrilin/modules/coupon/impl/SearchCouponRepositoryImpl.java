/*
 * Provides coupon search, filtered search, search tabs and paged coupon lists. Each method creates
 * a SearchCouponService proxy from the field-injected Retrofit, calls the matching service method
 * and maps the result through ResponseMappers.unwrapper(). The retrofit field must be assigned, as
 * SearchCouponRepositoryImplFactory does right after construction, before any method runs. Each
 * method first checks the Robust patch hook, which can replace its result.
 */
package com.belrilin.modules.coupon.impl;

import com.belrilin.modules.coupon.entity.SearchTabEntity;
import com.belrilin.modules.coupon.repository.SearchCouponRepository;
import com.belrilin.modules.coupon.services.SearchCouponService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;
import com.lorridor.network.bean.CouponItemResp;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class SearchCouponRepositoryImpl implements SearchCouponRepository {
    /**
     * Robust patch hook checked by all four repository methods.
     */
    public static ChangeQuickRedirect redirectTarget;
    /**
     * Package-private so SearchCouponRepositoryImplMembersInjector in this package can assign it.
     */
    @Inject
    Retrofit retrofit;

    /**
     * Intentionally empty; Retrofit is supplied later through the field.
     */
    @Inject
    public SearchCouponRepositoryImpl() {
    }

    @Override
    public Observable<CouponItemResp> searchCoupons(Map<String, String> map) {
        // The query map is forwarded as is, not copied or checked for empty values.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{map}, this, redirectTarget, false, 2525, new Class[]{Map.class}, Observable.class);
        return patchProxyResult.isSupported ? (Observable) patchProxyResult.result : this.retrofit.create(SearchCouponService.class).searchCoupons(map).map(ResponseMappers.unwrapper());
    }

    @Override
    public Observable<CouponItemResp> searchCouponsWithFilter(Map<String, String> map) {
        // Takes the same kind of map as searchCoupons but calls searchCouponsWithFilter on the
        // service, so the two differ only in the service endpoint method used.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{map}, this, redirectTarget, false, 2526, new Class[]{Map.class}, Observable.class);
        return patchProxyResult.isSupported ? (Observable) patchProxyResult.result : this.retrofit.create(SearchCouponService.class).searchCouponsWithFilter(map).map(ResponseMappers.unwrapper());
    }

    @Override
    public Observable<SearchTabEntity> fetchSearchTabs() {
        // No parameters, so the patch receives empty argument and type arrays.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, redirectTarget, false, 2527, new Class[0], Observable.class);
        return patchProxyResult.isSupported ? (Observable) patchProxyResult.result : this.retrofit.create(SearchCouponService.class).getSearchTabs().map(ResponseMappers.unwrapper());
    }

    @Override
    public Observable<CouponItemResp> fetchCouponsPage(String fuid, int page, String cachekey) {
        // page is boxed with Integer.valueOf for the argument array, while Integer.TYPE records
        // the primitive int in the signature; the page number goes to getCouponsPage with no range
        // check.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{fuid, Integer.valueOf(page), cachekey}, this, redirectTarget, false, 2528, new Class[]{String.class, Integer.TYPE, String.class}, Observable.class);
        return patchProxyResult.isSupported ? (Observable) patchProxyResult.result : this.retrofit.create(SearchCouponService.class).getCouponsPage(fuid, page, cachekey).map(ResponseMappers.unwrapper());
    }
}
