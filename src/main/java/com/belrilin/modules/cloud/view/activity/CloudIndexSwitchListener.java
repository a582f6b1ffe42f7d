/*
 * Checked-change listener that forwards each toggle of a compound button, with its new checked
 * state, to the captured CloudIndexActivity's onRebateSwitchChanged.
 */
package com.belrilin.modules.cloud.view.activity;

import android.widget.CompoundButton;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class CloudIndexSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public static ChangeQuickRedirect quickRedirect;
    private final CloudIndexActivity activity;

    CloudIndexSwitchListener(CloudIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The boolean is boxed as a Byte of 1 or 0 only for the proxy array; onRebateSwitchChanged
        // receives the original boolean.
        if (!PatchProxy.proxy(new Object[]{button, new Byte(isChecked ? (byte)1 : 0)}, this, quickRedirect, false, 1786, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            this.activity.onRebateSwitchChanged(button, isChecked);
        }
    }
}
