/*
 * Converts dp to pixels and reports screen width and height from display metrics read once from
 * BaseApplication.appContext when the class loads, so that context must be set before first use.
 */
package com.lorridor.common.utils;

import android.util.DisplayMetrics;

import com.meituan.robust.ChangeQuickRedirect;
import com.lorridor.common.BaseApplication;

/**
 * <p>
 * px和dip之间转换的工具类
 */
public class ScreenUtils {

    public static ChangeQuickRedirect changeQuickRedirect;

    private static DisplayMetrics displayMetrics =
            BaseApplication.appContext.getResources().getDisplayMetrics();

    private static final float ROUNDING_OFFSET = 0.5f;

    /**
     * dp to px
     *
     * @param dp dp
     * @return px
     */
    public static int dpToPx(int dp) {
        int offset;
        // Rounds half away from zero: at density 2.75, 3 dp gives 8.25 + 0.5 = 8.75, truncated to
        // 8, and -3 dp gives -8.75, truncated toward zero to -8; 0 dp takes the else branch and
        // still yields 0.
        if (dp > 0) {
            offset = (int) (displayMetrics.density * dp + ROUNDING_OFFSET);
        } else {
            offset = (int) (displayMetrics.density * dp - ROUNDING_OFFSET);
        }
        return offset;
    }

    /**
     * get the screen's width
     *
     */
    public static int getScreenWidth() {
        return displayMetrics.widthPixels;
    }

    /**
     * get the screen's height
     *
     */
    public static int getScreenHeight() {
        return displayMetrics.heightPixels;
    }

}
