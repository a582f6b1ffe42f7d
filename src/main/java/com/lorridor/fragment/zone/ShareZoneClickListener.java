/*
 * Click listener that passes the tapped view to ShareZoneFragment.refreshGoodsList, so any view it
 * is attached to can trigger the refresh.
 */
package com.lorridor.fragment.zone;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ShareZoneClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect redirectTarget;
    private final ShareZoneFragment fragment;

    ShareZoneClickListener(ShareZoneFragment shareZoneFragment) {
        this.fragment = shareZoneFragment;
    }

    @Override
    public void onClick(View v) {
        // A Robust patch that reports onClick as handled stops the refresh from running.
        if (!PatchProxy.proxy(new Object[]{v}, this, redirectTarget, false, 9433, new Class[]{View.class}, Void.TYPE).isSupported) {
            fragment.refreshGoodsList(v);
        }
    }
}
