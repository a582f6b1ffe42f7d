/*
 * Fetches a page address from a signed POST request and shows it in a full-screen web view laid
 * over an activity's content view. The constructor captures the content container and builds the
 * FloatWebView. The loadAd overloads store slot and user settings and call loadAdRequest, whose
 * success callback fills data, resets the report flags, notifies the listener and calls
 * showFloatView. adExposed and adClicked post at most once per load to report URLs taken from
 * data. Percentage-placed touch views forward taps to the web view and toggle the support
 * ActionBar, while hide and destroy detach views, with boolean fields tracking which views are
 * attached.
 */
package com.bravavik.android.view;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.bravavik.android.base.okgo.OkGo;
import com.bravavik.android.base.okgo.callback.StringCallback;
import com.bravavik.android.base.okgo.model.Response;
import com.bravavik.android.base.okgo.request.PostRequest;
import com.bravavik.android.base.util.FoxBaseCommonUtils;
import com.bravavik.android.base.util.FoxBaseDensityUtils;
import com.bravavik.android.base.util.FoxBaseLogger;
import com.bravavik.android.base.util.FoxBaseSPUtils;
import com.bravavik.android.view.video.bean.FoxResponseBean;
import com.bravavik.android.view.video.utils.FoxGsonUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.UUID;

/**
 * 描述：全屏互动
 */
public class FoxMutualWindowTm {
    /**
     * Content container every overlay view is added to and removed from; it stays null when the
     * constructor gets a null activity.
     */
    public ViewGroup rootView;
    public Activity mActivity;
    /**
     * Once-per-load guards for the click and exposure reports; both are reset to false after each
     * accepted response.
     */
    public boolean is_clicked = false;
    public boolean is_exposure = false;
    /**
     * Sent as the isimageUrl request parameter; only the three-argument loadAd changes it.
     */
    public int mUserImageUrl = 1;//0：不允许，1：允许
    public View touchView,closeTouchView;
    /**
     * Stops floatWebView from being added to rootView twice, since Android throws when a view that
     * already has a parent is added again.
     */
    public boolean webViewShowing = false;
    public boolean touchAreShowing = false;
    /**
     * Set when the touch area is tapped and cleared by hide or a new touch view; isBackClick
     * returns it.
     */
    public boolean webViewActivityShowing = false;
    public FloatWebView floatWebView; // 显示网页内容的控件
    public static final String TAG = "FoxMutualWindowTm";
    /**
     * When either of these is empty at request time, both are replaced with the values from
     * FoxBaseCommonUtils.
     */
    public String mAppKey;
    public String mAppSecret;
    public int mAdslotId;
    public String mUserId;
    public FoxNsTmListener mAdListener;
    /**
     * Assigned from every parsed body, even one that fails the isSdkType check, while data is only
     * replaced when the check passes.
     */
    public FoxResponseBean mTmResponse;
    public FoxResponseBean.DataBean data;
    /**
     * Random per-instance key, used for the SharedPreferences entry and passed to FoxActivity.
     */
    public String mkey;
    /**
     * When false, setSystemUIVisible leaves the ActionBar alone.
     */
    public boolean mUseSysActionBar;

    /**
     * 构造
     *
     * @param activity            acitivty
     * @param useSysActionBar:是否同步控制系统ActionBar的状态
     */
    public FoxMutualWindowTm(Activity activity, boolean useSysActionBar) {
        mActivity = activity;
        mUseSysActionBar = useSysActionBar;
        mkey = UUID.randomUUID().toString();
        if (mActivity != null) {
            // Overlay views are added with FrameLayout.LayoutParams and placed by their top and
            // left margins inside this container.
            rootView = (ViewGroup) mActivity.getWindow().getDecorView().findViewById(android.R.id.content);
            floatWebView = new FloatWebView(mActivity);
        }
    }

