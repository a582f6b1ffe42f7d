/*
 * Runnable that calls FxTopCashActivity.reload when run, so a reload can be handed to anything
 * that executes Runnables; a supported PatchProxy result skips reload.
 */
package com.belrilin.modules.fx.view.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

final class FxTopCashRunnable implements java.lang.Runnable {
    public static ChangeQuickRedirect patchRedirect;
    private final FxTopCashActivity activity;

    FxTopCashRunnable(FxTopCashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3695, new Class[0], Void.TYPE).isSupported) {
            activity.reload();
        }
    }
}
