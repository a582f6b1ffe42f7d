/*
 * Shows a full-screen splash ad: it requests one ad from a remote server, shows it as a still
 * image or a GIF, counts down, and then moves the host on to a target activity. The host calls
 * setTargetClass, may call setConfigInfo, setAdListener and setCountTtime, and then calls loadAd.
 * loadAdRequest posts a signed request, parses the reply into mTmResponse and data, and hands the
 * image URL to one of the two loader views. The loader's finish callback starts the one-second
 * countdown, makes the view visible and reports exposure. A tap on the ad reports a click, opens
 * FoxActivity and finishes the host, while skip, timeout and every load or request failure leave
 * through gotoTargetClass. The view registers under a random key with FoxListenerManager so that
 * update can pass ad-page close events on to the listener.
 */
package com.solvivan.android.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

import java.lang.ref.WeakReference;
import java.security.SecureRandom;
import java.util.UUID;

/**
 * NAME: FoxShView
 * DESC: 开屏view
 */
public class FoxShView extends RelativeLayout implements FoxListenerObserver {
    private static final String TAG = "FoxNewShView";

    /**
     * Shared by every instance and used only to draw the six-digit nonce that goes into each
     * request signature.
     */
    private static final SecureRandom NONCE_RANDOM = new SecureRandom();

    private Context mContext;

    private FoxShListener mAdListener;
    private int mAdslotId;
    private String mUserId;
    /**
     * Set only by setTargetClass, so that call must come before loadAd. Until then, get() throws
     * inside the try blocks of gotoTargetClass and the click handlers, and nothing happens.
     */
    private WeakReference<Activity> mActivity;
    private Class mTargetClass;
    /**
     * The last parsed server reply. The click handlers act only when it is non-null, so taps
     * before any reply are ignored.
     */
    private FoxResponseBean mTmResponse;
    /**
     * Set only when the reply has data whose isSdkType is true. doResponse and the click handlers
     * read their URLs from it.
     */
    private FoxResponseBean.DataBean data;
    /**
     * When non-null, this intent is started instead of a new intent for mTargetClass, and it is
     * also passed to FoxActivity on click.
     */
    private Intent mIntent;

    private Handler timerHandler = null;
    private Runnable timerRunnable = null;
    /**
     * Seconds left on the countdown. Each timer tick reads and decrements this field, so a change
     * made in the middle of a countdown moves the remaining time.
     */
    private int countTtime = 5;

    private TextView mTimeView;
    private ImageView mAdView;
    private FoxWebImageView mImageView;
    private FoxGifView mGifView;

    /**
     * Keeps the click report to one per loaded ad. It is reset when a new ad is parsed, and both
     * click handlers check and set it.
     */
    private boolean is_clicked = false;

    /**
     * A random UUID for each view. It serves as the observer key, as the preference key under
     * which the slot id is stored on click, and as the key passed to FoxActivity.
     */
    private String mkey;
    private String mAppKey;
    private String mAppSecret;

    /**
     * A view built from code keeps the field default of 5 seconds.
     */
    public FoxShView(Context context) {
        super(context);
        this.mContext = context;
        initView(context);
    }

