/*
 * A stateless RxJava Function, reached through ResponseMappers.unwrapper(). It checks an
 * ApiResponse's status and emits only its result, or throws ApiException when the code is not
 * 1001. A response with a null status skips the check and yields its result, and input that is not
 * an ApiResponse fails the cast.
 */
package com.lorridor.common.network.retrofit.mapper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.common.bean.ApiResponse;

import io.reactivex.functions.Function;

public final class ResponseUnwrapper implements Function { // 获取ApiResponse<T>里的T
    public static ChangeQuickRedirect changeQuickRedirect;

    static final Function INSTANCE = new ResponseUnwrapper();
    private ResponseUnwrapper() {

    }
    @Override
    public Object apply(Object response) throws Exception {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                response
        },this,changeQuickRedirect,false,8227,new Class[]{Object.class},Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        return ResponseMappers.checkWithCache((ApiResponse)response);
    }
}