    /**
     * 上报曝光或点击
     *
     * @param type 0：曝光，1：点击
     */
    private void doResponse(final int type) {
        try {
            // Nothing can be reported before a response has been accepted into data.
            if (data == null) {
                return;
            }
            String url = null;
            if (type == 0) {
                // 展示
                url = data.getReportExposureUrl();
            } else if (type == 1) {
                // 点击
                url = data.getReportClickUrl();
            }
            // A type other than 0 or 1 leaves url null, so it returns here as well.
            if (FoxBaseCommonUtils.isEmpty(url)) {
                return;
            }

            FoxBaseLogger.jLog().d(TAG + "——>doResponse——>logType:" + type + "——>url:" + url);
            // Fire-and-forget POST; the result is ignored and errors only reach the base callback.
            OkGo.<String>post(url)
                    .params("device_id", FoxBaseCommonUtils.getIMEI())
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Percentages become sizes through percentage2dp against rootView, using width for left and w
     * (false) and height for top and h (true).
     */
    private void initAndDrawCloseTouchView(int max_left_percentage, int max_top_percentage, int max_w_percentage, int max_h_percentage) {
        // 先移除旧的view
        if (closeTouchView != null)
            rootView.removeView(closeTouchView);

        // The close view is square with the larger converted side, so w converting to 40 and h to
        // 60 gives a 60 by 60 view.
        int max_r_d = (int) Math.max(FoxBaseDensityUtils.percentage2dp(rootView, max_w_percentage, false), FoxBaseDensityUtils.percentage2dp(rootView, max_h_percentage, true)); // 取大者

        // 新的view定位, 添加到该位置上
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(max_r_d, max_r_d);
        frameLayoutParams.setMargins((int) FoxBaseDensityUtils.percentage2dp(rootView, max_left_percentage, false),
                (int) FoxBaseDensityUtils.percentage2dp(rootView, max_top_percentage, true),
                0, 0);

        // The field is not nulled after a tap, but removing a view that is not a child of rootView
        // does nothing, so later removals are harmless.
        closeTouchView = new View(mActivity);
        closeTouchView.setBackgroundResource(R.drawable.icon_close);
        closeTouchView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_UP acts; returning true for every event consumes the whole gesture
                // so it does not reach views underneath.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // 响应离开后的事件
                    rootView.removeView(closeTouchView);
                    floatWebView.tagOnClick(2);
                    setSystemUIVisible(true);
                }
                return true;
            }
        });
        rootView.addView(closeTouchView, frameLayoutParams);
    }

    /**
     * 根据百分比坐标，设置并绘制响应view
     *
     * @param max_left_percentage
     * @param max_top_percentage
     * @param max_w_percentage
     * @param max_h_percentage
     */
    private void initAndDrawTouchView(int max_left_percentage, int max_top_percentage, int max_w_percentage, int max_h_percentage) {

        // 先移除旧的view
        if (touchView != null)
            rootView.removeView(touchView);

        // The ActionBar is shown while the touch area waits; a tap hides it again.
        setSystemUIVisible(true);

        // 新的view定位, 添加到该位置上
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams((int)
                FoxBaseDensityUtils.percentage2dp(rootView, max_w_percentage, false), (int) FoxBaseDensityUtils.percentage2dp(rootView, max_h_percentage, true));
        frameLayoutParams.setMargins((int) FoxBaseDensityUtils.percentage2dp(rootView, max_left_percentage, false),
                (int) FoxBaseDensityUtils.percentage2dp(rootView, max_top_percentage, true),
                0, 0);

        // No background is set, so the touch area is invisible over the web view.
        touchView = new View(mActivity);

        touchView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // 响应离开后的事件
                    rootView.removeView(touchView);
                    // Nulled so hide does not try to remove it a second time.
                    touchView = null;
                    floatWebView.tagOnClick(1);
                    touchAreShowing = false;
                    setSystemUIVisible(false);
                    webViewActivityShowing = true;
                }
                return true;
            }
        });
        rootView.addView(touchView, frameLayoutParams);
        touchAreShowing = true;
        // A fresh touch area means the tapped state is over, so isBackClick reports false again.
        webViewActivityShowing = false;
    }

    /**
     * 执行Ad请求
     *
     * @param adslotId 广告id
     * @param userId   媒体定义用户id注意去除敏感信息
     */
    private void loadAdRequest(int adslotId, String userId) {
        try {
            FoxBaseLogger.jLog().d(TAG + "——>loadAdRequest->start");
            if (FoxBaseCommonUtils.isEmpty(mAppKey) || FoxBaseCommonUtils.isEmpty(mAppSecret)) {
                mAppKey = FoxBaseCommonUtils.getAppKey();
                mAppSecret = FoxBaseCommonUtils.getAppSecret();
            }
            // A zero slot id or missing credentials fails at once, without any request.
            if (adslotId == 0 || FoxBaseCommonUtils.isEmpty(mAppKey) || FoxBaseCommonUtils.isEmpty(mAppSecret)) {
                if (mAdListener != null) {
                    mAdListener.onFailedToReceiveAd();
                    FoxBaseLogger.jLog().d(TAG + "——>onFailedToReceiveAd:app_key app_secret or adslot_id not set");
                }
                return;
            }
            FoxBaseLogger.jLog().d(TAG + "——>loadAdRequest");

            String md = FoxBaseCommonUtils.getMD();
            // Math.random() is in [0,1), so this is in [100000, 1000000) and truncates to a
            // six-digit int from 100000 to 999999.
            int nonce = (int) ((Math.random() * 9 + 1) * 100000); // 6位随机数
            long timestamp = System.currentTimeMillis();  // 时间戳

            // The secret is never sent itself; only the SHA-1 of this string leaves the device,
            // with the same md, nonce and timestamp sent as plain parameters.
            String signature = "appSecret=" + mAppSecret + "&md=" + md + "&nonce=" + nonce + "&timestamp=" + timestamp;
            String sig_sha1 = FoxBaseCommonUtils.sha1(signature);
            String imei = FoxBaseCommonUtils.getIMEI();
            PostRequest request = OkGo.<String>post("https://engine.sdkhost.example/index/sdk/serving")
                    .params("adslotId", adslotId + "")
                    .params("appKey", mAppKey)
                    .params("md", md)
                    .params("timestamp", timestamp)
                    .params("nonce", nonce)
                    .params("signature", sig_sha1)
                    .params("sourceType", "1")
                    .params("isimageUrl", mUserImageUrl)
                    .params("device_id", imei + "");
            // An empty userId is left out of the request entirely.
            if (!FoxBaseCommonUtils.isEmpty(userId))
                request.params("userId", userId);

            request.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        // An empty body counts as a failure, just like a transport error.
                        if (response == null || response.body() == null || FoxBaseCommonUtils.isEmpty(response.body())) {
                            if (mAdListener != null)
                                mAdListener.onFailedToReceiveAd();
                            return;
                        }
                        FoxBaseLogger.jLog().d(TAG + "——>loadAdRequest——>onSuccess:" + response.body());
                        mTmResponse = FoxGsonUtil.GsonToBean(response.body(), FoxResponseBean.class);
                        // A body is accepted only if it has a data part whose isSdkType is true;
                        // anything else is reported as a failure.
                        if (mTmResponse != null && mTmResponse.getData() != null && mTmResponse.getData().isSdkType()) {
                            data = mTmResponse.getData();
                            // Without a listener, the accepted data is stored but the overlay is
                            // not shown.
                            if (mAdListener != null && data != null) {
                                // userId
                                if (!FoxBaseCommonUtils.isEmpty(data.getActivityUrl()) && !FoxBaseCommonUtils.isEmpty(mUserId)) {
                                    String tUrl = data.getActivityUrl();
                                    // The separator depends on an existing query, so "page?a=1"
                                    // becomes "page?a=1&userId=42" and "page" becomes
                                    // "page?userId=42".
                                    if (tUrl.contains("?")) {
                                        data.setActivityUrl(data.getActivityUrl() + "&userId=" + mUserId);
                                    } else {
                                        data.setActivityUrl(data.getActivityUrl() + "?userId=" + mUserId);
                                    }

                                }

                                // Cleared so adExposed and adClicked can report again for this new
                                // load.
                                is_exposure = false;
                                is_clicked = false;
                                mAdListener.onReceiveAd("success");
                                showFloatView(data.getActivityUrl());
                            }
                        } else {
                            // 请求失败 这儿请注意 请求失败回调
                            if (mAdListener != null)
                                mAdListener.onFailedToReceiveAd();
                        }

                    } catch (Exception e) {
                        // 请求失败 这儿请注意 请求失败回调
                        if (mAdListener != null)
                            mAdListener.onFailedToReceiveAd();
                    }

                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    FoxBaseLogger.jLog().d(TAG + "——>loadAdRequest——>onError:" + (response != null ? response.getException() : ""));

                    if (mAdListener != null) {
                        mAdListener.onFailedToReceiveAd();
                    }
                }
            });
        } catch (Exception e1) {
            // Exceptions thrown while building or sending the request end up here and are reported
            // to the listener as failures.
            FoxBaseLogger.jLog().d(TAG + "——>loadAdRequest——>onException:" + (e1 != null ? e1.getCause() : ""));
            e1.printStackTrace();
            if (mAdListener != null) {
                mAdListener.onFailedToReceiveAd();
            }
        }
    }

    /**
     * 显示浮窗
     *
     * @param url
     */
    public void showFloatView(String url) {
        // floatWebView is made in the constructor, as rootView is, and cleared only by destroy().
        floatWebView.loadUrl(url);
        // The URL is loaded on every call but the view is attached only once, so a repeat call
        // swaps the page in place; FILL_PARENT is the older name of MATCH_PARENT.
        if (!webViewShowing) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.FILL_PARENT);
            rootView.addView(floatWebView, params);
            webViewShowing = true;

        }
    }


    private void openFoxActivity(String url) {
        if (FoxBaseCommonUtils.isEmpty(url))
            return;
        FoxBaseLogger.jLog().d(TAG + "——>openFoxActivity:url->" + url);
        if (!FoxBaseCommonUtils.isEmpty(mkey)) {
            // Saves the slot id as a string under this instance's mkey, the same key handed to
            // FoxActivity.
            FoxBaseSPUtils.getInstance().setString(mkey, mAdslotId + "");
        }

        // 跳转落地页
        FoxActivity.starActivity(mActivity, mkey, url, 7);

    }

    /**
     * 获取 adListener 监听类
     *
     * @param listener 传入的监听类
     */
    public void setAdListener(FoxNsTmListener listener) {
        mAdListener = listener;
    }

    /**
     * 设置曝光
     */
    public void adExposed() {
        // Reports at most once per accepted response; the flag is set even if doResponse returns
        // without posting.
        if (mTmResponse != null && !is_exposure) {
            doResponse(0);
            is_exposure = true;
        }
    }

    /**
     * 设置点击
     */
    public void adClicked() {
        if (mTmResponse != null && !is_clicked) {
            doResponse(1);
            is_clicked = true;
        }
    }

    /**
     * 用户点击关闭按钮事件
     */
    public void backClick() {
        if (floatWebView != null)
            floatWebView.backClick();
    }

    /**
     * True only between a touch-area tap and the next hide or new touch area.
     */
    public boolean isBackClick() {

        return webViewActivityShowing;
    }

    /**
     * 执行加载
     *
     * @param adlost_id
     */
    public void loadAd(int adlost_id) {
        // Clears any earlier userId, so neither the userId parameter nor the URL suffix is added.
        mAdslotId = adlost_id;
        mUserId = "";
        loadAdRequest(adlost_id, mUserId);
    }

    /**
     * 执行加载
     * 设置广告id和用户id
     * 最好设置，不设置可能影响曝光等指标
     *
     * @param adlost_id
     * @param userId    媒体定义用户id，注意去除敏感信息
     */
    public void loadAd(int adlost_id, String userId) {
        mAdslotId = adlost_id;
        mUserId = userId;
        loadAdRequest(adlost_id, mUserId);
    }

    /**
     * 执行加载
     * 设置广告id和用户id
     * 最好设置，不设置可能影响曝光等指标
     *
     * @param adlost_id
     * @param userId       媒体定义用户id，注意去除敏感信息
     * @param imageUrl_Int 是否允许拉取图片，0：不允许，1：允许
     */
    public void loadAd(int adlost_id, String userId, int imageUrl_Int) {
        mAdslotId = adlost_id;
        mUserId = userId;
        mUserImageUrl = imageUrl_Int;
        loadAdRequest(adlost_id, mUserId);
    }

    /**
     * 设置 AppKey *
     *
     * @param appKey    广告后台获取
     * @param appSecret 广告后台获取
     */
    public void setConfigInfo(String appKey, String appSecret) {
        // Empty values here are later replaced with the FoxBaseCommonUtils defaults in
        // loadAdRequest.
        mAppKey = appKey;
        mAppSecret = appSecret;
    }


    public void destroy() {
        try {
            // hide runs first so the views are detached while their references still exist; after
            // that, the null checks make hide, backClick and cleanCatch no-ops for the web view.
            hide();
            floatWebView = null;
            touchView = null;
            closeTouchView = null;
            FoxBaseLogger.jLog().d(TAG + "——>destroy:");
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 隐藏悬浮按钮及view
     */
    public void hide() {
        if (floatWebView != null && webViewShowing) {
            // Loads a blank page before detaching, so the old page does not keep running while
            // off-screen.
            floatWebView.loadUrl("about:blank");
            rootView.removeView(floatWebView);
            webViewShowing = false;
        }
        if (touchView != null && touchAreShowing) {
            rootView.removeView(touchView);
            touchAreShowing = false;
        }
        // This view has no showing flag, but removing a view that is not attached is a no-op.
        if (closeTouchView != null) {
            rootView.removeView(closeTouchView);
        }
        if (webViewActivityShowing) {
            webViewActivityShowing = false;
        }
    }

    /**
     * 清除缓存
     */
    public void cleanCatch() {
        if (floatWebView != null)
            floatWebView.clearCache(true);
    }

    /**
     * 设置系统ActionBar状态
     *
     * @param visible
     */
    private void setSystemUIVisible(final boolean visible) {
        // A no-op unless the activity exists, syncing was requested, the activity is an
        // AppCompatActivity and it has a support ActionBar.
        if (mActivity != null && mUseSysActionBar && (mActivity instanceof AppCompatActivity)) {
            try {
                if (((AppCompatActivity) mActivity).getSupportActionBar() == null) {
                    return;
                }
                if (visible) {
                    ((AppCompatActivity) mActivity).getSupportActionBar().show();
                } else {
                    ((AppCompatActivity) mActivity).getSupportActionBar().hide();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 关闭ActionBar显示/隐藏的动画
     *
     * @param actionBar *
     */
    public static void useSystemActionBar(ActionBar actionBar) {
        try {
            // getDeclaredMethod only finds methods declared on the runtime class itself and
            // accessibility is not forced, so a missing or non-public method throws and falls
            // through to the field route.
            Method m = actionBar.getClass().getDeclaredMethod("setShowHideAnimationEnabled", boolean.class);
            m.invoke(actionBar, false);
        } catch (Exception e) {
            try {
                // The fallback reads mActionBar from the superclass, turns off its
                // mShowHideAnimationEnabled flag and clears mCurrentShowAnim; any failure here is
                // silently ignored.
                Field field_mActionBar = actionBar.getClass().getSuperclass().getDeclaredField("mActionBar");
                field_mActionBar.setAccessible(true);
                Object actionBarImpl = field_mActionBar.get(actionBar);
                Field field_mShowHideAnimationEnabled = actionBarImpl.getClass().getDeclaredField("mShowHideAnimationEnabled");
                field_mShowHideAnimationEnabled.setAccessible(true);
                field_mShowHideAnimationEnabled.set(actionBarImpl, false);
                Field field_mCurrentShowAnim = actionBarImpl.getClass().getDeclaredField("mCurrentShowAnim");
                field_mCurrentShowAnim.setAccessible(true);
                field_mCurrentShowAnim.set(actionBarImpl, null);
            } catch (Exception ignored) {
            }
        }
    }
}
