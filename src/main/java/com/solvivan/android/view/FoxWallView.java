/*
 * Shows one ad image fetched over HTTP. loadAd records the slot and user id and calls
 * loadAdRequest, which signs a POST with a SHA1 over appSecret, md, nonce and timestamp, parses
 * the JSON reply into a FoxResponseBean and passes the image URL to either the GIF view or the web
 * image view. The layout stays GONE until an image loader's finish callback shows it, sends the
 * exposure report and notifies the listener. A click opens FoxActivity with the ad's activity URL
 * and sends the click report at most once per loaded ad. The view registers with
 * FoxListenerManager under a random key so that update can relay activity-close events, and
 * destroy unregisters it and drops its children.
 */
package com.solvivan.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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

import java.io.Serializable;
import java.util.UUID;

/**
 * wall视图
 */

public class FoxWallView extends RelativeLayout implements View.OnClickListener, FoxViewControll, FoxListenerObserver, Serializable {

    private static final String TAG = "FoxWallView";
    private FoxWebImageView mImageView;
    private FoxGifView mGifView;
    private FoxListener mFoxListener;
    private int mShape;
    private ImageView mCloseView;
    private ImageView mAdView;
    /**
     * Reset to false on each successful load and set true after the first click report, so
     * repeated taps on the same ad send only one click report.
     */
    private boolean is_clicked = false;
    /**
     * A random UUID created in initView; it is the observer key in FoxListenerManager, the
     * SharedPreferences key that stores the slot id on click, and the key passed to FoxActivity.
     */
    private String mkey;
    private Context mContext;
    private int mAdslotId;
    private String mAppKey;
    private String mAppSecret;
    /**
     * The current ad, replaced by each successful response; while it is null, onClick and
     * doResponse do nothing.
     */
    private FoxResponseBean.DataBean data;
    private String mUserId;

    private FoxResponseBean mTmResponse;
    /**
     * The signing values below are regenerated on every request in loadAdRequest and are sent with
     * it.
     */
    private String digest;
    private String signature;
    private int nonce;
    private long timestamp;
    private String imei;

    /**
     * The shape comes from the argument here; attributes are read only by the XML-inflation
     * constructor.
     */
    public FoxWallView(Context context, int shape) {
        super(context);
        mShape = shape;
        // Keeps the application context, while the child views are built with the context that was
        // passed in.
        mContext = context.getApplicationContext();
        initView(context);
    }


