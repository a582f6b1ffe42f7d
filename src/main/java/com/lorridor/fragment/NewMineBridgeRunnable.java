/*
 * Calls NewMineFragment's bridge$lambda$0$NewMineFragment when run, unless a Robust patch takes
 * over.
 */
package com.lorridor.fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class NewMineBridgeRunnable implements Runnable{
    public static ChangeQuickRedirect changeQuickRedirect;
    private final NewMineFragment fragment;

    NewMineBridgeRunnable(NewMineFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void run() {
        // The target method takes no arguments, so both the argument array and the type array are
        // empty.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8846, new Class[0], void.class).isSupported) {
            fragment.bridge$lambda$0$NewMineFragment();
        }
    }
}
