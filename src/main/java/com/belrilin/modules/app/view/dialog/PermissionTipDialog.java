/*
 * Builds a two-button permission prompt whose title and message come from a PermissionType. The
 * left button reports a reject and the right button reports a confirm through the optional
 * callback. Either button then closes the dialog. Back presses and outside touches do not close
 * it.
 */
package com.belrilin.modules.app.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;

import com.lorridor.uicomoponent.dialog.HsAlertDialog;

public class PermissionTipDialog {

    public Dialog buildDialog(Activity targetActivity, PermissionType type, OnPermissionDialogCallback callback) {

        Dialog dialog = new HsAlertDialog.Builder(targetActivity)
                .setTitle(type.getTitle())
                .setMessage(type.getDesc())
                .setTextGravity(Gravity.CENTER)
                .setLeftBottomButton("拒绝", (HsAlertDialog.OnLeftBottomButtonClickListener) dialog12 -> {
                    // The callback may be null; the dialog still closes.
                    if (callback != null) {
                        callback.onReject();
                    }
                    dialog12.dismiss();
                })
                .setRightTopButton("开启", (HsAlertDialog.OnRightTopButtonClickListener) dialog1 -> {
                    if (callback != null) {
                        callback.onConfirm();
                    }
                    dialog1.dismiss();
                }).build();

        // Both flags are needed: one blocks the back key, the other blocks touches outside.
        // Together they make the user choose a button.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Exactly one of these methods is called for each button press.
     */
    public interface OnPermissionDialogCallback {
        void onReject();

        void onConfirm();
    }
}
