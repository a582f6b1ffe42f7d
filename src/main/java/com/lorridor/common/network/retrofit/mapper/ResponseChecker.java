/*
 * A stateless RxJava Function, reached through ResponseMappers.checker(). It runs a StatusWrapper
 * through the status check and passes the same object on, or throws ApiException for a failing
 * code. Any other input type fails the cast with ClassCastException.
 */
package com.lorridor.common.network.retrofit.mapper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.common.bean.StatusWrapper;

import io.reactivex.functions.Function;

public final class ResponseChecker implements Function {
    public static ChangeQuickRedirect changeQuickRedirect;
    static final Function INSTANCE = new ResponseChecker();
    private ResponseChecker() {

    }
    @Override
    public Object apply(Object response) throws Exception {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                response
        },this,changeQuickRedirect,false,8228,new Class[]{Object.class},Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        // The cast selects the StatusWrapper overload of checkWithCache, not the ApiResponse one.
        return ResponseMappers.checkWithCache((StatusWrapper)response);
    }
}
