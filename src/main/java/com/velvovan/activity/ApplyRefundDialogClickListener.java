/*
 * Forwards clicks to ApplyRefundActivity.onNotReceivedChecked, passing along two image views and a
 * dialog fixed at construction, unless a Robust patch handles the click.
 */
package com.velvovan.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ApplyRefundDialogClickListener implements View.OnClickListener
{
    public static ChangeQuickRedirect quickRedirect;

    private final ApplyRefundActivity activity;

    private final Dialog dialog;

    private final ImageView firstImage;

    private final ImageView secondImage;

    /**
     * The images and dialog are captured once, so every click passes the same instances in the
     * same order as the constructor.
     */
    ApplyRefundDialogClickListener(ApplyRefundActivity activity, ImageView firstImage, ImageView secondImage, Dialog dialog)
    {
        this.activity = activity;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        // A supported patch result replaces the activity call entirely.
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 5322, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.onNotReceivedChecked(this.firstImage, this.secondImage, this.dialog, view);
        }
    }
}
