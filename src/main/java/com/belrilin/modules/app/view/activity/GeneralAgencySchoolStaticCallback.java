/*
 * Stateless callback shared through INSTANCE that hands each response to the static
 * GeneralAgencySchoolActivity.noOp; the private constructor keeps INSTANCE the only instance.
 */
package com.belrilin.modules.app.view.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class GeneralAgencySchoolStaticCallback implements NetworkCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds no activity reference, so one object serves every request.
     */
    static final NetworkCallback INSTANCE = new GeneralAgencySchoolStaticCallback();

    private GeneralAgencySchoolStaticCallback() {
    }

    @Override
    public void onResponse(boolean success, Object result) {
        if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), result}, this, changeQuickRedirect, false, 1102, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
            GeneralAgencySchoolActivity.noOp(success, result);
        }
    }
}
