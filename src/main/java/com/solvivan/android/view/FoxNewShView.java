/*
 * Shows a splash ad as a static or animated image, with a skip button and a countdown, and reports
 * exposure and click events. initView registers the view under a random key with
 * FoxListenerManager, inflates the layout and keeps the view invisible; the host then sets the
 * listener, the data and an image or GIF URL. When either image finishes loading, its callback
 * starts a one-second countdown from COUNT_TIME, shows the view, posts the exposure report and
 * calls onReceiveAd and onAdExposure; reaching zero calls onTimeOut. A tap on the image stops the
 * countdown, opens the landing page through FoxActivity and posts the click report once. Close
 * events for that page come back through update, and destroy unregisters the view and stops the
 * timer.
 */
package com.solvivan.android.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import androidx.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvivan.android.base.okgo.OkGo;
import com.solvivan.android.base.okgo.callback.StringCallback;
import com.solvivan.android.base.okgo.model.Response;
import com.solvivan.android.base.util.FoxBaseCommonUtils;
import com.solvivan.android.base.util.FoxBaseLogger;
import com.solvivan.android.base.util.FoxBaseSPUtils;
import com.solvivan.android.view.holder.FoxSplashAd;
import com.solvivan.android.view.imageloader.FoxGifView;
import com.solvivan.android.view.imageloader.FoxImageLoaderCalback;
import com.solvivan.android.view.imageloader.FoxWebImageView;
import com.solvivan.android.view.video.FoxListenerObserver;
import com.solvivan.android.view.video.bean.FoxResponseBean;
import com.solvivan.android.view.video.utils.FoxListenerManager;
import com.solvivan.android.view.video.utils.FoxStringUtil;

import java.util.UUID;

public class FoxNewShView extends RelativeLayout implements View.OnClickListener, FoxSplashAd, FoxListenerObserver {

    private static final String TAG = "FoxNewShView";

    /**
     * Static, so every instance shares it: setCountTtime on one view changes the starting value of
     * countdowns started later on all of them.
     */
    private static int COUNT_TIME = 5;

    private Context mContext;
    private FoxBaseAdListener mAdListener;
    private FoxResponseBean mTmResponse;
    private FoxResponseBean.DataBean mData;

    private ImageView mAdView;
    private FoxWebImageView mImageView;
    private FoxGifView mGifView;
    private TextView mTimeView;

    private int mAdslotId;
    /**
     * Random key for this instance. The same value is the observer key in FoxListenerManager, the
     * preference key written on click and the key handed to FoxActivity, which lets close events
     * reach update.
     */
    private String mkey;

    private Handler timerHandler = null;
    private Runnable timerRunnable = null;
    /**
     * Makes the click report go out once per ad; setData resets it when it brings non-null data.
     */
    private boolean is_clicked = false;
    private String mAppKey;
    private String mAppSecret;
    private String mUserId;
    private Intent mIntent;

    public FoxNewShView(Context context) {
        super(context);
        mContext = context;
        initView(context);
    }

