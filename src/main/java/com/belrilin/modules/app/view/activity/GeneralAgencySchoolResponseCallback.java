/*
 * Network callback that hands the success flag and result unchanged to
 * GeneralAgencySchoolActivity.onCategoriesLoaded.
 */
package com.belrilin.modules.app.view.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class GeneralAgencySchoolResponseCallback implements NetworkCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final GeneralAgencySchoolActivity activity;

    GeneralAgencySchoolResponseCallback(GeneralAgencySchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success, Object result) {
        // The boolean travels to the proxy boxed as Byte 1 or 0; when a patch handles the
        // response, onCategoriesLoaded is never reached.
        if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), result}, this, changeQuickRedirect, false, 1101, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
            this.activity.onCategoriesLoaded(success, result);
        }
    }
}
