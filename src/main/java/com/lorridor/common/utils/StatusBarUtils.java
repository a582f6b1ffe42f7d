/*
 * Switches a window's status bar icons between dark and light by trying two reflective vendor
 * hooks in turn and then, on API 23 and above, the platform light-status-bar flag.
 * getDarkModeSupport finds the first path that works, and the set methods use its code to choose
 * the call. Any reflective failure is caught and returns false, so the next path is tried.
 */
package com.lorridor.common.utils;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * @description 状态栏工具类
 */

public class StatusBarUtils {

    /**
     * @return 0:不支持 1:MIUI 2:Flyme 3:android6.0
     */
    public static int getDarkModeSupport(Window window) {
        // The probe works by applying dark icons, so whichever path succeeds stays in effect. The
        // result is 0 below API 19, and also on API 19-22 when neither hook works.
        int systemVersion = Build.VERSION.SDK_INT;
        int checkCode = 0;
        if (systemVersion >= Build.VERSION_CODES.KITKAT) {
            if (StatusBarUtils.setMiuiDarkIcon(window, true)) {
                checkCode = 1;
            } else if (StatusBarUtils.setMeizuDarkIcon(window, true)) {
                checkCode = 2;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // This replaces every system UI visibility flag on the decor view with the
                // light-status-bar flag alone.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                checkCode = 3;
            }
        }
        return checkCode;
    }

    public static void setStatusBarDark(Window window) {
        int code = getDarkModeSupport(window);
        if (code == 1) {
            StatusBarUtils.setMiuiDarkIcon(window, true);
        } else if (code == 2) {
            StatusBarUtils.setMeizuDarkIcon(window, true);
        } else if (code == 3) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void setStatusBarLight(Window window) {
        // The probe has just darkened the icons, so each branch here undoes that through the same
        // path. Code 3 resets visibility to SYSTEM_UI_FLAG_VISIBLE, which clears all other flags
        // too.
        int code = getDarkModeSupport(window);
        if (code == 1) {
            StatusBarUtils.setMiuiDarkIcon(window, false);
        } else if (code == 2) {
            StatusBarUtils.setMeizuDarkIcon(window, false);
        } else if (code == 3) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    /**
     * 设置Flyme风格
     *
     * @param dark 是否是暗色主题.
     */
    public static boolean setMeizuDarkIcon(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                // Both fields are read from the platform LayoutParams class; where they don't
                // exist, getDeclaredField throws and false is returned.
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                // Only the dark bit changes: OR sets it and AND with its complement clears it, and
                // setAttributes then applies the edited params.
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {
                result = false;
            }
        }
        return result;
    }

    /**
     * @param dark   是否把状态栏字体及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    public static boolean setMiuiDarkIcon(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The field is static, so the object passed to getInt is ignored. setExtraFlags is
                // looked up on the window's runtime class, and if it is absent the method also
                // returns false.
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (dark) {
                    //状态栏透明且黑色字体
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    //清除黑色字体
                    extraFlagField.invoke(window, 0, darkModeFlag);
                }
                result = true;
            } catch (Exception e) {
                result = false;
            }
        }
        return result;
    }

}
