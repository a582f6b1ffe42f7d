/*
 * Forwards close-button clicks to its dialog's package-private onCloseClick, which dismisses the
 * Double 11 dialog.
 */
package com.belrilin.ui.dialog;

import android.view.View;

/**
 * 双十一的弹窗，关闭监听
 */

public final class Double11CloseListener implements View.OnClickListener {
    private final Double11Dialog dialog;

    Double11CloseListener(Double11Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.onCloseClick(view);
    }
}
