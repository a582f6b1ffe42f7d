/*
 * Forwards a switch's checked-change event to SendGroupListAdapter, along with the row position
 * fixed when the listener was made at bind time.
 */
package com.belrilin.modules.yfd.view.adapter;

import android.widget.CompoundButton;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final SendGroupListAdapter adapter;
    /**
     * Fixed at construction and not updated if rows move, which is why the adapter makes a new
     * listener on each bind.
     */
    private final int position;

    SwitchCheckedListener(SendGroupListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The boolean is boxed as a Byte, 1 or 0, for the proxy's argument array; unless a patch
        // handles the call, the event goes straight to the adapter.
        if (!PatchProxy.proxy(new Object[]{compoundButton, new Byte(b ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4115, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            adapter.onItemCheckedChanged(position, compoundButton, b);
        }
    }
}
