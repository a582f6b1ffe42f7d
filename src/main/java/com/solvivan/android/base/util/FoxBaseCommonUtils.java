package com.solvivan.android.base.util;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.webkit.WebSettings;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.solvivan.android.base.FoxBaseSDK;
import com.solvivan.android.base.okgo.OkGo;
import com.solvivan.android.base.okgo.callback.StringCallback;
import com.solvivan.android.base.okgo.model.Response;

import org.json.JSONObject;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * SDK 公共工具：配置、设备参数、签名、下载目录、通知栏和上报
 */
public class FoxBaseCommonUtils {

    public static final String DATA_CHECK_URL = "https://engine.ad.example/index/sdk/dataCheck";

    private static final String NOTIFY_CHANNEL_ID = "fox_download";

    /**
     * 用 RSA 公钥（X.509，Base64）加密，按 117 字节分段，结果 Base64；失败时返回空串
     */
    public static String encrypt(String data, String publicKeyBase64) {
        if (isEmpty(data) || isEmpty(publicKeyBase64)) {
            return "";
        }
        try {
            java.security.PublicKey key = java.security.KeyFactory.getInstance("RSA").generatePublic(
                    new java.security.spec.X509EncodedKeySpec(Base64.decode(publicKeyBase64, Base64.DEFAULT)));
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, key);
            byte[] input = data.getBytes("UTF-8");
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            for (int off = 0; off < input.length; off += 117) {
                out.write(cipher.doFinal(input, off, Math.min(117, input.length - off)));
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 崩溃上报的内容（JSON）：来源、接入方配置、appKey、崩溃信息、上报类型，以及应用包名和系统版本
     */
    public static String getCrashData(Context context, int dataFrom, String configData, String appKey,
                                      String crashInfo, String reportType) {
        JSONObject json = new JSONObject();
        try {
            json.put("dataFrom", dataFrom);
            json.put("configData", configData == null ? "" : configData);
            json.put("appKey", appKey == null ? "" : appKey);
            json.put("crashInfo", crashInfo == null ? "" : crashInfo);
            json.put("reportType", reportType == null ? "" : reportType);
            json.put("packageName", context != null ? context.getPackageName() : "");
            json.put("model", Build.MODEL);
            json.put("osVersion", Build.VERSION.RELEASE);
        } catch (Exception ignored) {
        }
        return json.toString();
    }

    public static boolean isEmpty(java.util.Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0 || "null".equals(str);
    }

    /**
     * 初始化时传入的 appKey，没有时取 meta-data 中的 TUIA_APPKEY
     */
    public static String getAppKey() {
        if (!isEmpty(FoxBaseSDK.getAppKey())) {
            return FoxBaseSDK.getAppKey();
        }
        return getMetaData("TUIA_APPKEY");
    }

    /**
     * 初始化时传入的 appSecret，没有时取 meta-data 中的 TUIA_APPSECRET
     */
    public static String getAppSecret() {
        if (!isEmpty(FoxBaseSDK.getAppSecret())) {
            return FoxBaseSDK.getAppSecret();
        }
        return getMetaData("TUIA_APPSECRET");
    }

    private static String getMetaData(String key) {
        ApplicationInfo info = FoxBaseSDK.getAppInfo();
        if (info != null && info.metaData != null) {
            return info.metaData.getString(key);
        }
        return null;
    }

    /**
     * 请求里的设备参数：系统版本、品牌、机型和本 SDK 生成的设备标识，JSON 再 Base64
     */
    public static String getMD() {
        try {
            JSONObject md = new JSONObject();
            md.put("os_type", "android");
            md.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
            md.put("brand", Build.BRAND);
            md.put("model", Build.MODEL);
            md.put("device_id", getIMEI());
            return Base64.encodeToString(md.toString().getBytes("UTF-8"), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    public static String sha1(String data) {
        return FoxBaseEncryptUtils.hash(data, "SHA-1").toLowerCase();
    }

    /**
     * 本 SDK 生成并保存的随机设备标识，不读取硬件标识
     */
    public static String getIMEI() {
        String uuid = FoxBaseSPUtils.getInstance().getString("uuid", "");
        if (isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            FoxBaseSPUtils.getInstance().setString("uuid", uuid);
        }
        return uuid;
    }

    public static String getUserAgent() {
        try {
            return WebSettings.getDefaultUserAgent(FoxBaseUtils.getApp());
        } catch (Exception e) {
            return System.getProperty("http.agent", "");
        }
    }

    /**
     * SDK 配置里的 AB 测试分组，默认 a
     */
    public static String getABTestType() {
        return FoxBaseSPUtils.getInstance().getString("ab_test_type", "a");
    }

    /**
     * 下载目录（应用私有目录下的 dir），不存在时创建
     */
    public static String getDownLoadPath(String dir) {
        Context context = FoxBaseUtils.getApp();
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File path = new File(base, dir);
        if (!path.exists()) {
            path.mkdirs();
        }
        return path.getAbsolutePath();
    }

    /**
     * 下载目录里的文件，不存在时返回 null
     */
    public static File checkFileExit(String dir, String fileName) {
        File file = new File(getDownLoadPath(dir), fileName);
        return file.exists() ? file : null;
    }

    /**
     * url 中 name 参数的值，没有时返回空串
     */
    public static String getValueByName(String url, String name) {
        if (isEmpty(url) || isEmpty(name)) {
            return "";
        }
        int index = url.indexOf('?');
        String query = index >= 0 ? url.substring(index + 1) : url;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return pair.substring(eq + 1);
            }
        }
        return "";
    }

    public static void startActivity(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 应用是否不在前台
     */
    public static boolean isBackground(Context context) {
        if (context == null) {
            return true;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(context.getPackageName())) {
                return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return true;
    }

    /**
     * 下载流程各环节的上报（type 为环节编号）；失败时忽略
     */
    public static void postDataCheck(int type, String slotId) {
        OkGo.<String>post(DATA_CHECK_URL)
                .params("type", type)
                .params("slotId", slotId == null ? "" : slotId)
                .params("device_id", getIMEI())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                    }
                });
    }

    /**
     * 下载通知。type "1" 为下载中（显示进度），"0" 为下载完成或已安装：有 apk 时点击安装，否则点击打开应用。
     */
    public static void showChannelNewNotification(Context context, String type, String title, String content,
                                                  String packageName, int progress, File apk, String tmId, int smallIcon) {
        if (context == null) {
            return;
        }
        try {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm == null) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                nm.createNotificationChannel(new NotificationChannel(NOTIFY_CHANNEL_ID, "下载", NotificationManager.IMPORTANCE_LOW));
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTIFY_CHANNEL_ID)
                    .setSmallIcon(smallIcon)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setAutoCancel(!"1".equals(type))
                    .setOnlyAlertOnce(true);
            if ("1".equals(type)) {
                builder.setProgress(100, progress, false).setOngoing(true);
            } else {
                Intent intent = null;
                if (apk != null && apk.exists()) {
                    intent = new Intent(Intent.ACTION_VIEW);
                    Uri uri = Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? Uri.fromFile(apk)
                            : FileProvider.getUriForFile(context, context.getPackageName() + ".foxbasefileprovider", apk);
                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else if (!isEmpty(packageName)) {
                    intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
                }
                if (intent != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                            : PendingIntent.FLAG_UPDATE_CURRENT;
                    builder.setContentIntent(PendingIntent.getActivity(context, notifyId(type), intent, flags));
                }
            }
            nm.notify(notifyId(type), builder.build());
        } catch (Exception e) {
            FoxBaseLogger.jLog().d("showChannelNewNotification failed: " + e);
        }
    }

    public static void cancelNotify(Context context, String type) {
        if (context == null) {
            return;
        }
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.cancel(notifyId(type));
        }
    }

    private static int notifyId(String type) {
        return ("fox_notify_" + type).hashCode();
    }
}
