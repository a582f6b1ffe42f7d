/*
 * Click listener bound to one CloudLoginActivity. It forwards each click, with the clicked view,
 * to the activity's onOpenPushSettings unless a Robust patch handles it first.
 */
package com.belrilin.modules.cloud.view.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class CloudLoginClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final CloudLoginActivity activity;
    CloudLoginClickListener(CloudLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1825, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        activity.onOpenPushSettings(v);
    }
}
