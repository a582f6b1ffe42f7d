package com.solvivan.android.base.util;

import android.content.res.Resources;

/**
 * 单位换算
 */
public class FoxBaseConvertUtils {

    public static int px2dp(float px) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }
}
