/*
 * Ad-side helpers. They provide screen side lengths for HTML templates, a device identifier built
 * from the IMEI, the SIM serial or a stored random UUID, and an install-or-download flow for APKs.
 * They also sign requests: getMD packs device fields as JSON and runs them through
 * GzipUtils.compressForGzip, and getSHA hashes that md together with a secret, a nonce and a
 * timestamp through SHAUtil.sha1. The static uuid field is overwritten on each getUUID call.
 */
package com.solvivan.android.nativead.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import androidx.core.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.solvivan.android.base.FoxBaseSDK;
import com.solvivan.android.base.data.FoxBaseNewDownloadBean;
import com.solvivan.android.base.util.FoxBaseAppUtil;
import com.solvivan.android.base.util.FoxBaseClickUtils;
import com.solvivan.android.base.util.FoxBaseCommonUtils;
import com.solvivan.android.base.util.FoxBaseConvertUtils;
import com.solvivan.android.base.util.FoxBaseDownloadDialog;
import com.solvivan.android.base.util.FoxBaseEncryptUtils;
import com.solvivan.android.base.util.FoxBaseSPUtils;
import com.solvivan.android.base.util.FoxBaseScreenUtils;
import com.solvivan.android.base.util.xpopup.XPopup;
import com.solvivan.android.base.util.xpopup.core.BasePopupView;

import java.io.File;
import java.util.UUID;

import org.json.JSONObject;

public class TuiaUtil {
    private static final String TAG = "TuiaUtil";
    /**
     * Holds the value last read or generated by getUUID.
     */
    public static String uuid;

    /**
     * Smaller of screen width and height, so the result is the same in portrait and landscape;
     * 1080x2340 gives 1080.
     */
    public static int getScreenShortSide() {
        int width = FoxBaseScreenUtils.getScreenWidth();
        int height = FoxBaseScreenUtils.getScreenHeight();
        int shortSide = width <= height ? width : height;
        return shortSide;
    }

    /**
     * Larger of width and height; 1080x2340 gives 2340 in either orientation.
     */
    public static int getScreenLongSide() {
        int width = FoxBaseScreenUtils.getScreenWidth();
        int height = FoxBaseScreenUtils.getScreenHeight();
        int longSide = width <= height ? height : width;
        return longSide;
    }

    /**
     * Builds an identifier prefixed with "a" from the first non-empty source among the device ID
     * (tag "imei"), the SIM serial ("sn") and the stored UUID ("id"); e.g. "aimei" followed by the
     * IMEI digits. If any lookup throws, for example because phone-state permission is missing,
     * the UUID form is appended instead.
     */
    public static String getPhoneSign(Context context) {
        StringBuilder builder = new StringBuilder();
        builder.append("a");
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            if (!TextUtils.isEmpty(imei)) {
                builder.append("imei")
                        .append(imei);
                return builder.toString();
            }
            String simSerialNumber = tm.getSimSerialNumber();
            if (!TextUtils.isEmpty(simSerialNumber)) {
                builder.append("sn")
                        .append(simSerialNumber);
                return builder.toString();
            }
            // getUUID generates and stores a value when none is saved, so this branch returns a
            // non-empty result and ends the chain.
            String uuid = getUUID();
            if (!TextUtils.isEmpty(uuid)) {
                builder.append("id")
                        .append(uuid);
                return builder.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            builder.append("id")
                    .append(getUUID());
        }
        return builder.toString();
    }

