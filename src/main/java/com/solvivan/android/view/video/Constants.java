/*
 * Shared string and integer constants for the ad flow. They cover server response codes and
 * descriptions, event and tag keys, a cache folder name, a download page path, and integer markers
 * for the page an ad flow came from and for actions started from JS.
 */
package com.solvivan.android.view.video;

/**
 * FileName: Constants.java
 * Desc: 配置常量类
 */

public class Constants {
    // 网络返回
    public static final String CODE_SUCCESS = "0000000"; // 请求成功
    /**
     * The result codes are strings, so compare them with equals, not as numbers.
     */
    public static final String CODE_ERROR = "9999999"; // 请求失败

    public static final String DESC_SUCCESS = "请求成功"; // 请求成功
    public static final String DESC_ERROE = "请求错误"; // 请求失败
    public static final String KEY_URL_HTTP = "http:";
    public static final String KEY_URL_HTTPS = "https:";
    /**
     * FoxVideoView.update matches this key with contains, so any event key that includes this text
     * counts as a close event.
     */
    public static final String KEY_AD_CLOSE = "key_ad_clos";
    public static final String KEY_AD_REWARD = "key_ad_reward";
    public static final String KEY_AD_TOUCH_EVENT = "key_page_touch";
    /**
     * Tag KEY
     */
    public static final String KEY_TUIA_APPKEY = "TUIA_APPKEY";
    public static final String KEY_TUIA_APPSECRET = "TUIA_APPSECRET";

    public static final String KEY_TUIA_SDK = "tuia_sdk";
    public static final String KEY_TUIA_SDK_CACHE = "tuia_sdk_cache";
    public static final String KEY_TUIA_SDK_APP_USAGE = "tuia_sdk_usage";
    public static final String KEY_TUIA_SDK_APP_SENSOR = "tuia_sdk_app_sensor";
    public static final String KEY_ACTIVITY_EXAMPLE = "key_activity_example"; // 广告
    public static final String KEY_MAGICVIDEOSDK = "magicVideoSDK";

    public static final String CACHE_NAME = "tm"; // 文件夹名字

    /**
     * This is a path starting with a slash and no host, so it must be joined to a base URL before
     * use.
     */
    public static final String H5_DOWNLOAD = "/activity/redirect"; // 下载页URL

    public static final String KEY_AD_CALLBACK_AD_CLICK = "KEY_AD_CALLBACK_AD_CLICK"; // 广告点击回调
    public static final String KEY_AD_CALLBACK_AD_CLOSED = "KEY_AD_CALLBACK_AD_CLOSED"; // 广告关闭回调
    public static final String KEY_AD_CALLBACK_AD_SHOW = "KEY_AD_CALLBACK_AD_SHOW"; // 广告展现回调
    public static final String KEY_AD_CALLBACK_AD_REWARD = "KEY_AD_CALLBACK_AD_REWARD"; // 广告奖励发放
    public static final String KEY_AD_CALLBACK_AD_PLAY_COMPLETION = "KEY_AD_CALLBACK_AD_PLAY_COMPLETION"; // 广告播放完毕

    public static final int BUNDLE_KEY_FROM_FOXWALLVIEW = 1; // 标记页面来源 视频广告墙页面
    public static final int BUNDLE_KEY_FROM_FOXTBSCREEN = 2;// 标记页面来源 插屏页
    public static final int BUNDLE_KEY_FROM_FOXSHVIEW = 3;// 标记页面来源 开屏页
    public static final int BUNDLE_KEY_FROM_FOXSTREAMERVIEW = 4;// 标记页面来源
    public static final int BUNDLE_KEY_FROM_FOXINFOSTREAMVIEW = 5;// 标记页面来源 信息流
    /**
     * FoxVideoView.openActivity passes this to FoxActivity to mark the video view as the page that
     * opened the ad.
     */
    public static final int BUNDLE_KEY_FROM_VIDEO = 6;// 视频页面
    public static final int BUNDLE_KEY_FROM_FOXCUSTOMERTM = 7;// 视频页面
    public static final int BUNDLE_KEY_FROM_FORMJS = 1;// 标记页面来源 JS

    public static final int KEY_FROM_JS_SILENCE = 1; // JS静默弹出App
    public static final int KEY_FROM_JS_INSTALL = 3; // 安装
    public static final int KEY_FROM_JS_OPEN = 4;// 打开
}
