package com.solvivan.android.base.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 应用相关：是否已安装、安装 apk、打开其他应用。失败时静默返回。
 */
public class FoxBaseAppUtil {

    public static boolean isAppInstall(Context context, String packageName) {
        if (context == null || FoxBaseCommonUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 打开系统安装界面安装 apk
     */
    public static void openFile(Context context, File file) {
        if (context == null || file == null || !file.exists()) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            } else {
                Uri apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".foxbasefileprovider", file);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            FoxBaseLogger.jLog().d("openFile failed: " + e);
        }
    }

    /**
     * 打开已安装的应用
     */
    /** 打开已安装的应用，打开了返回 true */
    public static boolean openOtherApp(Context context, String packageName) {
        if (context == null || FoxBaseCommonUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return true;
            }
        } catch (Exception e) {
            FoxBaseLogger.jLog().d("openOtherApp failed: " + e);
        }
        return false;
    }
}
