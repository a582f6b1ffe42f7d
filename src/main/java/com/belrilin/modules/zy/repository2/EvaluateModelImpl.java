/*
 * Sends an evaluation through ZyIndexService.submitEvaluate and passes the response through
 * ResponseMappers.checker(). The result is an Observable<Object>, because EvaluatePresenter's
 * success callback ignores the emitted value. When the changeQuickRedirect redirect supports the
 * call, its Observable is returned instead.
 */
package com.belrilin.modules.zy.repository2;

import com.belrilin.modules.zy.contract.EvaluateContract;
import com.belrilin.modules.zy.services.ZyIndexService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.common.network.retrofit.RetrofitClient;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;

import io.reactivex.Observable;

public class EvaluateModelImpl implements EvaluateContract.Model {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Observable<Object> submitEvaluate(String commentContent, float stars, String id) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{commentContent, new Float(stars), id}, this, changeQuickRedirect, false, 4182, new Class[]{String.class, Float.TYPE, String.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        // checker() is used here where ActCatModelImpl uses unwrapper(). stars is forwarded as the
        // raw float, with no rounding or range check in this class.
        return RetrofitClient.getInstance().createServiceWithAltUrl(ZyIndexService.class).submitEvaluate(commentContent, stars, id).map(ResponseMappers.checker());
    }
}
