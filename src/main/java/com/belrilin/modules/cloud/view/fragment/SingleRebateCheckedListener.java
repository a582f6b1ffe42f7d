/*
 * Passes each checked-state change of a CompoundButton, with the new state, to the
 * SingleRebateFragment given at construction. The call is skipped when PatchProxy reports it has
 * taken the call over.
 */
package com.belrilin.modules.cloud.view.fragment;

import android.widget.CompoundButton;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class SingleRebateCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public static ChangeQuickRedirect patchRedirect;
    private final SingleRebateFragment fragment;

    SingleRebateCheckedListener(SingleRebateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The state travels to the proxy as a Byte, 1 when checked and 0 otherwise, alongside
        // Boolean.TYPE.
        if (!PatchProxy.proxy(new Object[]{compoundButton, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, 1952, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            this.fragment._lambda$initView$0$SingleRebateFragment(compoundButton, isChecked);
        }
    }
}
