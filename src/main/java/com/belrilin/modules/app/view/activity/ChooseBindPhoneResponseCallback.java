/*
 * Carries a phone number through a network request. When the NetworkCallback fires, the success
 * flag and the response object go to ChooseBindPhoneActivity.onPhoneResponse together with the
 * number given at construction, unless a Robust patch in changeQuickRedirect intercepts the call.
 */
package com.belrilin.modules.app.view.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class ChooseBindPhoneResponseCallback implements NetworkCallback {

    public static ChangeQuickRedirect changeQuickRedirect;
    private final String phone;
    private final ChooseBindPhoneActivity activity;

    ChooseBindPhoneResponseCallback(ChooseBindPhoneActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onResponse(boolean paramBoolean, Object paramObject) {
        // The boolean is boxed as a Byte for the patch argument array, with true as 1 and false as
        // 0, while the class array still declares Boolean.TYPE.
        if (PatchProxy.proxy(new Object[]{new Byte(paramBoolean ? (byte) 1 : (byte) 0), paramObject}, this, changeQuickRedirect, false, 1015, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The response object stays untyped here; casting it is left to the activity.
        activity.onPhoneResponse(phone, paramBoolean, paramObject);
    }
}
