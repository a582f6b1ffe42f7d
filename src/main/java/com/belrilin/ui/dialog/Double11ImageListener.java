/*
 * Forwards taps on the promotional image to its dialog's package-private onImageClick, which runs
 * the dialog's action.
 */
package com.belrilin.ui.dialog;

import android.view.View;

/**
 * 双十一的弹窗，图片监听
 */

public final class Double11ImageListener implements View.OnClickListener {
    private final Double11Dialog dialog;

    Double11ImageListener(Double11Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.onImageClick(view);
    }
}
