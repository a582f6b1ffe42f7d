/*
 * Relays checked-state changes from a CompoundButton to a SendFragment's handler, passing the
 * button and new state straight through. PatchProxy is asked first, and the relay is skipped when
 * it reports isSupported.
 */
package com.belrilin.modules.cloud.view.fragment;

import android.widget.CompoundButton;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class SendCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public static ChangeQuickRedirect patchRedirect;
    private final SendFragment fragment;

    SendCheckedListener(SendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // isChecked reaches the proxy as a Byte, 1 for true and 0 for false.
        if (!PatchProxy.proxy(new Object[]{compoundButton, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, 1921, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            this.fragment._lambda$onCreateView$0$SendFragment(compoundButton, isChecked);
        }
    }
}
