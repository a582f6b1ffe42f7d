package com.lorridor.ui.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * 领券提示：淘宝商品领券前提示用户到淘宝完成领券下单
 */
public class CouponTipDialog {

    public static AlertDialog create(Activity activity) {
        return new AlertDialog.Builder(activity)
                .setTitle("领券提示")
                .setMessage("优惠券需在淘宝内领取，领券后请在淘宝完成下单")
                .setPositiveButton("知道了", null)
                .create();
    }
}