    public FoxNewShView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        context.obtainStyledAttributes(attrs, R.styleable.FoxShView).recycle();
        initView(context);
    }

    public FoxNewShView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(Context context) {

        // Registration comes first, so the key is registered before any click can hand it to the
        // landing page.
        mkey = UUID.randomUUID().toString();
        FoxListenerManager.getInstance().registrationObserver(mkey, this);

        inflate(context, R.layout.fox_splash_container, this);
        mImageView = (FoxWebImageView) findViewById(R.id.image_content);
        mTimeView = (TextView) findViewById(R.id.time_button);
        mAdView = (ImageView) findViewById(R.id.ad_icon);
        mGifView = (FoxGifView) findViewById(R.id.image_gif);
        // The static image view is the default; setGifUrl and setImageUrl swap which one is
        // visible.
        mGifView.setVisibility(GONE);

        // 设置倒计时
        mTimeView.setText(COUNT_TIME + " 跳过");

        // Only forwards the close click. The countdown keeps running, and the host decides whether
        // to remove the view.
        mTimeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdListener != null) {
                    mAdListener.onCloseClick();
                    FoxBaseLogger.jLog().d(TAG + "——>" + "onCloseClick");
                }
            }
        });

        mImageView.setOnClickListener(this);
        mGifView.setOnClickListener(this);

        mImageView.setLoadCallback(new FoxImageLoaderCalback() {
            @Override
            public void finish() {
                try {
                    /**
                     * 图片加载完成开始倒计时
                     */
                    final int[] count = {COUNT_TIME};

                    if (timerHandler == null) {
                        timerHandler = new Handler();
                    }
                    // Cancels a countdown left from an earlier load, so two timers never tick
                    // against the same text view. After this step the null check below always
                    // holds.
                    if (timerRunnable != null) {
                        timerHandler.removeCallbacks(timerRunnable);
                        timerRunnable = null;
                    }
                    if (timerRunnable == null) {
                        timerRunnable = new Runnable() {
                            @Override
                            public void run() {
                                // With COUNT_TIME 5, the runs at 1 s through 5 s show 4, 3, 2, 1
                                // and 0. The run that reaches 0 stops rescheduling and calls
                                // onTimeOut, so the timeout comes about 5 s after the load.
                                count[0]--;
                                if (mTimeView != null) {
                                    mTimeView.setText(count[0] + " 跳过");
                                }
                                if (count[0] > 0) {
                                    timerHandler.postDelayed(this, 1000);
                                } else {
                                    if (mAdListener != null) {
                                        mAdListener.onTimeOut();
                                        FoxBaseLogger.jLog().d(TAG + "——>" + "onTimeOut");
                                    }
                                }
                            }

                        };
                    }

                    timerHandler.postDelayed(timerRunnable, 1000);

                    // Becoming visible is what lets onClick act, so taps before the image has
                    // loaded are ignored.
                    setVisibility(VISIBLE);
                    // Exposure is reported on every successful load; unlike the click report, it
                    // has no once-only flag.
                    doResponse(0);// 展示时上传当前广告曝光量
                    if (mAdListener != null) {
                        mAdListener.onReceiveAd();
                        mAdListener.onAdExposure();
                        FoxBaseLogger.jLog().d(TAG + "——>" + "onReceiveAd");
                        FoxBaseLogger.jLog().d(TAG + "——>" + "onAdExposure");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed() {
                if (mAdListener != null) {
                    mAdListener.onLoadFailed();
                    FoxBaseLogger.jLog().d(TAG + "——>" + "onLoadFailed");
                }

            }
        });
        mGifView.setLoadCallback(new FoxImageLoaderCalback() {
            @Override
            public void finish() {
                try {
                    // Guards against a load that finishes after destroy has set mGifView to null.
                    if (mGifView == null) {
                        return;
                    }
                    /**
                     * 图片加载完成开始倒计时
                     */
                    final int[] count = {COUNT_TIME};

                    // Runs the same countdown as the static image callback and shares timerHandler
                    // and timerRunnable with it, so a load of either kind cancels the other's
                    // timer.
                    if (timerHandler == null) {
                        timerHandler = new Handler();
                    }
                    if (timerRunnable != null) {
                        timerHandler.removeCallbacks(timerRunnable);
                        timerRunnable = null;
                    }
                    if (timerRunnable == null) {
                        timerRunnable = new Runnable() {
                            @Override
                            public void run() {
                                count[0]--;
                                if (mTimeView != null) {
                                    mTimeView.setText(count[0] + " 跳过");
                                }
                                if (count[0] > 0) {
                                    timerHandler.postDelayed(this, 1000);
                                } else {
                                    if (mAdListener != null) {
                                        mAdListener.onTimeOut();
                                        FoxBaseLogger.jLog().d(TAG + "——>" + "onTimeOut");
                                    }
                                }
                            }

                        };
                    }

                    timerHandler.postDelayed(timerRunnable, 1000);

                    setVisibility(VISIBLE);
                    doResponse(0);// 展示时上传当前广告曝光量
                    if (mAdListener != null) {
                        mAdListener.onReceiveAd();
                        mAdListener.onAdExposure();
                        FoxBaseLogger.jLog().d(TAG + "——>" + "onReceiveAd");
                        FoxBaseLogger.jLog().d(TAG + "——>" + "onAdExposure");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed() {
                if (mAdListener != null) {
                    mAdListener.onLoadFailed();
                    FoxBaseLogger.jLog().d(TAG + "——>" + "onLoadFailed");
                }

            }
        });
        // Stays invisible until one of the load callbacks shows it.
        setVisibility(INVISIBLE);
    }

    /**
     * 用于外部的监听，比如点击、关闭等
     *
     * @param baseAdListener
     */
    public void setAdListener(FoxBaseAdListener baseAdListener) {
        mAdListener = baseAdListener;
    }

    /**
     * 设置广告数据
     * @param response 响应数据
     */
    public void setData(FoxResponseBean response) {
        // A null response is ignored. A response without data replaces mTmResponse but keeps the
        // previous mData and click flag.
        if (response != null) {
            mTmResponse = response;
            if (response.getData() != null) {
                mData = response.getData();
                is_clicked = false;
            }
        }
    }

    /**
     * 设置广告数据时间
     * @param countTtim 广告时间
     */
    @Override
    public void setCountTtime(int countTtim) {
        // Zero or negative values are ignored. A running countdown keeps its own counter, so the
        // new value applies from the next load.
        if (countTtim > 0) {
            COUNT_TIME = countTtim;
            mTimeView.setText(COUNT_TIME + " 跳过");
        }

    }

    public void setConfigInfo(String appKey, String appSecret) {
        mAppKey = appKey;
        mAppSecret = appSecret;
    }

    public void setGifUrl(String url) {
        if (mImageView != null) {
            mImageView.setVisibility(GONE);
        }
        if (mGifView != null) {
            mGifView.setVisibility(VISIBLE);
            mGifView.setGifUrl(url);
        }
    }

    /**
     * 设置图片地址
     *
     * @param url
     */
    public void setImageUrl(String url) {
        if (mGifView != null) {
            mGifView.setVisibility(GONE);
        }
        if (mImageView != null) {
            mImageView.setVisibility(VISIBLE);
            mImageView.setImageUrl(url, R.drawable.default_image_background);
        }
    }

    /**
     * 设置倒计时是否显示
     *
     * @param display
     */
    public void setTimeViewIsDisplay(boolean display) {
        if (mTimeView != null) {
            mTimeView.setVisibility(display ? View.VISIBLE : GONE);
        }
    }

    /**
     * 设置广告图标是否显示
     *
     * @param display
     */
    public void setAdViewIsDisplay(boolean display) {
        if (mAdView != null) {
            mAdView.setVisibility(display ? View.VISIBLE : GONE);
        }

    }

    /**
     * 用于上传用户的浏览、点击新建
     * @param logType 类型：0:展示回执, 1:点击回执
     */
    private void doResponse(int logType) {
        // logType 0 picks the exposure URL and 1 the click URL. Any other value, a null mData or
        // an empty URL sends nothing. The POST is fire-and-forget: neither success nor error is
        // acted on.
        try {
            /**
             * 判断当前是否为空，空则不上传
             */
            if (mData != null) {
                String url = null;
                if (logType == 0) {
                    url = mData.getReportExposureUrl();
                } else if (logType == 1) {
                    url = mData.getReportClickUrl();
                }
                if (!FoxBaseCommonUtils.isEmpty(url)) {
                    FoxBaseLogger.jLog().d(TAG + "——>" + "doResponse" + "——>" + "logType:" + logType + "——>" + "url:" + url);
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
     * 用于清除缓存、监听等
     */
    public void destroy() {
        // Afterwards the image views are null, so setImageUrl, setGifUrl and setScaleType do
        // nothing, and a late GIF load returns early.
        try {
            FoxBaseLogger.jLog().d(TAG + "——>" + "destroy");
            FoxListenerManager.getInstance().unregistrationObserver(mkey, this);
            if (mImageView != null) {
                mImageView.stopCurrentFuture(true);
                mImageView = null;
            }
            mGifView = null;
            if (timerHandler != null && timerRunnable != null) {
                timerHandler.removeCallbacks(timerRunnable);
            }
            timerHandler = null;
            timerRunnable = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 监听传过来的信息，判断是否有关闭的信息，有则返回给用户
     *
     * @param tag  标识
     * @param data 关闭时传回的内容
     */
    @Override
    public void update(String tag, Object data) {
        try {
            // Matches any tag that contains the substring, not only an exact key. data must be a
            // String; otherwise the cast throws and is caught below.
            if (!FoxBaseCommonUtils.isEmpty(tag) && tag.contains("key_ad_clos")) {
                if (mAdListener != null) {
                    String type = (String) data;
                    FoxBaseLogger.jLog().d(TAG + "——>" + "onAdActivityClose:" + type);
                    mAdListener.onAdActivityClose(type);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setScaleType(ImageView.ScaleType type) {
        // Applies only to the static image view, not to the GIF view.
        if (mImageView != null) {
            mImageView.setScaleType(type);
        }
    }

    /**
     * 点击时、上传点击量
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Acts only when response data is set and the view is visible, which means an image has
        // finished loading.
        try {
            /*
            判断数据是否为空，为空则不点击，且页面没有显示的时候不显示
             */
            if (mTmResponse != null && getVisibility() == VISIBLE) {

                // Stops the countdown so onTimeOut does not fire while the landing page is open;
                // nothing here restarts it.
                if (timerHandler != null && timerRunnable != null) {
                    timerHandler.removeCallbacks(timerRunnable);
                }

                if (mAdListener != null) {
                    mAdListener.onAdClick();
                }

                if (mData != null) {

                    if (!FoxBaseCommonUtils.isEmpty(mkey)) {
                        // Stores mAdslotId as text in shared preferences, under this view's key.
                        FoxBaseSPUtils.getInstance().setString(mkey, mAdslotId + "");
                    }

                    FoxBaseLogger.jLog().d(TAG + "——>" + "onAdClick" + mData.getActivityUrl());

                    // mIntent decides which FoxActivity.starActivity overload runs; when it is
                    // set, it is passed along as an extra argument.
                    if (mIntent == null) {
                        FoxActivity.starActivity(mContext, mkey, FoxStringUtil.appandUrl(mData.getActivityUrl()), 3);
                    } else {
                        FoxActivity.starActivity(mContext, mkey, FoxStringUtil.appandUrl(mData.getActivityUrl()), mIntent, 3);
                    }

                }
                // Later taps still open the landing page but are not reported again until setData
                // resets the flag.
                if (!is_clicked) {
                    doResponse(1);// 点击时上传当前广告点击量
                    is_clicked = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
