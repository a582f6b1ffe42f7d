package com.solvivan.android.nativead;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.solvivan.android.nativead.bean.AdResponseBean;
import com.solvivan.android.nativead.util.AdLogUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 一个广告位：loadAd 向广告服务请求一条广告，取到后回调 onReceiveAd，没有广告或请求失败时回调
 * onFailedToReceiveAd（都在主线程）；adExposed 上报一次曝光。
 */
public class Ad {

    private static final String TAG = "Ad";

    public static final String SERVING_URL = "https://engine.nativead.example/index/serving";

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String appKey;
    private final String slotId;
    private final String userId;
    private final String deviceId;

    private int type;
    private Activity activity;
    private DefaultAdCallBack callBack;
    private AdResponseBean.DataBean data;
    private boolean exposed;

    public Ad(String appKey, String slotId, String userId, String deviceId) {
        this.appKey = appKey;
        this.slotId = slotId;
        this.userId = userId;
        this.deviceId = deviceId;
    }

    public void init(Activity activity, ViewGroup container, int type, DefaultAdCallBack callBack) {
        this.activity = activity;
        this.type = type;
        this.callBack = callBack;
    }

    public void loadAd(Activity activity, boolean show) {
        if (activity != null) {
            this.activity = activity;
        }
        HttpUrl url = HttpUrl.get(SERVING_URL).newBuilder()
                .addQueryParameter("appKey", appKey)
                .addQueryParameter("adslotId", slotId)
                .addQueryParameter("type", String.valueOf(type))
                .addQueryParameter("userId", userId == null ? "" : userId)
                .addQueryParameter("deviceId", deviceId == null ? "" : deviceId)
                .build();
        CLIENT.newCall(new Request.Builder().url(url).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AdLogUtils.dTag(TAG, "loadAd failed", e);
                deliver(null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                AdResponseBean.DataBean result = null;
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        AdResponseBean bean = new Gson().fromJson(response.body().string(), AdResponseBean.class);
                        if (bean != null && bean.getData() != null && !TextUtils.isEmpty(bean.getData().getActivityUrl())) {
                            result = bean.getData();
                        }
                    }
                } catch (Exception e) {
                    AdLogUtils.dTag(TAG, "parse ad failed", e);
                } finally {
                    response.close();
                }
                deliver(result);
            }
        });
    }

    private void deliver(final AdResponseBean.DataBean result) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                data = result;
                exposed = false;
                if (callBack == null) {
                    return;
                }
                if (result != null) {
                    callBack.onReceiveAd(result);
                } else {
                    callBack.onFailedToReceiveAd();
                }
            }
        });
    }

    /**
     * 每条广告只上报一次曝光；上报失败时忽略
     */
    public void adExposed() {
        if (data == null || exposed || TextUtils.isEmpty(data.getReportExposureUrl())) {
            return;
        }
        exposed = true;
        CLIENT.newCall(new Request.Builder().url(data.getReportExposureUrl()).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
            }
        });
    }

    /**
     * 打开取到的广告的活动页；没有广告时什么都不做
     */
    public void show() {
        if (data == null || activity == null || TextUtils.isEmpty(data.getActivityUrl())) {
            return;
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getActivityUrl())));
    }

    /**
     * 返回键：广告没有自己打开的浮层，不拦截
     */
    public boolean onKeyBack(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * 横竖屏切换：广告没有自己的视图，无需调整
     */
    public void resetAdSize(int orientation) {
    }

    /**
     * 释放：之后到达的结果不再回调
     */
    public void destroy() {
        callBack = null;
        activity = null;
        data = null;
    }
}
