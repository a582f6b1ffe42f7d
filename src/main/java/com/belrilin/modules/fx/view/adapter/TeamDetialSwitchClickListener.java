/*
 * Click listener that hands a SwitchCompat, an EditText, a Dialog, an index and a Context to
 * TeamDetialAdapter.onWechatSaveClick, together with the clicked view. All of these references are
 * captured when the listener is built. The adapter therefore reads the switch state and the typed
 * text when the click happens, not when the listener was created. A Robust patch that supports the
 * call replaces this forward.
 */
package com.belrilin.modules.fx.view.adapter;

import android.app.Dialog;
import android.content.Context;
import androidx.appcompat.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class TeamDetialSwitchClickListener implements android.view.View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final int index;
    private final TeamDetialAdapter adapter;
    private final SwitchCompat switchView;
    private final EditText editText;
    private final Dialog dialog;
    private final Context context;

    TeamDetialSwitchClickListener(TeamDetialAdapter adapter, SwitchCompat switchView, EditText editText, Dialog dialog, int index, Context context) {
        this.adapter = adapter;
        this.switchView = switchView;
        this.editText = editText;
        this.dialog = dialog;
        this.index = index;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        if (!PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 3831, new Class[]{View.class}, Void.TYPE).isSupported) {
            adapter.onWechatSaveClick(switchView, editText, dialog, index, context, v);
        }
    }
}
