/*
 * Shop-list repository with a single request. fetchVipShops builds the list service from the
 * injected Retrofit, passes the URL and page number through unchanged, and maps the response
 * through ResponseMappers.unwrapper(). Retrofit must be injected before the call, and the
 * hot-patch proxy gets first refusal.
 */
package com.belrilin.modules.app.inject;

import com.belrilin.modules.app.entity.VipShopEntity;
import com.belrilin.modules.app.repository.VipShopRepository;
import com.belrilin.modules.app.services.VipShopListService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class VipShopRepositoryImpl implements VipShopRepository {
    // Hot-patch redirect; when a patch is loaded, calls go to the patch instead.
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Package-private so same-package injectors can set it. It is null until they do.
     */
    @Inject
    Retrofit retrofit;

    @Inject
    public VipShopRepositoryImpl() {
    }

    @Override
    public Observable<VipShopEntity> fetchVipShops(String url, int page) {
        // The int page is boxed into an Integer for the proxy's Object array, while int.class
        // still describes the declared primitive parameter.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url, new Integer(page)}, this, changeQuickRedirect,
                false, 862, new Class[]{String.class, int.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        // A fresh service proxy is created per call, and the URL and page reach the endpoint in
        // the same order they arrive.
        return retrofit.create(VipShopListService.class)
                .getVipShopList(url, page)
                .map(ResponseMappers.unwrapper());
    }
}
