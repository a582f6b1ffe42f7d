/*
 * Runnable that holds an Upgrade and, when run, passes it to MainActivity.showUpgradeDialog, so
 * the dialog can be shown later from a queue.
 */
package com.lorridor.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.bean.Upgrade;

public final class MainUpgradeRunnable implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    private final MainActivity activity;
    /**
     * Captured at construction; the dialog shows this upgrade even if newer data arrives before
     * the task runs.
     */
    private final Upgrade upgrade;

    MainUpgradeRunnable(MainActivity act, Upgrade upgradeInfo) {
        this.activity = act;
        this.upgrade = upgradeInfo;
    }

    @Override
    public void run() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 6612, new Class[0], Void.TYPE).isSupported) {
            activity.showUpgradeDialog(upgrade);
        }
    }
}
