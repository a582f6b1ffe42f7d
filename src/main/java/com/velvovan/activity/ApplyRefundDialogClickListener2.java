package com.velvovan.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Forwards a click to ApplyRefundActivity.onReceivedChecked, passing the two images and the dialog
 * captured when the listener was built.
 */
public final class ApplyRefundDialogClickListener2 implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final ApplyRefundActivity activity;
    private final ImageView firstImage;
    private final ImageView secondImage;
    private final Dialog dialog;
    ApplyRefundDialogClickListener2(ApplyRefundActivity activity, ImageView firstImage, ImageView secondImage, Dialog dialog) {
        this.activity = activity;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        // A Robust patch that reports the call as supported replaces this body, so the activity is
        // then not called.
        if (!PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 5323, new Class[]{View.class}, Void.TYPE).isSupported) {
            activity.onReceivedChecked(firstImage, secondImage, dialog, v);
        }
    }
}
