/*
 * Keeps three string settings in static fields backed by the default PrefsHelper file, so they
 * outlast the process. Getters fill their cache lazily from the file; setters update the cache at
 * once and queue an asynchronous write. Every path goes through AdSdk.getContext(); if the default
 * PrefsHelper is first created while that returns null, these values live only in memory.
 */
package com.bx.adsdk.util;

import android.text.TextUtils;

import com.bx.adsdk.AdSdk;

public class CampaignPrefs {
    private static String appKey;
    private static String secretKey;
    private static String userId;

    public static String getAppKey() {
        // An empty stored value is read from the file again on every call, since an empty cache
        // never counts as filled.
        if (TextUtils.isEmpty(appKey)) {
            appKey = PrefsHelper.getInstance(AdSdk.getContext())
                    .getString("bx_campaign_app_key");
        }

        return appKey;
    }

    public static void setAppKey(String appKey) {
        CampaignPrefs.appKey = appKey;

        PrefsHelper.getInstance(AdSdk.getContext())
                .putString("bx_campaign_app_key", appKey);
    }

    public static String getSecretKey() {
        if (TextUtils.isEmpty(secretKey)) {
            secretKey = PrefsHelper.getInstance(AdSdk.getContext())
                    .getString("bx_campaign_secret_key");
        }

        return secretKey;
    }

    public static void setSecretKey(String secretKey) {
        CampaignPrefs.secretKey = secretKey;

        PrefsHelper.getInstance(AdSdk.getContext())
                .putString("bx_campaign_secret_key", secretKey);
    }

    public static String getUserId() {
        if (TextUtils.isEmpty(userId)) {
            userId = PrefsHelper.getInstance(AdSdk.getContext())
                    .getString("bx_campaign_user_id");
        }

        return userId;
    }

    public static void setUserId(String userId) {
        CampaignPrefs.userId = userId;

        PrefsHelper.getInstance(AdSdk.getContext())
                .putString("bx_campaign_user_id", userId);
    }
}
