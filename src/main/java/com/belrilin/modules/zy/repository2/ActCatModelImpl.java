/*
 * Fetches activity categories from a ZyIndexService obtained through
 * RetrofitClient.createServiceWithAltUrl and maps each response through
 * ResponseMappers.unwrapper() into a ZyActivityCategotyEntity stream. When the changeQuickRedirect
 * redirect supports the call, its Observable is returned instead.
 */
package com.belrilin.modules.zy.repository2;

import com.belrilin.modules.zy.contract.ActCatContract;
import com.belrilin.modules.zy.entity.ZyActivityCategotyEntity;
import com.belrilin.modules.zy.services.ZyIndexService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.common.network.retrofit.RetrofitClient;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;

import io.reactivex.Observable;

public class ActCatModelImpl implements ActCatContract.Model {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Observable<ZyActivityCategotyEntity> loadActCategories() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4181, new Class[0], Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        // The service is requested again on every call; this class holds no state of its own.
        return RetrofitClient.getInstance().createServiceWithAltUrl(ZyIndexService.class).getActCategories().map(ResponseMappers.unwrapper());
    }
}
