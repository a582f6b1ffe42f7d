/*
 * Binds one phone number to a click handler. Each click calls ChooseBindPhoneActivity.onPhoneClick
 * with the number captured at construction and the clicked view, unless a Robust patch takes the
 * call.
 */
package com.belrilin.modules.app.view.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ChooseBindPhoneClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fixed at construction, so every click on this listener reports the same number, including
     * null if null was passed.
     */
    private final String phone;
    private final ChooseBindPhoneActivity activity;

    ChooseBindPhoneClickListener(ChooseBindPhoneActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onClick(View paramView) {
        if (PatchProxy.proxy(new Object[]{paramView}, this, changeQuickRedirect, false, 1014, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        activity.onPhoneClick(phone, paramView);
    }
}
