/*
 * Runs CpsWebActivity.runTask when executed, unless a Robust patch in changeQuickRedirect takes
 * over the run first.
 */
package com.belrilin.modules.app.view.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class CpsWebRunnable implements Runnable {

    public static ChangeQuickRedirect changeQuickRedirect;
    private final CpsWebActivity activity;

    CpsWebRunnable(CpsWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // run takes no arguments, so the argument and type arrays handed to PatchProxy are empty.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1057, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Runs on whichever thread executes this Runnable, because no thread switch happens here.
        activity.runTask();
    }
}