    public FoxShView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FoxShView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FoxShView);
        // The layout's countTime, else 5, the same default that the one-argument constructor keeps.
        countTtime = typedArray.getInteger(R.styleable.FoxShView_countTime, 5);
        typedArray.recycle();
        initView(context);
    }

    /**
     * 初始化view
     *
     * @param context
     */
    private void initView(Context context) {
        // The key is created before registration so that update can receive messages under it from
        // the start.
        mkey = UUID.randomUUID().toString();
        FoxListenerManager.getInstance().registrationObserver(mkey, this);
        View.inflate(context, R.layout.fox_splash_container, this);
        mImageView = (FoxWebImageView) this.findViewById(R.id.image_content);
        mTimeView = (TextView) this.findViewById(R.id.time_button);
        mAdView = (ImageView) this.findViewById(R.id.ad_icon);
        mGifView = (FoxGifView) this.findViewById(R.id.image_gif);
        // The GIF view starts hidden; the image URL in the reply decides which of the two views is
        // shown.
        mGifView.setVisibility(GONE);
        // The label is the remaining seconds followed by the skip text, for example "5 跳过".
        mTimeView.setText(countTtime + " 跳过");
        // Skip notifies the listener and leaves at once. gotoTargetClass also cancels the pending
        // countdown tick, so the timeout cannot fire afterwards.
        mTimeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdListener != null) {
                    mAdListener.onCloseClick();
                    FoxBaseLogger.jLog().d(TAG + "——>onCloseClick");
                }
                gotoTargetClass();
            }
        });
        // Acts only once a reply is parsed and the view is visible, which happens only after a
        // loader finished. It cancels the countdown so the timeout cannot navigate while the ad
        // page opens, stores the slot id under mkey, opens FoxActivity with the ad URL, reports
        // the click once, and finishes the host without calling gotoTargetClass.
        mImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (mTmResponse != null && getVisibility() == View.VISIBLE) {
                        if (timerHandler != null && timerRunnable != null) {
                            timerHandler.removeCallbacks(timerRunnable);
                        }
                        if (mAdListener != null) {
                            mAdListener.onAdClick();
                        }
                        if (data != null) {
                            if (!FoxBaseCommonUtils.isEmpty(mkey)) {
                                FoxBaseSPUtils.getInstance().setString(mkey, mAdslotId + "");
                            }
                            FoxBaseLogger.jLog().d(TAG + "——>onAdClick" + data.getActivityUrl());
                            if (mIntent == null) {
                                FoxActivity.starActivity(mContext, mkey, FoxStringUtil.appandUrl(data.getActivityUrl()), 3);
                            } else {
                                FoxActivity.starActivity(mContext, mkey, FoxStringUtil.appandUrl(data.getActivityUrl()), mIntent, 3);
                            }
                        }
                        if (!is_clicked) {
                            doResponse(1);
                            is_clicked = true;
                        }
                        Activity activity = mActivity.get();
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Same steps as the still-image click handler, for taps on the GIF creative.
        mGifView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (mTmResponse != null && getVisibility() == View.VISIBLE) {
                        if (timerHandler != null && timerRunnable != null) {
                            timerHandler.removeCallbacks(timerRunnable);
                        }
                        if (mAdListener != null) {
                            mAdListener.onAdClick();
                        }
                        if (data != null) {
                            if (!FoxBaseCommonUtils.isEmpty(mkey)) {
                                FoxBaseSPUtils.getInstance().setString(mkey, mAdslotId + "");
                            }
                            FoxBaseLogger.jLog().d(TAG + "——>onAdClick" + data.getActivityUrl());
                            if (mIntent == null) {
                                FoxActivity.starActivity(mContext, mkey, FoxStringUtil.appandUrl(data.getActivityUrl()), 3);
                            } else {
                                FoxActivity.starActivity(mContext, mkey, FoxStringUtil.appandUrl(data.getActivityUrl()), mIntent, 3);
                            }
                        }
                        if (!is_clicked) {
                            doResponse(1);
                            is_clicked = true;
                        }
                        Activity activity = mActivity.get();
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // On a successful image load, finish creates the handler and runnable only if they are
        // missing. Both loaders therefore share one countdown chain. With countTtime 5, ticks at 1
        // to 5 seconds show 4, 3, 2, 1, 0, and the fifth tick calls onTimeOut and leaves. A value
        // of 0 or less leaves after the first tick, showing -1 or lower.
        mImageView.setLoadCallback(new FoxImageLoaderCalback() {
            @Override
            public void finish() {
                if (timerHandler == null) {
                    timerHandler = new Handler();
                }
                if (timerRunnable == null) {
                    timerRunnable = new Runnable() {
                        @Override
                        public void run() {
                            countTtime -= 1;
                            if (mTimeView != null) {
                                mTimeView.setText(countTtime + " 跳过");
                            }
                            if (countTtime > 0) {
                                timerHandler.postDelayed(this, 1000);
                            } else {
                                if (mAdListener != null) {
                                    mAdListener.onTimeOut();
                                    FoxBaseLogger.jLog().d(TAG + "——>onTimeOut");
                                }
                                gotoTargetClass();
                            }
                        }
                    };
                }
                // Removing any pending tick before posting keeps a second finish call from
                // starting a second chain that would count down twice as fast.
                timerHandler.removeCallbacks(timerRunnable);
                timerHandler.postDelayed(timerRunnable, 1000);
                // The view only becomes visible here, and that is also what enables the click
                // handlers. Exposure is reported each time finish runs.
                setVisibility(View.VISIBLE);
                doResponse(0);
                if (mAdListener != null) {
                    mAdListener.onReceiveAd();
                    mAdListener.onAdExposure();
                    FoxBaseLogger.jLog().d(TAG + "——>onReceiveAd");
                    FoxBaseLogger.jLog().d(TAG + "——>onAdExposure");
                }
            }

            // A failed image load notifies the listener and leaves to the target without showing
            // the ad.
            @Override
            public void failed() {
                if (mAdListener != null) {
                    mAdListener.onLoadFailed();
                    FoxBaseLogger.jLog().d(TAG + "——>onLoadFailed");
                }
                gotoTargetClass();
            }
        });
        // Same behaviour for the GIF loader. Because it reuses the same handler and runnable
        // fields, only one countdown exists whichever loader reports first.
        mGifView.setLoadCallback(new FoxImageLoaderCalback() {
            @Override
            public void finish() {
                if (timerHandler == null) {
                    timerHandler = new Handler();
                }
                if (timerRunnable == null) {
                    timerRunnable = new Runnable() {
                        @Override
                        public void run() {
                            countTtime -= 1;
                            if (mTimeView != null) {
                                mTimeView.setText(countTtime + " 跳过");
                            }
                            if (countTtime > 0) {
                                timerHandler.postDelayed(this, 1000);
                            } else {
                                if (mAdListener != null) {
                                    mAdListener.onTimeOut();
                                    FoxBaseLogger.jLog().d(TAG + "——>onTimeOut");
                                }
                                gotoTargetClass();
                            }
                        }
                    };
                }
                timerHandler.removeCallbacks(timerRunnable);
                timerHandler.postDelayed(timerRunnable, 1000);
                setVisibility(View.VISIBLE);
                doResponse(0);
                if (mAdListener != null) {
                    mAdListener.onReceiveAd();
                    mAdListener.onAdExposure();
                    FoxBaseLogger.jLog().d(TAG + "——>onReceiveAd");
                    FoxBaseLogger.jLog().d(TAG + "——>onAdExposure");
                }
            }

            @Override
            public void failed() {
                if (mAdListener != null) {
                    mAdListener.onLoadFailed();
                    FoxBaseLogger.jLog().d(TAG + "——>onLoadFailed");
                }
                gotoTargetClass();
            }
        });
        // The view stays hidden until a creative loads. INVISIBLE, unlike GONE, keeps its layout
        // space.
        setVisibility(View.INVISIBLE);
    }

    /**
     * 设置目标页面
     *
     * @param targetClass the target class
     */
    public void setTargetClass(Activity activity, Class targetClass) {
        this.mTargetClass = targetClass;
        FoxShTmManager.getInstance(mContext).setmTargetClass(targetClass);
        this.mActivity = new WeakReference<>(activity);
    }

    /**
     * 设置目标页面
     *
     * @param targetClass the target class
     */
    public void setTargetClass(Activity activity, Class targetClass, Intent intent) {
        this.mIntent = intent;
        this.mTargetClass = targetClass;
        FoxShTmManager.getInstance(mContext).setmTargetClass(targetClass);
        this.mActivity = new WeakReference<>(activity);
    }

    /**
     * 启动广告拉取逻辑
     *
     * @param adslotId 广告位id
     */
    public void loadAd(int adslotId) {
        this.mAdslotId = adslotId;
        this.mUserId = "";
        loadAdRequest(mAdslotId, mUserId);
    }

    /**
     * 启动广告拉取逻辑，携带用户id
     *
     * @param adslotId 广告位id
     * @param userId   用户id
     */
    public void loadAd(int adslotId, String userId) {
        this.mAdslotId = adslotId;
        this.mUserId = userId;
        loadAdRequest(mAdslotId, mUserId);
    }

    /**
     * 设置广告回调监听器
     *
     * @param listener 广告回调监听
     */
    public void setAdListener(FoxShListener listener) {
        this.mAdListener = listener;
    }

    /**
     * 设置倒计时
     *
     * @param countTtime
     */
    public void setCountTtime(int countTtime) {
        this.countTtime = countTtime;
        mTimeView.setText(this.countTtime + " 跳过");
    }

    /**
     * 设置key和签名密钥
     *
     * @param appKey    the app key
     * @param appSecret the app secret
     */
    public void setConfigInfo(String appKey, String appSecret) {
        this.mAppKey = appKey;
        this.mAppSecret = appSecret;
    }

    /**
     * Builds and sends a POST signed with SHA-1. The secret goes only into the hash, never into
     * the parameters, so the server can recompute the signature from appKey, md, nonce and
     * timestamp. A slot id of 0 or missing keys only notifies the listener and does not navigate.
     * Every other failure notifies the listener and leaves.
     */
    private void loadAdRequest(int slotId, final String userId) {
        try {
            FoxBaseLogger.jLog().d(TAG + "——>loadAdRequest->start");
            if (FoxBaseCommonUtils.isEmpty(mAppKey) || FoxBaseCommonUtils.isEmpty(mAppSecret)) {
                mAppKey = FoxBaseCommonUtils.getAppKey();
                mAppSecret = FoxBaseCommonUtils.getAppSecret();
            }
            // A slot id of 0 counts as unset. If there is no listener, this case is silent,
            // because the log call sits inside the listener check.
            if (slotId != 0 && !FoxBaseCommonUtils.isEmpty(mAppKey) && !FoxBaseCommonUtils.isEmpty(mAppSecret)) {
                FoxBaseLogger.jLog().d(TAG + ":loadAdRequest");
                String md = FoxBaseCommonUtils.getMD();
                // nextInt(900000) returns 0 to 899999, so the nonce is always six digits, from
                // 100000 to 999999.
                final int nonce = 100000 + NONCE_RANDOM.nextInt(900000);
                long timestamp = System.currentTimeMillis();
                // The fields are hashed in this fixed order, for example
                // "appSecret=S&md=M&nonce=123456&timestamp=T".
                String params = "appSecret=" + mAppSecret + "&md=" + md + "&nonce=" + nonce + "&timestamp=" + timestamp + "";
                String signature = FoxBaseCommonUtils.sha1(params);
                String deviceId = FoxBaseCommonUtils.getIMEI();
                // isimageUrl and sourceType are always "1". device_id is concatenated with "", so
                // a null id is sent as the text "null".
                PostRequest request = OkGo.<String>post("https://engine.adserver.example/index/sdk/serving")
                        .params("adslotId", slotId)
                        .params("appKey", mAppKey)
                        .params("md", md)
                        .params("timestamp", timestamp)
                        .params("nonce", nonce)
                        .params("signature", signature)
                        .params("isimageUrl", "1")
                        .params("sourceType", "1")
                        .params("device_id", deviceId + "");
                if (!FoxBaseCommonUtils.isEmpty(userId)) {
                    request.params("userId", userId);
                }
                // Both callbacks either set up a creative or fall back to gotoTargetClass, so a
                // failed request never leaves the splash screen stuck on a visible view.
                request.execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // A null or empty body counts as a failure.
                            if (response != null && response.body() != null && !FoxBaseCommonUtils.isEmpty(response.body())) {
                                FoxBaseLogger.jLog().d(TAG + "——>loadAdRequest——>onSuccess:" + response.body());
                                mTmResponse = FoxGsonUtil.GsonToBean(response.body(), FoxResponseBean.class);
                                // The ad is accepted only when data is present and isSdkType is
                                // true; anything else takes the failure path.
                                if (mTmResponse != null && mTmResponse.getData() != null && mTmResponse.getData().isSdkType()) {
                                    data = mTmResponse.getData();
                                    if (!FoxBaseCommonUtils.isEmpty(data.getActivityUrl()) && !FoxBaseCommonUtils.isEmpty(mUserId)) {
                                        if (data.getActivityUrl().contains("?")) {
                                            data.setActivityUrl(data.getActivityUrl() + "&userId=" + Uri.encode(mUserId));
                                        } else {
                                            data.setActivityUrl(data.getActivityUrl() + "?userId=" + Uri.encode(mUserId));
                                        }
                                    }
                                    // Reset so that this new ad can report its own click.
                                    is_clicked = false;
                                    String url = data.getImageUrl();
                                    if (!TextUtils.isEmpty(url)) {
                                        // The suffix test is case-sensitive, so "x.GIF" goes to
                                        // the still-image view. Only the chosen view is left
                                        // visible, so only one loader callback is expected.
                                        if (url.endsWith(".gif")) {
                                            if (mImageView != null) {
                                                mImageView.setVisibility(GONE);
                                            }
                                            if (mGifView != null) {
                                                mGifView.setVisibility(VISIBLE);
                                                mGifView.setGifUrl(FoxStringUtil.appandUrl(url));
                                            }
                                        } else {
                                            if (mGifView != null) {
                                                mGifView.setVisibility(GONE);
                                            }
                                            if (mImageView != null) {
                                                mImageView.setVisibility(VISIBLE);
                                                mImageView.setImageUrl(FoxStringUtil.appandUrl(url), R.drawable.default_image_background);
                                            }
                                        }
                                        // The skip button and the ad icon follow server flags. If
                                        // the skip button is hidden, only a tap or the countdown
                                        // can leave.
                                        if (mTimeView != null) {
                                            if (data != null && data.isVisibleOfCloseButton()) {
                                                mTimeView.setVisibility(VISIBLE);
                                            } else {
                                                mTimeView.setVisibility(GONE);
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
                                        // A reply without an image URL fails and leaves to the
                                        // target.
                                        if (mAdListener != null) {
                                            mAdListener.onFailedToReceiveAd();
                                        }
                                        gotoTargetClass();
                                    }
                                } else {
                                    // A reply without data, or whose data is not of the SDK type,
                                    // fails and leaves.
                                    if (mAdListener != null) {
                                        mAdListener.onFailedToReceiveAd();
                                    }
                                    gotoTargetClass();
                                }
                            } else {
                                if (mAdListener != null) {
                                    mAdListener.onFailedToReceiveAd();
                                }
                                gotoTargetClass();
                            }
                        } catch (Exception e) {
                            // Any exception while parsing or setting up the views is handled like
                            // a failed reply.
                            if (mAdListener != null) {
                                mAdListener.onFailedToReceiveAd();
                            }
                            gotoTargetClass();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        FoxBaseLogger.jLog().d(TAG + "——>loadAdRequest——>onError:" + (response != null ? response.body() : ""));
                        if (mAdListener != null) {
                            mAdListener.onFailedToReceiveAd();
                        }
                        gotoTargetClass();
                    }
                });
            } else {
                if (mAdListener != null) {
                    FoxBaseLogger.jLog().d(TAG + "——>onFailedToReceiveAd:app_key app_secret or adslot_id not set");
                    mAdListener.onFailedToReceiveAd();
                }
            }
        } catch (Exception e) {
            // Covers exceptions thrown before the request is sent, such as from signing or
            // building the request.
            FoxBaseLogger.jLog().d(TAG + "——>loadAdRequest——>onException:" + (e != null ? e.getCause() : ""));
            e.printStackTrace();
            if (mAdListener != null) {
                mAdListener.onFailedToReceiveAd();
            }
            gotoTargetClass();
        }
    }

    /*
     * 上报日志
     * @param logType 0:展示上报，1:点击上报
     * */
    private void doResponse(int logType) {
        try {
            if (data != null) {
                String url = null;
                if (logType == 0) {
                    url = data.getReportExposureUrl();
                } else if (logType == 1) {
                    url = data.getReportClickUrl();
                }
                if (!FoxBaseCommonUtils.isEmpty(url)) {
                    FoxBaseLogger.jLog().d(TAG + "——>doResponse——>logType:" + logType + "——>url:" + url);
                    OkGo.<String>post(url).execute(new StringCallback() {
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
     * Unregisters the observer, stops the still-image load, and swaps the GIF callback for no-ops
     * so that a late load cannot start the countdown or navigate. It also cancels the timer and
     * clears the activity reference, after which gotoTargetClass finds no activity and does
     * nothing.
     */
    public void destroy() {
        try {
            FoxBaseLogger.jLog().d(TAG + "——>destroy");
            FoxListenerManager.getInstance().unregistrationObserver(mkey, this);
            if (mImageView != null) {
                mImageView.stopCurrentFuture(true);
                mImageView = null;
            }
            if (mGifView != null) {
                mGifView.setLoadCallback(new FoxImageLoaderCalback() {
                    @Override
                    public void finish() {
                    }

                    @Override
                    public void failed() {
                    }
                });
            }
            if (timerHandler != null && timerRunnable != null) {
                timerHandler.removeCallbacks(timerRunnable);
            }
            if (mActivity != null) {
                mActivity.clear();
            }
            timerHandler = null;
            timerRunnable = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels the countdown first so that a pending tick cannot call this again. It then finishes
     * the host and starts either mIntent or a new intent for mTargetClass from that host, and
     * clears FoxShTmManager. If the activity was reclaimed or cleared, nothing is started.
     */
    private void gotoTargetClass() {
        try {
            if (timerHandler != null && timerRunnable != null) {
                timerHandler.removeCallbacks(timerRunnable);
            }
            Activity activity = mActivity.get();
            if (activity != null) {
                if (mIntent == null) {
                    Intent intent = new Intent(mContext, mTargetClass);
                    activity.finish();
                    activity.startActivity(intent);
                    FoxShTmManager.getInstance(mContext).clear();
                } else {
                    activity.finish();
                    activity.startActivity(mIntent);
                    FoxShTmManager.getInstance(mContext).clear();
                }
                FoxBaseLogger.jLog().d(TAG + "——>gotoTargetClass");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void update(String key, Object message) {
        try {
            if (!FoxBaseCommonUtils.isEmpty(key) && key.contains("key_ad_clos")) {
                if (mAdListener != null) {
                    FoxBaseLogger.jLog().d(TAG + "——>onAdActivityClose:" + (String) message);
                    mAdListener.onAdActivityClose((String) message);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
