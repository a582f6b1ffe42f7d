/*
 * Provides the RxJava functions that vet server responses. Each one first copies the cache flags
 * from the status into CommonModule, then either throws ApiException for a code other than 1001 or
 * passes the response on. unwrapper() emits the ApiResponse payload, and checker() emits the
 * StatusWrapper itself. Both return shared stateless singletons.
 */
package com.lorridor.common.network.retrofit.mapper;

import com.meituan.robust.ChangeQuickRedirect;
import com.lorridor.common.BaseApplication;
import com.lorridor.common.CommonModule;
import com.lorridor.common.bean.ApiResponse;
import com.lorridor.common.bean.CacheBean;
import com.lorridor.common.bean.StatusWrapper;
import com.lorridor.common.network.retrofit.exception.ApiException;
import com.lorridor.common.utils.EventTracker;

import io.reactivex.functions.Function;

public class ResponseMappers {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Unchecked: the one raw singleton serves every T, and the caller's stream type decides what
     * the payload is cast to.
     */
    public static <T> Function<ApiResponse<T>, T> unwrapper() {
        return ResponseUnwrapper.INSTANCE;
    }

    /**
     * Applies the server cache flags, then returns the payload or throws ApiException. A response
     * with no status passes; otherwise code 1001 is the only success.
     */
    static <T> T checkWithCache(ApiResponse<T> response) throws Exception {
        if (response.getStatus() != null) {
            CacheBean cacheBean = response.getStatus().getDemotion();
            // Flags are applied before the code check, so they take effect even when the response
            // then fails. Open 1 sets ready true, forbid 1 sets authorized true, and any other
            // value sets false.
            if (cacheBean != null) {
                CommonModule.getInstance().setReady(cacheBean.getOpen() == 1);
                CommonModule.getInstance().setRunState(cacheBean.getTime());
                CommonModule.getInstance().setAuthorized(cacheBean.getForbid() == 1 ? true : false);
            }
        }
        // 1001 表示请求成功
        if (response.getStatus() != null && response.getStatus().getCode() != 1001) {
            // Only this overload reports the failing code to EventTracker, as a decimal string
            // such as "1002", before throwing.
            EventTracker.reportNetworkFailure(BaseApplication.appContext, "" + response.getStatus().getCode(), "");
            throw new ApiException(response.getStatus().getCode(), response.getStatus().getMsg(), response.getStatus().getNavigate());
        }
        return response.getResult();
    }

    public static Function<StatusWrapper, Object> checker() {
        return ResponseChecker.INSTANCE;
    }

    /**
     * Mirrors the ApiResponse overload but returns the wrapper itself, cast to T without a check,
     * and does not report the failure to EventTracker.
     */
    static <T> T checkWithCache(StatusWrapper response) throws Exception {
        if (response.getStatus() != null) {
            CacheBean cacheBean = response.getStatus().getDemotion();
            if (cacheBean != null) {
                CommonModule.getInstance().setReady(cacheBean.getOpen() == 1);
                CommonModule.getInstance().setRunState(cacheBean.getTime());
                CommonModule.getInstance().setAuthorized(cacheBean.getForbid() == 1 ? true : false);
            }
        }

        if (response.getStatus() != null && response.getStatus().getCode() != 1001) {
            throw new ApiException(response.getStatus().getCode(), response.getStatus().getMsg(), response.getStatus().getNavigate());
        }
        return (T) response;
    }
}
