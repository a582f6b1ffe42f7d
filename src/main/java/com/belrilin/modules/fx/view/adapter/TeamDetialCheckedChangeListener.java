/*
 * Passes a switch's checked-state change to TeamDetialAdapter.onWechatSwitchChanged. It adds the
 * EditText and string key captured at construction, so the adapter knows which input field and
 * setting the toggle belongs to.
 */
package com.belrilin.modules.fx.view.adapter;

import android.widget.CompoundButton;
import android.widget.EditText;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class TeamDetialCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public static ChangeQuickRedirect redirect;

    private final TeamDetialAdapter adapter;
    private final EditText editText;
    private final String key;

    TeamDetialCheckedChangeListener(TeamDetialAdapter adapter, EditText editText, final String tag) {
        this.adapter = adapter;
        this.editText = editText;
        this.key = tag;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The boolean is boxed as a Byte of 1 or 0 in the Robust argument array, while the
        // declared parameter type given alongside stays Boolean.TYPE.
        if (!PatchProxy.proxy(new Object[]{buttonView, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, redirect, false, 3829, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            adapter.onWechatSwitchChanged(editText, key, buttonView, isChecked);
        }

    }
}
