/*
 * Repository for city, category, list, detail and share data. Unlike the sibling repositories, it
 * receives Retrofit through its constructor, and every fetch method goes through createService,
 * which builds a MeituanService proxy from that Retrofit. Each call then maps the service's
 * Observable through ResponseMappers.unwrapper(). Each public method and createService start with
 * a Robust patch check that can replace the method's result.
 */
package com.belrilin.modules.coupon.impl;

import com.belrilin.modules.coupon.entity.meituan.CategoryResp;
import com.belrilin.modules.coupon.entity.meituan.CityListResp;
import com.belrilin.modules.coupon.entity.meituan.HotCityResp;
import com.belrilin.modules.coupon.entity.meituan.MeituanListResp;
import com.belrilin.modules.coupon.entity.meituan.PageDetailResp;
import com.belrilin.modules.coupon.entity.meituan.ShareResp;
import com.belrilin.modules.coupon.repository.MeituanRepository;
import com.belrilin.modules.coupon.services.MeituanService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class MeituanRepositoryImpl implements MeituanRepository {

    public static ChangeQuickRedirect redirectTarget;
    /**
     * Set once by the constructor and never reassigned, so it is usable as soon as the object
     * exists.
     */
    private Retrofit retrofit;

    /**
     * Constructor injection means the factory passes the Retrofit in directly and no members
     * injector is needed.
     */
    @Inject
    public MeituanRepositoryImpl(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public Observable<CityListResp> fetchCityList() {
        // No arguments, so the patch receives an empty argument array and an empty type list.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, redirectTarget, false, 2515, new Class[0], Observable.class);
        return patchProxyResult.isSupported ? (Observable) patchProxyResult.result : createService().getCityList().map(ResponseMappers.unwrapper());
    }

    @Override
    public Observable<HotCityResp> fetchHotCities() {
        // Same flow as fetchCityList, calling getHotCities on a fresh service proxy.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, redirectTarget, false, 2516, new Class[0], Observable.class);
        return patchProxyResult.isSupported ? (Observable) patchProxyResult.result : createService().getHotCities().map(ResponseMappers.unwrapper());
    }

    @Override
    public Observable<CategoryResp> fetchCategoriesById(int id) {
        // id is boxed with Integer.valueOf for the argument array, while Integer.TYPE records the
        // declared primitive int parameter.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(id)}, this, redirectTarget, false, 2517, new Class[]{Integer.TYPE}, Observable.class);
        return patchProxyResult.isSupported ? (Observable) patchProxyResult.result : createService().getCategories(id).map(ResponseMappers.unwrapper());
    }

    @Override
    public Observable<CityListResp> fetchCityListByName(String name) {
        // The name is forwarded unchanged; null or empty values are passed on to the service as
        // they are.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{name}, this, redirectTarget, false, 2518, new Class[]{String.class}, Observable.class);
        return patchProxyResult.isSupported ? (Observable) patchProxyResult.result : createService().getCityListByName(name).map(ResponseMappers.unwrapper());
    }

    @Override
    public Observable<MeituanListResp> fetchMeituanList(Map<String, Object> map) {
        // The map is passed by reference, not copied, so later changes by the caller before the
        // request is built could affect it.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{map}, this, redirectTarget, false, 2519, new Class[]{Map.class}, Observable.class);
        return patchProxyResult.isSupported ? (Observable) patchProxyResult.result : createService().getMeituanList(map).map(ResponseMappers.unwrapper());
    }

    @Override
    public Observable<PageDetailResp> fetchPageDetail(String itemId, String cityId, String extra) {
        // The three strings go to getPageDetail in the same order they are received: item, city,
        // extra.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{itemId, cityId, extra}, this, redirectTarget, false, 2520, new Class[]{String.class, String.class, String.class}, Observable.class);
        return patchProxyResult.isSupported ? (Observable) patchProxyResult.result : createService().getPageDetail(itemId, cityId, extra).map(ResponseMappers.unwrapper());
    }

    @Override
    public Observable<ShareResp> fetchShare(String itemId, String cityId) {
        // Same pattern as fetchPageDetail without the extra argument.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{itemId, cityId}, this, redirectTarget, false, 2521, new Class[]{String.class, String.class}, Observable.class);
        return patchProxyResult.isSupported ? (Observable) patchProxyResult.result : createService().getShare(itemId, cityId).map(ResponseMappers.unwrapper());
    }

    /**
     * Called once per fetch, so each request uses a newly created proxy; because this method has
     * its own patch hook, one patch here can change the service used by all seven fetch methods.
     */
    private MeituanService createService() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, redirectTarget, false, 2522, new Class[0], MeituanService.class);
        return patchProxyResult.isSupported ? (MeituanService) patchProxyResult.result : this.retrofit.create(MeituanService.class);
    }
}
