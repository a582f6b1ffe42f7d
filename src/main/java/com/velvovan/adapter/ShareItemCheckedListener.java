/*
 * Relays a check-state change on a share item's compound button to
 * ShareItemsAdapter.onItemCheckChanged, identifying the item by its ShareItemBean rather than by
 * an index.
 */
package com.velvovan.adapter;

import android.widget.CompoundButton;

import com.velvovan.bean.ShareItemBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ShareItemCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public static ChangeQuickRedirect patchRedirect;
    private final ShareItemBean shareItemBean;
    private final ShareItemsAdapter shareItemsAdapter;

    ShareItemCheckedListener(ShareItemsAdapter shareItemsAdapter, ShareItemBean shareItemBean) {
        this.shareItemsAdapter = shareItemsAdapter;
        this.shareItemBean = shareItemBean;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // For the PatchProxy argument array the boolean is boxed as a Byte of 1 or 0 while its
        // declared type stays Boolean.TYPE, and the adapter still gets the plain boolean.
        if (!PatchProxy.proxy(new Object[]{buttonView, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, 5791, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            this.shareItemsAdapter.onItemCheckChanged(this.shareItemBean, buttonView, isChecked);
        }
    }
}
