package com.solvivan.android.base.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 主线程短 Toast
 */
public class FoxBaseToastUtils {

    public static void showShort(final CharSequence text) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (FoxBaseUtils.getApp() != null) {
                    Toast.makeText(FoxBaseUtils.getApp(), text, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
