/*
 * Switch listener for a group row. bindItem builds a new one on each bind with the row position,
 * and each change is forwarded to the holder, which decides whether to post an event.
 */
package com.belrilin.modules.cloud.view.viewholder;

import android.widget.CompoundButton;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ZoneCheckListener implements CompoundButton.OnCheckedChangeListener {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Fixed at construction, so the event carries the position of the bind that created this
     * listener.
     */
    private final int position;
    private final CloudGroupListViewHolder holder;

    ZoneCheckListener(CloudGroupListViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (PatchProxy.proxy(new Object[]{buttonView, new Byte((isChecked ? (byte) 1 : (byte) 0))}, this, patchRedirect, false, 1966, new Class[]{CompoundButton.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        this.holder.onZoneCheckChanged(this.position, buttonView, isChecked);
    }
}
