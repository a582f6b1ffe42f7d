/*
 * Gives callers the Android main-thread scheduler as their PostExecutionThread, so results
 * observed on it are delivered on the UI thread.
 */
package com.belrilin.di.executor;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UIThread implements PostExecutionThread {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Inject
    UIThread() {}

    @Override
    public Scheduler getScheduler() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,557,new Class[0],Scheduler.class);
        // The scheduler is fetched from AndroidSchedulers on every call rather than stored in a
        // field.
        return patchProxyResult.isSupported?(Scheduler)patchProxyResult.result:AndroidSchedulers.mainThread();
    }
}
