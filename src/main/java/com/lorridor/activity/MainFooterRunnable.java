/*
 * Runnable that has MainActivity send its refresh-main-item broadcast when run, so the broadcast
 * can be queued for later.
 */
package com.lorridor.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class MainFooterRunnable implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    private final MainActivity activity;

    MainFooterRunnable(MainActivity act) {
        this.activity = act;
    }

    @Override
    public void run() {
        // Patched runs skip the broadcast entirely.
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 6606, new Class[0], Void.TYPE).isSupported) {
            activity.sendRefreshMainItemBroadcast();
        }
    }
}
