/*
 * Coupon data repository that turns each request into a Retrofit call. Every fetch method builds
 * the coupon service interface from the injected Retrofit, calls one endpoint with its arguments,
 * and maps the response through ResponseMappers.unwrapper() so the Observable emits the declared
 * entity type. The retrofit field is the only shared state. The members injector or the factory
 * must set it before any fetch method runs. Each method first offers the call to the hot-patch
 * proxy and returns that result when the proxy reports support.
 */
package com.belrilin.modules.app.inject;

import com.belrilin.modules.app.entity.SuningCategoryEntity;
import com.belrilin.modules.app.entity.SuningCouponLinkEntity;
import com.belrilin.modules.app.entity.zone.ZoneShareEntity;
import com.belrilin.modules.app.repository.SuningCouponRepository;
import com.belrilin.modules.app.services.SuningCouponService;
import com.belrilin.modules.coupon.entity.SuningListEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class SuningCouponRepositoryImpl implements SuningCouponRepository {
    // Hot-patch redirect; when a patch is loaded, calls go to the patch instead.
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Package-private so the injector and factory in this package can assign it directly. The
     * constructor leaves it null.
     */
    @Inject
    Retrofit retrofit;

    /**
     * Empty on purpose: the Retrofit dependency arrives afterwards by field injection, not as a
     * constructor parameter.
     */
    @Inject
    public SuningCouponRepositoryImpl() {
    }


    @Override
    public Observable<SuningListEntity> fetchCoupons(String section, String categories) {
        // Both arrays mirror this method's parameters in count, order and type, and
        // Observable.class mirrors its return type.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{section, categories}, this, changeQuickRedirect, false,
                853, new Class[]{String.class, String.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        // The service call takes categories first and section second, the reverse of this method's
        // parameter order. For example, fetchCoupons("a", "b") calls getCouponList("b", "a"). A
        // new service proxy is created on each call.
        return retrofit.create(SuningCouponService.class)
                .getCouponList(categories, section)
                .map(ResponseMappers.unwrapper());
    }

    @Override
    public Observable<SuningCategoryEntity> fetchCategories() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 854, new Class[0],
                Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        // Takes no arguments, so the proxy gets empty arrays. The chain is otherwise the same as
        // for the other fetch methods.
        return retrofit.create(SuningCouponService.class)
                .getCategories()
                .map(ResponseMappers.unwrapper());
    }

    @Override
    public Observable<ZoneShareEntity> fetchZoneShare(String itemId, String categories) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{itemId, categories}, this, changeQuickRedirect, false,
                855, new Class[]{String.class, String.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        // Unlike fetchCoupons, both arguments pass through in the order they arrive: itemId, then
        // categories.
        return retrofit.create(SuningCouponService.class)
                .getZoneShare(itemId, categories)
                .map(ResponseMappers.unwrapper());
    }

    @Override
    public Observable<SuningCouponLinkEntity> fetchCouponLink(String itemId, String itemUrl) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{itemId, itemUrl}, this, changeQuickRedirect, false,
                856, new Class[]{String.class, String.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        // The item id and the item URL pass straight to the link endpoint, and the mapped
        // Observable emits the link entity.
        return retrofit.create(SuningCouponService.class)
                .getCouponLink(itemId, itemUrl)
                .map(ResponseMappers.unwrapper());
    }
}
