package com.velvovan.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Forwards a click to ManagerAddressActivity.onDeleteClick.
 */
public final class ManagerAddressSetDefaultClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final ManagerAddressActivity activity;
    ManagerAddressSetDefaultClickListener(ManagerAddressActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // When a Robust patch reports the call as supported, onDeleteClick is never reached.
        if (!PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 5431, new Class[]{View.class}, Void.TYPE).isSupported) {
            activity.onDeleteClick(v);
        }
    }
}
