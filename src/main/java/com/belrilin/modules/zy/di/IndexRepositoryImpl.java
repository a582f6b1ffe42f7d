/*
 * Serves the index screen's data through ZyIndexService: a top list for a location, the category
 * list, the activity categories, and a list for one category within one activity. All four methods
 * follow one pattern. A Robust patch gets first claim on the call; otherwise the injected
 * Retrofit.Builder is pointed at the base URL and built, and the reply of the matching service
 * method is unwrapped by ResponseMappers.unwrapper(). The builder is the only state, and it is
 * shared by all four methods.
 */
package com.belrilin.modules.zy.di;

import com.belrilin.modules.zy.entity.ActCatListEntity;
import com.belrilin.modules.zy.entity.TopListEntity;
import com.belrilin.modules.zy.entity.ZyActivityCategotyEntity;
import com.belrilin.modules.zy.entity.ZyCategoryBeanListEntity;
import com.belrilin.modules.zy.repository.ZyIndexRepository;
import com.belrilin.modules.zy.services.ZyIndexService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class IndexRepositoryImpl implements ZyIndexRepository {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Each call overwrites the builder's base URL before building, so the URL left on it is
     * whichever call ran last.
     */
    @Inject
    Retrofit.Builder retrofitBuilder;

    /**
     * Empty constructor; every method needs retrofitBuilder injected first.
     */
    @Inject
    public IndexRepositoryImpl() {
    }

    @Override
    public Observable<TopListEntity> getTopList(String latitude, String longtitude, String baseUrl) {
        // Unlike the other methods, baseUrl comes last here, so callers pass latitude and
        // longtitude first; the patch's parameter types list follows the same order.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{latitude, longtitude, baseUrl}, this, patchRedirect, false, 4352, new Class[]{String.class, String.class, String.class}, Observable.class);
        // Only latitude and longtitude reach the service, both as strings, and the reply is
        // unwrapped into a TopListEntity.
        return result.isSupported ? (Observable) result.result : this.retrofitBuilder.baseUrl(baseUrl).build().create(ZyIndexService.class).getTopList(latitude, longtitude).map(ResponseMappers.unwrapper());
    }

    @Override
    public Observable<ZyCategoryBeanListEntity> getCategoryList(String baseUrl) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{baseUrl}, this, patchRedirect, false, 4353, new Class[]{String.class}, Observable.class);
        // No request arguments: only the base URL varies between calls.
        return result.isSupported ? (Observable) result.result : this.retrofitBuilder.baseUrl(baseUrl).build().create(ZyIndexService.class).getCategoryList().map(ResponseMappers.unwrapper());
    }

    @Override
    public Observable<ZyActivityCategotyEntity> getActivityCategory(String baseUrl) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{baseUrl}, this, patchRedirect, false, 4354, new Class[]{String.class}, Observable.class);
        // Same shape as getCategoryList, but the reply is unwrapped into a
        // ZyActivityCategotyEntity.
        return result.isSupported ? (Observable) result.result : this.retrofitBuilder.baseUrl(baseUrl).build().create(ZyIndexService.class).getActivityCategory().map(ResponseMappers.unwrapper());
    }

    @Override
    public Observable<ActCatListEntity> getActCatList(String baseUrl, String categotyId, String activityId) {
        // categotyId precedes activityId both in the patch arguments and in the service call.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{baseUrl, categotyId, activityId}, this, patchRedirect, false, 4355, new Class[]{String.class, String.class, String.class}, Observable.class);
        return result.isSupported ? (Observable) result.result : this.retrofitBuilder.baseUrl(baseUrl).build().create(ZyIndexService.class).getActCatList(categotyId, activityId).map(ResponseMappers.unwrapper());
    }
}
