/*
 * Forwards close-button clicks to its dialog's package-private onCloseClick, which dismisses the
 * red-packet list dialog.
 */
package com.belrilin.ui.dialog;

import android.view.View;

/**
 * 红包列表弹窗的关闭监听
 */

public final class BigKillCloseListener implements View.OnClickListener {
    private final BigKillDialog dialog;

    BigKillCloseListener(BigKillDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.onCloseClick(view);
    }
}
