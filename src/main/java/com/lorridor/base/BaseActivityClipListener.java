/*
 * Forwards each primary-clip change to the BaseActivity's _lambda$onCreate$0$BaseActivity method.
 */
package com.lorridor.base;

import android.content.ClipboardManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class BaseActivityClipListener implements ClipboardManager.OnPrimaryClipChangedListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final BaseActivity activity;

    BaseActivityClipListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrimaryClipChanged() {
        // isSupported is true only when a Robust hot patch handled the call, and then the activity
        // method is skipped.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7960, new Class[0], Void.TYPE).isSupported) {
            activity._lambda$onCreate$0$BaseActivity();
        }
    }
}
