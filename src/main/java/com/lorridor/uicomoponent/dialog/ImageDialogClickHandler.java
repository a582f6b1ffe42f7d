/*
 * Forwards a click on the image shown in image mode to HsAlertDialog.Builder.onImageClick, which
 * calls the image listener if one was set; a supported PatchProxy result skips the forward.
 */
package com.lorridor.uicomoponent.dialog;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 图片弹窗事件点击
 */
public final class ImageDialogClickHandler implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final HsAlertDialog.Builder builder;

    ImageDialogClickHandler(HsAlertDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 10539, new Class[]{View.class}, Void.TYPE).isSupported) {
            builder.onImageClick(view);
        }
    }
}
