/*
 * Network callback that forwards each response's success flag and payload to
 * FxIncomeDetailActivty.onLoadMoreResult.
 */
package com.lorridor.activity.fx;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class FxIncomeDetailResponseForwarder
        implements com.lorridor.common.network.callback.NetworkCallback {
    public static ChangeQuickRedirect patchRedirect;

    private final FxIncomeDetailActivty activity;

    FxIncomeDetailResponseForwarder(FxIncomeDetailActivty targetActivity) {
        this.activity = targetActivity;
    }

    @Override
    public void onResponse(boolean success, Object data) {
        // success is boxed as a Byte, 1 or 0, for PatchProxy; when the redirect reports this
        // method supported it takes the response and onLoadMoreResult is not called.
        if(PatchProxy.proxy(new Object[]{ new Byte(success ? (byte) 1 : (byte) 0), data }, this, patchRedirect, false, 7424, new Class[]{  Boolean.TYPE, Object.class  }, Void.TYPE).isSupported) return;
        activity.onLoadMoreResult(success, data);
    }
}
