/*
 * Forwards checked-state changes of a CompoundButton to the PublicRebateFragment it was built
 * with. It passes the same button and state to that fragment's handler unless PatchProxy reports
 * that it handled the call.
 */
package com.belrilin.modules.cloud.view.fragment;

import android.widget.CompoundButton;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class PublicRebateCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public static ChangeQuickRedirect patchRedirect;
    private final PublicRebateFragment fragment;

    PublicRebateCheckedListener(PublicRebateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The boolean reaches the proxy boxed as a Byte of 1 or 0, while the type array still
        // names Boolean.TYPE.
        if (!PatchProxy.proxy(new Object[]{compoundButton, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, 1886, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            this.fragment._lambda$onCreateView$0$PublicRebateFragment(compoundButton, isChecked);
        }
    }
}
