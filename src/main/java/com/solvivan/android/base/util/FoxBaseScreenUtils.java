package com.solvivan.android.base.util;

import android.content.res.Resources;

/**
 * 屏幕宽高（像素）
 */
public class FoxBaseScreenUtils {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
