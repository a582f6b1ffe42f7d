/*
 * Static helpers that read the host app's label and package name from its Context. Each one
 * catches any exception, logs it through Logger2 and returns an empty string.
 */
package com.bx.adsdk.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppUtils {

    public static String getAppName(Context context) {
        String app_name = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            // labelRes is 0 when the label is a literal string rather than a resource.
            // getString(0) then throws, so the method returns an empty string.
            int labelRes = packageInfo.applicationInfo.labelRes;
            app_name = context.getResources().getString(labelRes);
        } catch (Exception e) {
            Logger2.logError("AppUtils", "getAppName", e.getMessage());
        }
        return app_name;
    }
    public static String getPackageName(Context context) {
        String pkgName = "";
        try {
            pkgName = context.getPackageName();
        } catch (Exception e) {
            Logger2.logError("AppUtils", "getPackageName", e.getMessage());
        }
        return pkgName;
    }
}
