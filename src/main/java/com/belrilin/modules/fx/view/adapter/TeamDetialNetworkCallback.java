/*
 * Network callback that carries the dialog, request code and switch tag of one request. When the
 * response arrives, it passes them with the success flag and result object to
 * TeamDetialAdapter.onWechatSaved. Capturing these at construction lets the adapter tie each
 * response to the dialog and setting that started it, even when several requests are in flight.
 */
package com.belrilin.modules.fx.view.adapter;

import android.app.Dialog;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class TeamDetialNetworkCallback implements NetworkCallback {
    public static ChangeQuickRedirect patchRedirect;

    private final TeamDetialAdapter adapter;
    private final Dialog dialog;
    private final int requestCode;
    private final String tag;

    TeamDetialNetworkCallback(TeamDetialAdapter adapter, Dialog dialog, int requestCode, final String switchTag) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.requestCode = requestCode;
        this.tag = switchTag;
    }

    @Override
    public void onResponse(boolean isSuccess, Object result) {
        if (!PatchProxy.proxy(new Object[]{new Byte(isSuccess ? (byte) 1 : (byte) 0), result}, this, patchRedirect, false, 3832, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
            adapter.onWechatSaved(dialog, requestCode, tag, isSuccess, result);
        }

    }
}