    public FoxWallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context.getApplicationContext();
        // Attributes are read before initView builds the children.
        initAttributes(context, attrs, defStyleAttr);
        initView(context);
    }

    public FoxWallView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FoxWallView, defStyleAttr, 0);
        // Falls back to 0 when the layout does not set wall_shape.
        mShape = typedArray.getInt(R.styleable.FoxWallView_wall_shape, 0);
        typedArray.recycle();
    }


    /**
     * Children are built only when the layout has none, so a second call neither duplicates the
     * views nor registers a second observer; the view is hidden in either case.
     */
    private void initView(Context context) {
        if (getChildCount() == 0) {
            mkey = UUID.randomUUID().toString();
            FoxListenerManager.getInstance().registrationObserver(mkey, this);
            mImageView = new FoxWebImageView(context);
            mCloseView = new ImageView(context);
            mAdView = new ImageView(context);

            mGifView = new FoxGifView(context);

            DisplayMetrics dm = new DisplayMetrics();
            ((WindowManager) (context.getSystemService(Context.WINDOW_SERVICE))).getDefaultDisplay().getMetrics(dm);
            RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT);
            // The static image view and the GIF view fill the whole layout; loadAdRequest shows
            // exactly one of them, depending on the URL suffix.
            addView(mImageView, imageParams);

            RelativeLayout.LayoutParams imageRelativeParams = new RelativeLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT);
            addView(mGifView, imageRelativeParams);
            mGifView.setVisibility(GONE);

            LayoutParams layoutLayoutParams = new LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            layoutLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            layoutLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            // Added after the two image views, so RelativeLayout draws the close button above them
            // in the top-right corner.
            addView(mCloseView, layoutLayoutParams);
            mCloseView.setImageResource(R.drawable.fox_new_close);

            LayoutParams adLayoutParams = new LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            adLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            adLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            // The ad icon sits in the bottom-right corner, also drawn above the images.
            addView(mAdView, adLayoutParams);
            mAdView.setImageResource(R.drawable.fox_ad_icon);

            mImageView.setOnClickListener(this);
            mGifView.setOnClickListener(this);

            mCloseView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mFoxListener != null) {
                        mFoxListener.onCloseClick();
                        FoxBaseLogger.jLog().d(TAG + "——>onCloseClick");
                    }
                    // Closing only hides the view; it stays registered and can be reloaded with
                    // loadAd.
                    FoxWallView.this.setVisibility(GONE);
                }
            });
            mImageView.setLoadCallback(new FoxImageLoaderCalback() {
                @Override
                public void finish() {
                    try {
                        if (mImageView != null) {
                            // The layout becomes visible only once the image has actually loaded,
                            // not when the server answers.
                            FoxWallView.this.setVisibility(VISIBLE);
                        }
                        // Sends the exposure report each time this loader reports finish.
                        doResponse(0);
                        if (mFoxListener != null) {
                            mFoxListener.onReceiveAd();
                            mFoxListener.onAdExposure();
                            FoxBaseLogger.jLog().d(TAG + "——>onReceiveAd");
                            FoxBaseLogger.jLog().d(TAG + "——>onAdExposure");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void failed() {
                    if (mFoxListener != null) {
                        mFoxListener.onLoadFailed();
                        FoxBaseLogger.jLog().d(TAG + "——>onLoadFailed");
                    }
                }
            });
            mGifView.setLoadCallback(new FoxImageLoaderCalback() {
                @Override
                public void finish() {
                    try {
                        if (mGifView != null) {
                            FoxWallView.this.setVisibility(VISIBLE);
                        }
                        doResponse(0);
                        if (mFoxListener != null) {
                            mFoxListener.onReceiveAd();
                            mFoxListener.onAdExposure();
                            FoxBaseLogger.jLog().d(TAG + "——>onReceiveAd");
                            FoxBaseLogger.jLog().d(TAG + "——>onAdExposure");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void failed() {
                    if (mFoxListener != null) {
                        mFoxListener.onLoadFailed();
                        FoxBaseLogger.jLog().d(TAG + "——>onLoadFailed");
                    }
                }
            });
        }
        // Runs on every call, so the view starts hidden even when no children were built.
        setVisibility(GONE);
    }

    @Override
    public void setAdListener(FoxListener listener) {
        this.mFoxListener = listener;
    }

    @Override
    public void loadAd(int adslot_id) {
        mAdslotId = adslot_id;
        // An empty user id means no userId parameter is sent and the activity URL is not extended.
        mUserId = "";
        loadAdRequest(mAdslotId, mUserId);
    }

    @Override
    public void loadAd(int adslot_id, String userId) {
        mAdslotId = adslot_id;
        mUserId = userId;
        loadAdRequest(mAdslotId, mUserId);
    }

    /**
     * Must be called before loadAd to take effect; when either value is empty, loadAdRequest
     * replaces both with the keys from FoxBaseCommonUtils.
     */
    public void setConfigInfo(String appKey, String appSecret) {
        mAppKey = appKey;
        mAppSecret = appSecret;
    }

    /**
     * 网络请求获取广告数据
     */
    private void loadAdRequest(int adslotId, final String userId) {
        try {
            FoxBaseLogger.jLog().d(TAG + "——>loadAdRequest" + "->start");
            // Hides any previous ad while the new one is being fetched.
            setVisibility(GONE);
            if (FoxBaseCommonUtils.isEmpty(mAppKey) || FoxBaseCommonUtils.isEmpty(mAppSecret)) {
                mAppKey = FoxBaseCommonUtils.getAppKey();
                mAppSecret = FoxBaseCommonUtils.getAppSecret();
            }
            // A slot id of 0 or missing keys report onFailedToReceiveAd at once, without any
            // network call.
            if (adslotId != 0 && !FoxBaseCommonUtils.isEmpty(mAppKey) && !FoxBaseCommonUtils.isEmpty(mAppSecret)) {
                FoxBaseLogger.jLog().d(TAG + "——>loadAdRequest");

                // signature生成方式：将appSecret、md、nonce、timestamp拼接后进行SHA1编码
                digest = FoxBaseCommonUtils.getMD();
                // Math.random() is in [0,1), so (r*9+1) is in [1,10) and the int is a six-digit
                // value from 100000 to 999999; for example r=0.5 gives 5.5*100000 = 550000.
                nonce = (int) ((Math.random() * 9 + 1) * 100000);
                timestamp = System.currentTimeMillis();
                // For example, secret S, md D, nonce 550000 and timestamp T hash the text
                // "appSecret=S&md=D&nonce=550000&timestamp=T"; the same md, nonce and timestamp
                // are also sent as separate parameters.
                signature = FoxBaseCommonUtils.sha1("appSecret=" + mAppSecret + "&md=" + digest + "&nonce=" + nonce + "&timestamp=" + timestamp);
                imei = FoxBaseCommonUtils.getIMEI();

                PostRequest request = OkGo.post("https://engine.example/index/sdk/serving")
                        .params("adslotId", adslotId)
                        .params("appKey", mAppKey)
                        .params("md", digest)
                        .params("timestamp", timestamp)
                        .params("nonce", nonce)
                        .params("signature", signature)
                        .params("isimageUrl", "1")
                        .params("sourceType", "1")
                        .params("device_id", imei);
                // userId is added only when it is non-empty.
                if (!FoxBaseCommonUtils.isEmpty(userId))
                    request.params("userId", userId);
                request.execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // A null or empty body counts as a failed fetch.
                            if (response != null && response.body() != null && !FoxBaseCommonUtils.isEmpty(response.body())) {
                                FoxBaseLogger.jLog().d(TAG + "——>loadAdRequest——>onSuccess:" + response.body());
                                mTmResponse = FoxGsonUtil.GsonToBean(response.body(), FoxResponseBean.class);
                                // The ad is used only when the data is present and isSdkType is
                                // true; any other reply reports onFailedToReceiveAd.
                                if (mTmResponse != null && mTmResponse.getData() != null && mTmResponse.getData().isSdkType()) {
                                    data = mTmResponse.getData();
                                    if(!FoxBaseCommonUtils.isEmpty(data.getActivityUrl()) && !FoxBaseCommonUtils.isEmpty(mUserId)){
                                        if(data.getActivityUrl().contains("?")){
                                            data.setActivityUrl(data.getActivityUrl() + "&userId=" + Uri.encode(mUserId));
                                        }else{
                                            data.setActivityUrl(data.getActivityUrl() + "?userId=" + Uri.encode(mUserId));
                                        }
                                    }
                                    // A new ad may be reported as clicked once again.
                                    is_clicked = false;
                                    String imageUrl = data.getImageUrl();
                                    if (!TextUtils.isEmpty(imageUrl)) {
                                        // The suffix check is case-sensitive, so a URL ending in
                                        // ".GIF" goes to the static image view.
                                        if (imageUrl.endsWith(".gif")) {
                                            if (mImageView != null) {
                                                mImageView.setVisibility(GONE);
                                            }
                                            if (mGifView != null) {
                                                mGifView.setVisibility(VISIBLE);
                                                mGifView.setGifUrl(FoxStringUtil.appandUrl(imageUrl));
                                            }
                                        } else {
                                            if (mGifView != null) {
                                                mGifView.setVisibility(GONE);
                                            }
                                            if (mImageView != null) {
                                                mImageView.setVisibility(VISIBLE);
                                                mImageView.setImageUrl(FoxStringUtil.appandUrl(imageUrl), R.drawable.default_image_background);
                                            }
                                        }
                                    } else {
                                        if (mFoxListener != null)
                                            mFoxListener.onFailedToReceiveAd();
                                    }
                                    // The close button and the ad icon follow the server's flags
                                    // for each new ad.
                                    if (mCloseView != null) {
                                        if (data != null && data.isVisibleOfCloseButton()) {
                                            mCloseView.setVisibility(VISIBLE);
                                        } else {
                                            mCloseView.setVisibility(GONE);
                                        }
                                    }
                                    if (mAdView != null) {
                                        if (data != null && data.isVisibleOfIcon()) {
                                            mAdView.setVisibility(VISIBLE);
                                        } else {
                                            mAdView.setVisibility(GONE);
                                        }
                                    }
                                } else {
                                    if (mFoxListener != null)
                                        mFoxListener.onFailedToReceiveAd();
                                }
                            } else {
                                if (mFoxListener != null)
                                    mFoxListener.onFailedToReceiveAd();
                            }
                        } catch (Exception e) {
                            if (mFoxListener != null)
                                mFoxListener.onFailedToReceiveAd();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Logs the exception carried by the response, or an empty string when the
                        // response is null.
                        FoxBaseLogger.jLog().d(TAG + "——>loadAdRequest——>onError:" + (response != null ? response.getException() : ""));
                        if (mFoxListener != null)
                            mFoxListener.onFailedToReceiveAd();
                    }
                });
            } else {
                if (mFoxListener != null) {
                    FoxBaseLogger.jLog().d(TAG + "——>onFailedToReceiveAd:app_key app_secret or adslot_id not set");
                    mFoxListener.onFailedToReceiveAd();
                }
            }
        } catch (Exception e) {
            FoxBaseLogger.jLog().d(TAG + "——>loadAdRequest——>onException:" + (e != null ? e.getCause() : ""));
            e.printStackTrace();
            if (mFoxListener != null)
                mFoxListener.onFailedToReceiveAd();
        }
    }

    /**
     * 上报：logType 0为曝光，1为点击
     */
    private void doResponse(final int logType) {
        try {
            if (data != null) {
                String url = null;
                if (logType == 0)
                    url = data.getReportExposureUrl();
                else if (logType == 1)
                    url = data.getReportClickUrl();

                // Nothing is sent when the server gave no report URL for this log type.
                if (!FoxBaseCommonUtils.isEmpty(url)) {
                    FoxBaseLogger.jLog().d(TAG + "——>doResponse——>logType:" + logType + "——>url:" + url);
                    OkGo.post(url)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                }

                                @Override
                                public void onError(Response<String> response) {
                                    super.onError(response);
                                }
                            });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unregisters first so update is no longer called, stops the image view's current load and
     * clears the GIF callback; later responses from loadAdRequest skip the nulled views through
     * their null checks.
     */
    @Override
    public void destroy() {
        try {
            FoxBaseLogger.jLog().d(TAG + "——>destroy");
            FoxListenerManager.getInstance().unregistrationObserver(mkey, this);
            if (mImageView != null) {
                mImageView.stopCurrentFuture(true);
                mImageView = null;
            }
            if (mGifView != null) {
                mGifView.setLoadCallback(null);
                mGifView = null;
            }
            this.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by the static image view and the GIF view; taps before any ad has loaded are ignored.
     */
    @Override
    public void onClick(View view) {
        try {
            if (data != null) {
                if (mFoxListener != null)
                    mFoxListener.onAdClick();
                if (!FoxBaseCommonUtils.isEmpty(mkey))
                    FoxBaseSPUtils.getInstance().setString(mkey, "" + mAdslotId);
                FoxBaseLogger.jLog().d(TAG + "——>onAdClick" + ":url——>" + data.getActivityUrl());
                // The activity URL may already include the userId appended in loadAdRequest.
                FoxActivity.starActivity(getContext(), mkey, FoxStringUtil.appandUrl(data.getActivityUrl()), 1);
                if (!is_clicked) {
                    doResponse(1);
                    is_clicked = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reacts to any key that contains "key_ad_clos"; obj must be a String, and any other type
     * throws a ClassCastException that the catch below prints.
     */
    @Override
    public void update(String key, Object obj) {
        try {
            if (!FoxBaseCommonUtils.isEmpty(key) && key.contains("key_ad_clos")) {
                if (mFoxListener != null) {
                    FoxBaseLogger.jLog().d(TAG + "——>onAdActivityClose" + ":" + (String) obj);
                    mFoxListener.onAdActivityClose((String) obj);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
