/*
 * Checked-change listener that forwards each toggle of a compound button, with its new state, to
 * the captured CloudIndexActivity's onZoneSwitchChanged.
 */
package com.belrilin.modules.cloud.view.activity;

import android.widget.CompoundButton;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class CloudIndexCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public static ChangeQuickRedirect quickRedirect;
    private final CloudIndexActivity activity;

    CloudIndexCheckedListener(CloudIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The boolean is boxed as a Byte of 1 or 0 for the proxy array while its declared type
        // stays Boolean.TYPE; the activity still gets the original boolean.
        if (!PatchProxy.proxy(new Object[]{button, new Byte(isChecked ? (byte)1 : 0)}, this, quickRedirect, false, 1785, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            this.activity.onZoneSwitchChanged(button, isChecked);
        }
    }
}
