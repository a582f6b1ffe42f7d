/*
 * Runnable that holds a TabInfo and, when run, passes it to MainActivity.updateTabs, so the tab
 * update can be queued for later.
 */
package com.lorridor.activity;

import com.belrilin.entity.TabInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class MainTabRunnable implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    private final MainActivity activity;
    /**
     * Captured at construction, so the update uses the tab data as it stood when the task was
     * made.
     */
    private final TabInfo tab;

    MainTabRunnable(MainActivity act, TabInfo tabInfo) {
        this.activity = act;
        this.tab = tabInfo;
    }

    @Override
    public void run() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 6600, new Class[0], Void.TYPE).isSupported) {
            activity.updateTabs(tab);
        }
    }
}
