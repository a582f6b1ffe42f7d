/*
 * Runnable around CtripWebActivity.hidePop, so hiding can be scheduled wherever a Runnable is
 * accepted.
 */
package com.belrilin.modules.app.view.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class CtripWebRunnable implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final CtripWebActivity activity;

    CtripWebRunnable(CtripWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The proxy gets no arguments; a supported result skips hidePop.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1082, new Class[0], Void.TYPE).isSupported) {
            this.activity.hidePop();
        }
    }
}