    /**
     * Reads the "uuid" preference; when it is missing or empty, it generates a random UUID and
     * saves it under the same key, so later calls read back the same value.
     */
    public static String getUUID() {
        uuid = FoxBaseSPUtils.getInstance().getString("uuid", "");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            FoxBaseSPUtils.getInstance().setString("uuid", uuid);
        }
        return uuid;
    }

    /**
     * Fills an HTML template: $jsPath gets the JSON's jsUrl, $screenWidth and $screenHeight get
     * the short and long screen sides in dp, and $tuiaModalData gets the whole JSON text. Width
     * always takes the short side, so the page sees portrait sizes even in landscape, and a
     * missing jsUrl makes JSONObject.getString throw out of this method.
     */
    public static String replaceRewardHtml(String s,JSONObject json) throws Exception {
        String rtData = s.replace("$jsPath", json.getString("jsUrl"));
        int shortSide = getScreenShortSide();
        int longSide = getScreenLongSide();
        rtData = rtData.replace("$screenWidth", "" + FoxBaseConvertUtils.px2dp(shortSide));
        rtData = rtData.replace("$screenHeight", "" + FoxBaseConvertUtils.px2dp(longSide));
        rtData = rtData.replace("$tuiaModalData", json.toString());
        return rtData;
    }

    /**
     * Opens an APK that was already downloaded. The file name is the MD5 string of the download
     * URL plus "tm.apk", looked up under "tm". Returns false for a null context, an empty URL or a
     * missing file, which sends the caller to the download path.
     */
    private static boolean toInstallApp(Context context,String newDownload){
        if (context == null|| FoxBaseCommonUtils.isEmpty(newDownload))return false;
        File startTmFile = FoxBaseCommonUtils.checkFileExit("tm", FoxBaseEncryptUtils.encryptMD5ToString(newDownload)+"tm.apk");
        if (startTmFile==null || !startTmFile.exists()) return false;
        FoxBaseAppUtil.openFile(context,startTmFile);
        return true;
    }

    /**
     * A null activity or an empty URL returns without doing anything; packageName is only used on
     * the dialog path.
     */
    public static void downloadAndInstall(Activity activity, String packageName, String apkUrl) {
        if (activity == null|| FoxBaseCommonUtils.isEmpty(apkUrl))return;
        //已下载直接安装 否则弹框下载
        if(!toInstallApp(activity,apkUrl)){
            dealNewDowdload(activity,packageName,apkUrl);
        }
    }

    /**
     * Shows a download dialog for the URL and package unless the activity is null or finishing, or
     * the click repeats too fast; any exception is printed and swallowed.
     */
    public static void dealNewDowdload(Activity mActivity,String packName,String DownLoadUrl) {
        try {
            if (mActivity != null && !mActivity.isFinishing() && !FoxBaseClickUtils.isFastClick()) {
                //创建自定义dialog弹窗
                FoxBaseDownloadDialog customizeDialog = new FoxBaseDownloadDialog(mActivity,DownLoadUrl,4,new FoxBaseNewDownloadBean(DownLoadUrl,packName,"",null,null));
                // Back press, outside touch, auto-dismiss and drag are all turned off, so none of
                // these closes the popup.
                BasePopupView downloadDialogBuilder = new XPopup.Builder(mActivity).dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false).autoDismiss(false).enableDrag(false).hasShadowBg(true).asCustom(customizeDialog);
                if (!customizeDialog.isShow()){
                    downloadDialogBuilder.show();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


/**
 * Builds the md request value. It is a JSON object with the IMEI (only when READ_PHONE_STATE is
 * granted), an empty idfa, a device_id from getPhoneSign using the SDK's global context rather
 * than the argument, and api_version "1.0.0". The JSON text is then gzip-compressed and
 * URL-encoded twice. Returns null if building fails or compression yields null.
 */
@SuppressLint("MissingPermission")
public static String getMD(Context context) {
    String result = null;
    try {
        JSONObject jsonObject = new JSONObject();
        // Checking the permission here keeps getIMEI from being called without READ_PHONE_STATE;
        // without it an empty string is sent.
        jsonObject.put("imei", ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED ? FoxBaseCommonUtils.getIMEI() : "");
        jsonObject.put("idfa", "");
        jsonObject.put("device_id", TuiaUtil.getPhoneSign(FoxBaseSDK.getContext()));
        jsonObject.put("api_version", "1.0.0");
        AdLogUtils.dTag(null, "jsonObject  is  " + jsonObject.toString());
        String s = GzipUtils.compressForGzip(jsonObject.toString());
        result = s;
    } catch (Exception e) {
        e.printStackTrace();
        AdLogUtils.eTag("TuiaUtil", "get MD error : " + e.getMessage());

    }
    return result;
  }
    /**
     * Changing key order or formatting changes the digest. With nonce 7 and timestamp 1000 the
     * source ends "&nonce=7&timestamp=1000", and md goes in already URL-encoded.
     */
    public static String getSHA(String secretKey,String md,int nonce,long timeStamp){

        // String.format prints any null argument as the text "null" rather than failing.
        String sourceKey=String.format("appSecret=%s&md=%s&nonce=%d&timestamp=%d",secretKey,md,nonce,timeStamp);
        return   SHAUtil.sha1(sourceKey);
    }

}
