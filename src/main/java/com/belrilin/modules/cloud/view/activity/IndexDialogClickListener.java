/*
 * Click listener that captures an IndexActivity, the DialogInfo shown and the Dialog showing it.
 * On click it passes all three, plus the clicked view, to the activity's onDialogImageClick. The
 * captured values are fixed at construction, so each dialog and info pair needs its own listener.
 */
package com.belrilin.modules.cloud.view.activity;

import android.app.Dialog;
import android.view.View;

import com.belrilin.modules.cloud.entity.DialogInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class IndexDialogClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final IndexActivity activity;
    private final DialogInfo info;
    private final Dialog dialog;
    IndexDialogClickListener(IndexActivity activity, DialogInfo info, Dialog dialog) {
        this.activity = activity;
        this.info = info;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1840, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        activity.onDialogImageClick(info, dialog, v);
    }
}
