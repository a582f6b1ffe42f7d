/*
 * Base Rx observer that turns failed calls into app-wide reactions. onError maps each ApiException
 * code to a logout, the login route or a broadcast, then logs the code and message through
 * logError; other errors are logged under code 4001 with a fixed message. onNext and onComplete do
 * nothing, so subclasses override what they need.
 */
package com.lorridor.common.network.retrofit;

import android.content.Intent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.BaseApplication;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.network.retrofit.exception.ApiException;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.common.utils.UrlRouter;

import io.reactivex.observers.DisposableObserver;

public abstract class BaseObserver<T> extends DisposableObserver<T> {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public void onNext(T data) {
    }

    @Override
    public void onError(Throwable e) {
        if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 8214, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        if (e != null && e instanceof ApiException) {
            ApiException exception = (ApiException) e;
            int code = exception.getCode();
            // Codes without a branch of their own are only logged.
            if (code == 1002) {
                NetworkClient.getInstance().logout(exception.getMsg());
            } else if (code == 4000) {
                UrlRouter.openWechatLogin(BaseApplication.appContext);
            } else if (code == 4003) {
                Intent intent = new Intent("show_no_oauth_action");
                BaseApplication.appContext.sendBroadcast(intent);
            } else if (code == 5001) {
                Intent intent = new Intent();
                intent.putExtra("navigate", exception.getNavigate());
                intent.setAction("show_upgrade_dialog_action");
                BaseApplication.appContext.sendBroadcast(intent);
            } else if (code == 503) {
                // toast
                Intent intent = new Intent("base_show_toast_action");
                intent.putExtra("msg", exception.getMsg());
                BaseApplication.appContext.sendBroadcast(intent);
                // The message is cleared after it is sent for the toast, so the log line below
                // records an empty message.
                exception.setMsg("");
            }
            logError(((ApiException) e).getCode(), exception.getMsg());
        } else {
            LogUtils.logNotice("exception",e.toString());
            logError(4001, "服务器开小差了");
        }
    }

    @Override
    public void onComplete() {
    }

    /**
     * Public and non-final, so subclasses can call or override it; it writes one notice line with
     * the code in the tag.
     */
    public void logError(int code, String msg) {
        if (PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, changeQuickRedirect, false, 8215, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logNotice("code:" + code, "|| message:" + msg);
    }
}
