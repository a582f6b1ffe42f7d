/*
 * Network callback that hands each response's success flag and payload to
 * ApplyAgainActivity.onBindResult.
 */
package com.lorridor.activity.fx;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ApplyAgainResponseForwarder
        implements com.lorridor.common.network.callback.NetworkCallback {
    public static ChangeQuickRedirect patchRedirect;

    private final ApplyAgainActivity activity;

    ApplyAgainResponseForwarder(ApplyAgainActivity targetActivity) {
        this.activity = targetActivity;
    }

    @Override
    public void onResponse(boolean success, Object data) {
        // success is boxed as a Byte of 1 or 0 for PatchProxy; if the installed redirect reports
        // this method supported, it handles the response and onBindResult is skipped.
        if(PatchProxy.proxy(new Object[]{ new Byte(success ? (byte) 1 : (byte) 0), data }, this, patchRedirect, false, 7323, new Class[]{  Boolean.TYPE, Object.class  }, Void.TYPE).isSupported) return;
        activity.onBindResult(success, data);
    }
}
