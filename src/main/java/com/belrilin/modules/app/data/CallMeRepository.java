/*
 * Implements the CallMeContract model with three stateless methods. Each method asks the shared
 * RetrofitClient for a CallMeService, calls the matching endpoint, and maps each emitted response
 * through ResponseMappers.unwrapper into the entity type the contract declares. Before doing so,
 * each method asks Robust whether a loaded patch handles the call, and if one does, it returns the
 * patch's Observable instead.
 */
package com.belrilin.modules.app.data;

import com.belrilin.modules.app.contract.CallMeContract;
import com.belrilin.modules.app.entity.CallMeEntity;
import com.belrilin.modules.app.entity.SuningCategoryEntity;
import com.belrilin.modules.app.services.CallMeService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.common.network.retrofit.RetrofitClient;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;

import io.reactivex.Observable;

public class CallMeRepository implements CallMeContract.Model {

    // Robust hot-fix hook: a loaded patch may take over the methods below
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Observable<SuningCategoryEntity> getSuningCategory() {
        // isSupported tells whether a patch ran; if it did, its result is cast to Observable and
        // returned without further checks.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 645,
                new Class[0], Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }

        // unwrapper turns each wrapped response into the entity the contract expects; how failed
        // responses are treated is decided inside ResponseMappers.
        return RetrofitClient.getInstance().createService(CallMeService.class)
                .getSuningCategory()
                .map(ResponseMappers.unwrapper());
    }

    @Override
    public Observable<CallMeEntity> getCallMeInfo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 646,
                new Class[0], Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        return RetrofitClient.getInstance().createService(CallMeService.class)
                .getCallMeInfo()
                .map(ResponseMappers.unwrapper());
    }

    @Override
    public Observable<CallMeEntity> submitCallMe(String mobile, String url, String xlatsSign) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{mobile, url, xlatsSign}, this, changeQuickRedirect,
                false, 647, new Class[]{String.class, String.class, String.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        // The mobile, url and xlatsSign values are passed to the service unchanged and in this
        // order; no validation happens here.
        return RetrofitClient.getInstance().createService(CallMeService.class)
                .submitCallMe(mobile, url, xlatsSign)
                .map(ResponseMappers.unwrapper());
    }

}
