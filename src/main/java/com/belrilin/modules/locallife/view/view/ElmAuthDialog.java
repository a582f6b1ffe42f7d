package com.belrilin.modules.locallife.view.view;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import app.common.router.LinkRouter;

/**
 * 饿了么店铺需先授权：说明授权，确认后打开授权页。
 */
public class ElmAuthDialog {

    private final AlertDialog dialog;

    private ElmAuthDialog(final Context context, String title, final String authLink) {
        dialog = new AlertDialog.Builder(context)
                .setTitle(TextUtils.isEmpty(title) ? "饿了么授权" : title)
                .setMessage("查看饿了么店铺需要先完成授权")
                .setNegativeButton("取消", null)
                .setPositiveButton("去授权", (d, which) -> {
                    if (!TextUtils.isEmpty(authLink)) {
                        LinkRouter.open(context, authLink);
                    }
                })
                .create();
    }

    public static ElmAuthDialog create(Context context, String title, String authLink) {
        return new ElmAuthDialog(context, title, authLink);
    }

    public void show() {
        dialog.show();
    }
}
