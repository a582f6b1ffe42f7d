/*
 * Shows one ad in a dialog that cannot be cancelled. loadAd sends a signed POST to the ad-serving
 * endpoint and parses the reply into data. It then loads the image into either the GIF view or the
 * static view, chosen by the URL's suffix. When that view finishes loading, its callback shows the
 * dialog, sends the exposure report and notifies the listener. A tap on the image opens
 * FoxActivity with the landing URL, sends the click report and dismisses the dialog. The instance
 * registers as an observer under a random key so that close events come back through update. Call
 * setAdListener and, if needed, setConfigInfo before loadAd, and call destroy at the end.
 */
package com.solvivan.android.view;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import androidx.annotation.MainThread;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.solvivan.android.base.okgo.OkGo;
import com.solvivan.android.base.okgo.callback.StringCallback;
import com.solvivan.android.base.okgo.model.Response;
import com.solvivan.android.base.okgo.request.PostRequest;
import com.solvivan.android.base.util.FoxBaseCommonUtils;
import com.solvivan.android.base.util.FoxBaseLogger;
import com.solvivan.android.base.util.FoxBaseSPUtils;
import com.solvivan.android.view.imageloader.FoxGifView;
import com.solvivan.android.view.imageloader.FoxImageLoaderCalback;
import com.solvivan.android.view.imageloader.FoxWebImageView;
import com.solvivan.android.view.video.FoxListenerObserver;
import com.solvivan.android.view.video.bean.FoxResponseBean;
import com.solvivan.android.view.video.utils.FoxGsonUtil;
import com.solvivan.android.view.video.utils.FoxListenerManager;
import com.solvivan.android.view.video.utils.FoxStringUtil;

import java.util.UUID;

/**
 *  广告弹窗样式实现
 *
 */

public class FoxTbScreen implements View.OnClickListener, FoxViewControll, FoxListenerObserver {

    private static final String TAG = "FoxWallView";
    /**
     * Set only by setAdListener; every call on it is null-checked, so without a listener loads and
     * reports still run but nothing is told.
     */
    private FoxListener mFoxListener;
    /**
     * Left empty unless setConfigInfo is called; loadAdRequest then fills both this and mAppSecret
     * from FoxBaseCommonUtils.
     */
    private String mAppKey;
    private String mAppSecret;
    private int mAdslotId;
    private String mUserId;
    /**
     * Random UUID per instance; it is the observer key, the FoxBaseSPUtils key for the slot id and
     * the key passed to FoxActivity, tying the landing page back to this instance.
     */
    private String mkey;
    /**
     * Reset on each accepted response, so at most one click report is sent per loaded ad, however
     * many taps follow.
     */
    private boolean is_clicked = false;

    /**
     * Assigned from every non-empty body, even one rejected below; the show and click paths only
     * require it to be non-null.
     */
    private FoxResponseBean mTmResponse;
    /**
     * Replaced only when a response is accepted, so a later rejected response leaves the previous
     * ad's payload in place.
     */
    private FoxResponseBean.DataBean data;

    private FoxWebImageView mImageView;
    private ImageButton mButton;
    private FoxGifView mGifView;
    private ImageView mAdIcon;
    private Dialog mDialog;
    private Activity mActivity;

