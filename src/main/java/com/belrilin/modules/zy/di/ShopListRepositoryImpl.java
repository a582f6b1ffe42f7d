/*
 * Fetches a shop list as an RxJava Observable of FilterListEntity. Each call sets the given base
 * URL on the injected Retrofit.Builder, builds a Retrofit, creates a ZyShopListService and calls
 * getShopList with the single query string, then maps the response through
 * ResponseMappers.unwrapper().
 */
package com.belrilin.modules.zy.di;

import com.belrilin.modules.zy.entity.FilterListEntity;
import com.belrilin.modules.zy.repository.ZyShopListRepository;
import com.belrilin.modules.zy.services.ZyShopListService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class ShopListRepositoryImpl implements ZyShopListRepository {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Filled by the factory or ShopListRepositoryMembersInjector; it must be set before
     * fetchShopList runs.
     */
    @Inject
    Retrofit.Builder retrofitBuilder;

    @Inject
    public ShopListRepositoryImpl() {
    }

    @Override
    public Observable<FilterListEntity> fetchShopList(String baseUrl, String query) {
        // Robust hot-fix hook: a loaded patch may supply the result instead
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{baseUrl, query}, this, patchRedirect, false, 4385, new Class[]{String.class, String.class}, Observable.class);
        // baseUrl changes the shared builder in place, so the URL from this call remains on it for
        // later builds. A new Retrofit and service are created on every call.
        return proxyResult.isSupported ? (Observable)proxyResult.result : this.retrofitBuilder.baseUrl(baseUrl).build().create(ZyShopListService.class).getShopList(query).map(ResponseMappers.unwrapper());
    }
}
