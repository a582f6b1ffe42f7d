package com.solvivan.android.base.util;

import android.content.Context;

/**
 * dp 与 px 换算
 */
public class FoxBaseDensityUtils {

    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