    /**
     * All setup sits in one try, so an exception leaves later fields null; the null checks in the
     * callbacks, onSuccess and destroy tolerate that.
     */
    public FoxTbScreen(Activity activity) {
        try {
            this.mActivity = activity;
            mkey = UUID.randomUUID().toString();
            // Registration comes before the views are built, so destroy must still be called to
            // unregister even if inflation fails.
            FoxListenerManager.getInstance().registrationObserver(mkey, this);

            mDialog = new Dialog(activity, R.style.Theme_CustomDialog);
            View view = View.inflate(activity, R.layout.fox_dialog_tmit, null);
            mDialog.setContentView(view);

            mImageView = view.findViewById(R.id.image_content);
            mButton = view.findViewById(R.id.close_button);
            mGifView = view.findViewById(R.id.image_gif);
            // Starts hidden; onSuccess decides per ad which of the two views is visible.
            mGifView.setVisibility(View.GONE);
            mAdIcon = view.findViewById(R.id.ad_icon);

            mImageView.setOnClickListener(this);
            mGifView.setOnClickListener(this);

            // The dialog is shown only after the image has loaded, so it never appears blank; it
            // is skipped if the activity is finishing, where showing a dialog can fail, or if no
            // response has arrived.
            mImageView.setLoadCallback(new FoxImageLoaderCalback() {
                @Override
                public void finish() {
                    try {
                        if (mActivity == null
                                || mActivity.isFinishing()
                                || mTmResponse == null
                                || mDialog == null) {
                            return;
                        }
                        mDialog.show();
                        // Type 0 selects the exposure URL; this runs each time a load finishes
                        // while the checks pass.
                        doResponse(0);
                        if (mFoxListener != null) {
                            mFoxListener.onReceiveAd();
                            mFoxListener.onAdExposure();
                            FoxBaseLogger.jLog().d("FoxWallView——>onReceiveAd");
                            FoxBaseLogger.jLog().d("FoxWallView——>onAdExposure");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // A failed image load only notifies the listener; the dialog is never shown for
                // that ad.
                @Override
                public void failed() {
                    if (mFoxListener != null) {
                        mFoxListener.onLoadFailed();
                        FoxBaseLogger.jLog().d("FoxWallView——>onLoadFailed");
                    }
                }
            });
            // Same flow as the static view's callback, so both image types show the dialog and
            // report exposure in the same way.
            mGifView.setLoadCallback(new FoxImageLoaderCalback() {
                @Override
                public void finish() {
                    try {
                        if (mActivity == null
                                || mActivity.isFinishing()
                                || mTmResponse == null
                                || mDialog == null) {
                            return;
                        }
                        mDialog.show();
                        doResponse(0);
                        if (mFoxListener != null) {
                            mFoxListener.onReceiveAd();
                            mFoxListener.onAdExposure();
                            FoxBaseLogger.jLog().d("FoxWallView——>onReceiveAd");
                            FoxBaseLogger.jLog().d("FoxWallView——>onAdExposure");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void failed() {
                    if (mFoxListener != null) {
                        mFoxListener.onLoadFailed();
                        FoxBaseLogger.jLog().d("FoxWallView——>onLoadFailed");
                    }
                }
            });

            mButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Requiring the dialog to be showing means repeated taps, or taps after
                        // destroy, do not fire onCloseClick again.
                        if (mActivity == null
                                || mActivity.isFinishing()
                                || mDialog == null
                                || !mDialog.isShowing()) {
                            return;
                        }
                        mDialog.dismiss();
                        if (mFoxListener != null) {
                            mFoxListener.onCloseClick();
                            FoxBaseLogger.jLog().d("FoxWallView——>onCloseClick");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Back key and outside touches are ignored, so the close button, an ad click or
            // destroy are the only ways to dismiss.
            mDialog.setCancelable(false);

            // Both sides use the screen width, giving a square window; a 1080 px wide screen gives
            // 0.8 × 1080 = 864 × 864.
            WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
            DisplayMetrics dms = activity.getResources().getDisplayMetrics();
            params.width = (int) (0.8 * dms.widthPixels);
            params.height = (int) (0.8 * dms.widthPixels);
            mDialog.getWindow().setAttributes(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setAdListener(FoxListener listener) {
        mFoxListener = listener;
    }

    @Override
    public void loadAd(int mAdslotId) {
        this.mAdslotId = mAdslotId;
        // Clears any user id from an earlier call so it is not sent or appended to the landing URL
        // again.
        this.mUserId = "";
        loadAdRequest(mAdslotId, mUserId);
    }

    @Override
    public void loadAd(int mAdslotId, String mUserId) {
        this.mAdslotId = mAdslotId;
        this.mUserId = mUserId;
        loadAdRequest(mAdslotId, mUserId);
    }

    /**
     * After this, mDialog is null, so the click, close and load-finished paths return early
     * instead of touching a dismissed dialog.
     */
    @Override
    public void destroy() {
        try {
            FoxBaseLogger.jLog().d("FoxWallView——>destroy:");
            FoxListenerManager.getInstance().unregistrationObserver(mkey, this);
            if (mImageView != null) {
                mImageView.stopCurrentFuture(true);
                mImageView = null;
            }
            if (mGifView != null) {
                mGifView = null;
            }
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            mDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置配置文件
     *
     * @param appKey
     * @param appSecret
     */
    public void setConfigInfo(String appKey, String appSecret) {
        this.mAppKey = appKey;
        this.mAppSecret = appSecret;
    }

    /**
     * 获取广告详情
     */
    private void loadAdRequest(int mAdslotId, String mUserId) {
        try {
            FoxBaseLogger.jLog().d("FoxWallView——>loadAdRequest->start");

            // The defaults replace both values even if only one of them was empty.
            if (FoxBaseCommonUtils.isEmpty(mAppKey) || FoxBaseCommonUtils.isEmpty(mAppSecret)) {
                mAppKey = FoxBaseCommonUtils.getAppKey();
                mAppSecret = FoxBaseCommonUtils.getAppSecret();
            }

            // Slot id 0 counts as not set; failure is reported through the listener before any
            // network call.
            if (mAdslotId == 0 || FoxBaseCommonUtils.isEmpty(mAppKey) || FoxBaseCommonUtils.isEmpty(mAppSecret)) {
                if (mFoxListener != null) {
                    mFoxListener.onFailedToReceiveAd();
                    FoxBaseLogger.jLog().d("FoxWallView——>onFailedToReceiveAd:app_key app_secret or adslot_id not set");
                }
                return;
            }

            FoxBaseLogger.jLog().d("FoxWallView——>loadAdRequest");

            // The secret is never sent itself; it is only hashed with md, nonce and timestamp in
            // this fixed order, and the server gets appKey plus the SHA-1 result.
            String md = FoxBaseCommonUtils.getMD();
            // Gives a six-digit value: random 0.5 → (0.5 × 9 + 1) × 100000 = 550000; the range is
            // 100000 to 999999.
            int nonce = (int) ((Math.random() * 9 + 1) * 100000);
            long timestamp = System.currentTimeMillis();
            String signature = "appSecret=" + mAppSecret + "" + "&md=" + md + "&nonce=" + nonce + "&timestamp=" + timestamp;
            signature = FoxBaseCommonUtils.sha1(signature);
            String imei = FoxBaseCommonUtils.getIMEI();

            PostRequest request = OkGo.post("https://engine.adsdk.example/index/sdk/serving")
                    .params("adslotId", "" + mAdslotId, new boolean[0])
                    .params("appKey", mAppKey, new boolean[0])
                    .params("md", "" + md, new boolean[0])
                    .params("timestamp", timestamp, new boolean[0])
                    .params("nonce", nonce, new boolean[0])
                    .params("signature", "" + signature, new boolean[0])
                    .params("isimageUrl", "1", new boolean[0])
                    .params("device_id", "" + imei, new boolean[0]);
            // userId is sent only when non-empty, matching the check that appends it to the
            // landing URL.
            if (!FoxBaseCommonUtils.isEmpty(mUserId)) {
                request.params("userId", mUserId, new boolean[0]);
            }
            request.execute(new StringCallback() {
                @MainThread
                @Override
                public void onSuccess(Response<String> response) {

                    try {
                        if (response == null || response.body() == null || FoxBaseCommonUtils.isEmpty(response.body())) {
                            if (mFoxListener != null) {
                                mFoxListener.onFailedToReceiveAd();
                            }
                            return;
                        }
                        FoxBaseLogger.jLog().d("FoxWallView——>loadAdRequest——>onSuccess:" + response.body());
                        // Ads whose data is missing or whose isSdkType is false are rejected below
                        // and reported as onFailedToReceiveAd.
                        mTmResponse = FoxGsonUtil.GsonToBean(response.body(), FoxResponseBean.class);
                        if (mTmResponse != null
                                && mTmResponse.getData() != null
                                && mTmResponse.getData().isSdkType()) {
                            data = mTmResponse.getData();
                            // Reads the current field, not the argument, so a newer loadAd call's
                            // user id wins; e.g. "page?id=1" with user "u 1" becomes
                            // "page?id=1&userId=u%201".
                            if (!FoxBaseCommonUtils.isEmpty(data.getActivityUrl()) && !FoxBaseCommonUtils.isEmpty(FoxTbScreen.this.mUserId)) {
                                if (data.getActivityUrl().contains("?")) {
                                    data.setActivityUrl(data.getActivityUrl() + "&userId=" + Uri.encode(FoxTbScreen.this.mUserId));
                                } else {
                                    data.setActivityUrl(data.getActivityUrl() + "?userId=" + Uri.encode(FoxTbScreen.this.mUserId));
                                }
                            }
                            // A new ad starts unclicked, so its first tap sends a click report.
                            is_clicked = false;
                            String imageUrl = data.getImageUrl();

                            if (!TextUtils.isEmpty(imageUrl)) {
                                // The suffix check is case-sensitive, so a URL ending in ".GIF"
                                // goes to the static image view.
                                if (imageUrl.endsWith(".gif")) {
                                    if (mImageView != null) {
                                        mImageView.setVisibility(View.GONE);
                                    }

                                    if (mGifView != null) {
                                        mGifView.setVisibility(View.VISIBLE);
                                        mGifView.setGifUrl(FoxStringUtil.appandUrl(imageUrl));
                                    }

                                } else {
                                    if (mGifView != null) {
                                        mGifView.setVisibility(View.GONE);
                                    }

                                    if (mImageView != null) {
                                        mImageView.setVisibility(View.VISIBLE);
                                        mImageView.setImageUrl(FoxStringUtil.appandUrl(imageUrl),
                                                R.drawable.default_image_background);
                                    }
                                }
                            } else {
                                // With no image nothing is loaded and the dialog never opens,
                                // though the button and icon below are still updated.
                                if (mFoxListener != null) {
                                    mFoxListener.onFailedToReceiveAd();
                                }
                            }
                            if (mButton != null) {
                                mButton.setVisibility(View.VISIBLE);
                            }

                            if (mAdIcon != null) {
                                // The icon follows each ad's flag, so an earlier ad's setting does
                                // not carry over.
                                if (data != null && data.isVisibleOfIcon()) {
                                    mAdIcon.setVisibility(View.VISIBLE);
                                } else {
                                    mAdIcon.setVisibility(View.GONE);
                                }
                            }

                        } else {
                            if (mFoxListener != null) {
                                mFoxListener.onFailedToReceiveAd();
                            }
                        }

                    } catch (Exception e) {
                        // Any exception while parsing or updating views is reported as a failed
                        // load, the same as an empty body.
                        if (mFoxListener != null) {
                            mFoxListener.onFailedToReceiveAd();
                        }
                    }
                }

                @MainThread
                @Override
                public void onError(Response<String> response) {
                    // Transport or HTTP failures reach the listener as onFailedToReceiveAd, like a
                    // rejected response.
                    super.onError(response);

                    FoxBaseLogger.jLog().d("FoxWallView——>loadAdRequest——>onError:" + (response != null ? response.getException() : ""));
                    if (mFoxListener != null) {
                        mFoxListener.onFailedToReceiveAd();
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions thrown before the request is sent, for example while signing, take the
            // same failure path.
            FoxBaseLogger.jLog().d("FoxWallView——>loadAdRequest——>onException:" + (e != null ? e.getCause() : ""));
            e.printStackTrace();
            if (mFoxListener != null) {
                mFoxListener.onFailedToReceiveAd();
            }
        }
    }

    /**
     * 发送统计数据
     */

    private void doResponse(int type) {

        try {
            // With no accepted ad there is no URL to report, so nothing is sent.
            if (data == null) {
                return;
            }

            // Only types 0 and 1 select a URL; any other value leaves it null and nothing is sent.
            String url = null;
            if (type == 0) {
                // 曝光上报
                url = data.getReportExposureUrl();
            } else if (type == 1) {
                // 点击上报
                url = data.getReportClickUrl();
            }
            if (!FoxBaseCommonUtils.isEmpty(url)) {
                FoxBaseLogger.jLog().d("FoxWallView——>doResponse——>logType:" + type + "——>url:" + url);
                // Fire-and-forget: both outcomes are ignored, so a failed report is neither
                // retried nor surfaced.
                OkGo.post(url).execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void update(String name, Object value) {
        try {
            // Matches any name containing the marker; value is cast to String, so a non-String
            // throws and is swallowed by the catch.
            if (!FoxBaseCommonUtils.isEmpty(name) && name.contains("key_ad_clos")) {
                if (mFoxListener != null) {
                    FoxBaseLogger.jLog().d("FoxWallView——>onAdActivityClose:" + (String) value);
                    mFoxListener.onAdActivityClose((String) value);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // Taps count only while the dialog is visible with a response loaded, which blocks
            // clicks after dismissal or destroy.
            if (mActivity == null
                    || mActivity.isFinishing()
                    || mTmResponse == null
                    || mDialog == null
                    || !mDialog.isShowing()) {
                return;
            }
            if (data != null) {
                if (mFoxListener != null) {
                    mFoxListener.onAdClick();
                }
                if (!FoxBaseCommonUtils.isEmpty(mkey)) {
                    // Stores the slot id as text under the same key that FoxActivity receives, so
                    // both sides refer to the same entry.
                    FoxBaseSPUtils.getInstance().setString(mkey, "" + mAdslotId);
                }
                FoxBaseLogger.jLog().d("FoxWallView——>onAdClick" + data.getActivityUrl());
                FoxActivity.starActivity(mActivity, mkey, FoxStringUtil.appandUrl(data.getActivityUrl()), 2);
                // The landing page opens on every tap, but the click report goes out only on the
                // first tap since the last accepted response.
                if (!is_clicked) {
                    doResponse(1);
                    is_clicked = true;
                }

            }
            // Dismissal follows every click that passes the checks, even when data is null and
            // nothing was opened.
            mDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
