/*
 * TimePickUtil callback that passes the picked string unchanged to
 * OverViewDetailActivity.onDateSelected, so the activity receives it in whatever form the callback
 * delivers; a supported PatchProxy result skips the call.
 */
package com.belrilin.modules.fx.view.activity;

import com.belrilin.utils.TimePickUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

final class OverViewDetailTimePickCallback implements TimePickUtil.TimerPickerCallBack {
    public static ChangeQuickRedirect patchRedirect;
    private final OverViewDetailActivity activity;

    OverViewDetailTimePickCallback(OverViewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimePicked(String str) {
        if (!PatchProxy.proxy(new Object[]{str}, this, patchRedirect, false, 3733, new Class[]{String.class}, Void.TYPE).isSupported) {
            activity.onDateSelected(str);
        }
    }
}
