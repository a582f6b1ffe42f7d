/*
 * Wraps a request executor from RequestFactory behind a lazily built singleton. It offers a config
 * fetch that returns the response and a tracker report that discards it, both sent as GET. The
 * executor is a static field set in the constructor, so getExecutor returns null until an instance
 * has been built once.
 */
package com.seldeno.sdk.comm.managers;

import android.content.Context;

import com.seldeno.sdk.comm.constants.MethodName;
import com.seldeno.sdk.comm.net.RequestFactory;
import com.seldeno.sdk.comm.pi.IRequestExecutor;
import com.seldeno.sdk.comm.view.BaseAdView;

public class ReqManager {
    public static ReqManager instance;
    public static IRequestExecutor executor;

    public ReqManager(Context context) {
        // Every construction, including a direct call to the public constructor, overwrites the
        // shared static executor.
        executor = RequestFactory.getInstance(context).getRequestManager();
    }

    public static IRequestExecutor getExecutor() {
        return executor;
    }

    /**
     * Double-checked locking; only the first call's Context is used, and later calls ignore
     * theirs.
     */
    public static ReqManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ReqManager.class) {
                if (instance == null) {
                    instance = new ReqManager(context);
                }
            }
        }
        return instance;
    }

    public void storeInfo(BaseAdView baseAdView, int flag, String errorTag) {
    }

    public String pullConfig(final String url) {
        // Passes no tracker argument and returns whatever string the executor yields for the URL.
        return executor.get(url, MethodName.GET, null);
    }

    public void report(String url, final String tracker) {
        // The tracker is forwarded as the third argument, and nothing is returned to the caller.
        executor.send(url, MethodName.GET, tracker);
    }
}
