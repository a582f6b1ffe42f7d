/*
 * Lazily created singleton holding one IRequestExecutor. It is an OkHttpRequestManager by default,
 * and setRequestManager can replace it at runtime.
 */
package com.seldeno.sdk.comm.net;

import android.content.Context;

import com.seldeno.sdk.comm.pi.IRequestExecutor;

public class RequestFactory {
    public static volatile RequestFactory instance = null;

    public IRequestExecutor requestManager;
    public RequestFactory(Context context){
        if (requestManager == null){
            requestManager = new OkHttpRequestManager();
            if (requestManager != null){
            }
        }
    }

    public static RequestFactory getInstance(Context context){
        // Double-checked locking. The volatile field lets the unlocked check skip the lock once
        // the factory exists. The inner check stops two threads that both saw null from building
        // two factories. The context of later calls is ignored.
        if (instance == null){
            synchronized (RequestFactory.class){
                if (instance == null){
                    instance = new RequestFactory(context);
                }
            }
        }
        return instance;
    }

    public IRequestExecutor getRequestManager() {
        return requestManager;
    }

    public void setRequestManager(IRequestExecutor requestManager) {
        this.requestManager = requestManager;
    }
}
