/*
 * Shows one banner ad: the view sizes itself to a width-to-height ratio, fetches an ad for a slot
 * id with a signed POST, and displays it as a static or animated image with an optional close
 * button and ad badge. The constructors call initView, which builds the children and leaves the
 * view hidden; loadAd leads to loadAdRequest, whose success callback stores the parsed ad in
 * mTmResponse and data and hands its image URL to one of two loaders. When a loader finishes, the
 * view becomes visible, an exposure report is sent and the listener is told. A click opens the
 * landing page through FoxActivity, keyed by mkey, and sends a click report once per ad. Call
 * setConfigInfo and setAdListener before loadAd, because credentials are read and early failures
 * are reported synchronously inside it.
 */
package com.solvivan.android.view;

import com.bravavik.android.view.FoxSize;
import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solvivan.android.base.okgo.OkGo;
import com.solvivan.android.base.okgo.callback.StringCallback;
import com.solvivan.android.base.okgo.model.Response;
import com.solvivan.android.base.okgo.request.PostRequest;
import com.solvivan.android.base.util.FoxBaseCommonUtils;
import com.solvivan.android.base.util.FoxBaseDensityUtils;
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

public class FoxStreamerView extends RelativeLayout implements View.OnClickListener, FoxViewControll, FoxListenerObserver {

    /**
     * Aspect ratio used for the initial layout and for every onMeasure; set from XML attributes or
     * the programmatic constructor before initView reads it.
     */
    private FoxSize mFoxSize;
    private int mAdslotId;
    private ImageView mCloseView, mAdView;
    private FoxWebImageView mImageView;
    private FoxGifView mGifView;
    private Context mContext;
    private FoxListener mFoxListener;
    /**
     * Last parsed server reply; its presence is what lets the loader callbacks send the exposure
     * report.
     */
    private FoxResponseBean mTmResponse;
    /**
     * Ad payload from the last accepted reply; onClick and doResponse do nothing while it is null.
     */
    private FoxResponseBean.DataBean data;
    private static final String TAG = "FoxStreamerView";
    /**
     * Random per-instance key that registers this view with FoxListenerManager, names the SP entry
     * written on click and is passed to the landing activity.
     */
    private String mkey;
    private String mAppKey;
    private String mAppSecret;
    private String mUserId;
    /**
     * Ensures the click report goes out once per loaded ad; reset when a new ad is accepted.
     */
    private boolean is_clicked = false;

    public FoxStreamerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * XML path: attributes fix mFoxSize first, because initView divides by its width.
     */
    public FoxStreamerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context.getApplicationContext();
        initAttributes(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Programmatic path with no attributes, so the given FoxSize must not be null.
     */
    public FoxStreamerView(Context mContext, FoxSize mFoxSize) {
        super(mContext);
        this.mContext = mContext.getApplicationContext();
        this.mFoxSize = mFoxSize;
        initView(mContext);
    }

    /**
     * 获取自定义属性，并设置
     */
    private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        try {
            // Any failure here, including a missing styleable, is swallowed and leaves mFoxSize
            // unset.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FoxStreamerView, defStyle, 0);
            if (typedArray != null) {
                // Value 1 (the default) picks LANDER_TMBr; 0 and any unknown value pick TMBr.
                int fox_size = typedArray.getInt(R.styleable.FoxStreamerView_fox_size, 1);
                switch (fox_size) {
                    case 0:
                        mFoxSize = FoxSize.TMBr;
                        break;
                    case 1:
                        mFoxSize = FoxSize.LANDER_TMBr;
                        break;
                    default:
                        mFoxSize = FoxSize.TMBr;
                        break;
                }
                int fox_width = typedArray.getInt(R.styleable.FoxStreamerView_fox_width, 0);
                int fox_height = typedArray.getInt(R.styleable.FoxStreamerView_fox_height, 0);
                // Explicit dimensions override the enum only when both are positive, e.g. width
                // 640 and height 100 give a size labelled "640x100_mb".
                if (fox_width > 0 && fox_height > 0) {
                    mFoxSize = new FoxSize(fox_width, fox_height, fox_width + "x" + fox_height + "_mb");
                }
                typedArray.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView(Context context) {
        // Guards against building the children twice; the view is still hidden at the end either
        // way.
        if (getChildCount() == 0) {
            // Registered before anything else so update can receive close notifications for pages
            // opened with this key.
            mkey = UUID.randomUUID().toString();
            FoxListenerManager.getInstance().registrationObserver(mkey, this);

            mImageView = new FoxWebImageView(context);
            mCloseView = new ImageView(context);
            mAdView = new ImageView(context);
            mGifView = new FoxGifView(context);

            mImageView.setScaleType(ImageView.ScaleType.FIT_XY);

            DisplayMetrics display = new DisplayMetrics();
            WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display defaultDisplay = manager.getDefaultDisplay();
            defaultDisplay.getMetrics(display);

            // Integer scaling of the screen width by the ratio, e.g. a 640x100 size on a
            // 1080-pixel-wide screen gives 1080*100/640 = 168 pixels.
            int height = display.widthPixels * mFoxSize.getHeight() / mFoxSize.getWidth();
            LayoutParams layoutParams = new LayoutParams(display.widthPixels, height);
            this.setLayoutParams(layoutParams);

            // The static image fills the width at the computed height; the GIF view below fills
            // the whole parent and starts hidden until a .gif URL arrives.
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, height);
            addView(mImageView, params);

            LayoutParams gifParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            addView(mGifView, gifParams);
            mGifView.setVisibility(GONE);

            // Close button pinned to the top-right corner, drawn above both images because it is
            // added after them.
            LayoutParams containerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            containerParams.addRule(ALIGN_PARENT_TOP);
            containerParams.addRule(ALIGN_PARENT_RIGHT, TRUE);
            addView(mCloseView, containerParams);

            int padding = FoxBaseDensityUtils.dp2px(mContext, 5);
            mCloseView.setPadding(padding, padding, padding, padding);
            mCloseView.setImageResource(R.drawable.fox_close);

            // Ad badge pinned bottom-left with a 5dp inset from both edges.
            LayoutParams contentParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            contentParams.addRule(ALIGN_PARENT_BOTTOM);
            contentParams.addRule(ALIGN_PARENT_LEFT);
            contentParams.leftMargin = contentParams.bottomMargin = FoxBaseDensityUtils.dp2px(mContext, 5);
            addView(mAdView, contentParams);
            mAdView.setImageResource(R.drawable.fox_ad_icon);

            mImageView.setOnClickListener(this);
            mGifView.setOnClickListener(this);

            mCloseView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mFoxListener != null) {
                        mFoxListener.onCloseClick();
                        FoxBaseLogger.jLog().d("FoxStreamerView——>onCloseClick");
                    }
                    // Hides the banner whether or not a listener is set.
                    FoxStreamerView.this.setVisibility(GONE);
                }
            });

            // Both loaders share this success logic: show the view, then send the exposure report
            // and notify the listener only when a server reply exists.
            mImageView.setLoadCallback(new FoxImageLoaderCalback() {
                @Override
                public void finish() {
                    if (mImageView != null) {
                        FoxStreamerView.this.setVisibility(VISIBLE);
                    }

                    // Runs on every successful image load, so each reload of an image sends
                    // another exposure report.
                    if (mTmResponse != null) {
                        doResponse(0);//曝光
                        if (mFoxListener != null) {
                            mFoxListener.onReceiveAd();
                            mFoxListener.onAdExposure();
                            FoxBaseLogger.jLog().d("FoxStreamerView——>onReceiveAd");
                            FoxBaseLogger.jLog().d("FoxStreamerView——>onAdExposure");
                        }
                    }
                }

                @Override
                public void failed() {
                    if (mFoxListener != null) {
                        mFoxListener.onLoadFailed();
                        FoxBaseLogger.jLog().d("FoxStreamerView——>onLoadFailed");
                    }
                }
            });
            // Same handling as the static image loader, for animated images.
            mGifView.setLoadCallback(new FoxImageLoaderCalback() {
                @Override
                public void finish() {
                    if (mGifView != null) {
                        FoxStreamerView.this.setVisibility(VISIBLE);
                    }

                    if (mTmResponse != null) {
                        doResponse(0);//曝光
                        if (mFoxListener != null) {
                            mFoxListener.onReceiveAd();
                            mFoxListener.onAdExposure();
                            FoxBaseLogger.jLog().d("FoxStreamerView——>onReceiveAd");
                            FoxBaseLogger.jLog().d("FoxStreamerView——>onAdExposure");
                        }
                    }
                }

                @Override
                public void failed() {
                    if (mFoxListener != null) {
                        mFoxListener.onLoadFailed();
                        FoxBaseLogger.jLog().d("FoxStreamerView——>onLoadFailed");
                    }
                }
            });
        }
        // The banner stays hidden until an ad image is chosen in the request callback.
        this.setVisibility(GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is forced from the incoming width and the ratio, truncated to an int and made
        // EXACTLY, so the parent's height spec is ignored.
        int windowWidth = MeasureSpec.getSize(widthMeasureSpec);
        float windowHeight = windowWidth * mFoxSize.getHeight() / mFoxSize.getWidth();
        heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) windowHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void loadAd(int adslotId) {
        // A single-argument load sends an empty user id, so no userId parameter is added.
        mAdslotId = adslotId;
        loadAdRequest(mAdslotId, "");
    }

    @Override
    public void loadAd(int mAdslotId,String userId) {
        // The user id is kept so the success callback can append it to the landing page URL.
        this.mAdslotId = mAdslotId;
        this.mUserId = userId;
        loadAdRequest(this.mAdslotId, userId);
    }

    public void setConfigInfo(String mAppKey, String mAppSecret) {
        this.mAppKey = mAppKey;
        this.mAppSecret = mAppSecret;
    }

    private void loadAdRequest(final int adslot_id, final String userId) {
        try {
            FoxBaseLogger.jLog().d("FoxStreamerView——>loadAdRequest->start");
            // Credentials set through setConfigInfo win; the shared ones are fetched only when
            // either is empty.
            if (FoxBaseCommonUtils.isEmpty(mAppKey)
                    || FoxBaseCommonUtils.isEmpty(mAppSecret)) {
                mAppKey = FoxBaseCommonUtils.getAppKey();
                mAppSecret = FoxBaseCommonUtils.getAppSecret();
            }
            // A zero slot id or still-missing credentials end the load with onFailedToReceiveAd
            // and no request.
            if (adslot_id == 0 || FoxBaseCommonUtils.isEmpty(mAppKey)
                    || FoxBaseCommonUtils.isEmpty(mAppSecret)) {
                if (mFoxListener != null) {
                    mFoxListener.onFailedToReceiveAd();
                    FoxBaseLogger.jLog().d("FoxStreamerView——>onFailedToReceiveAd:app_key app_secret or adslot_id not set");
                }
                return;
            }

            FoxBaseLogger.jLog().d("FoxStreamerView——>loadAdRequest");
            final String md = FoxBaseCommonUtils.getMD();
            // Math.random()*9+1 lies in [1, 10), so the nonce is a six-digit number from 100000 to
            // 999999; e.g. 0.5 gives 5.5*100000 = 550000.
            int nonce = (int) ((Math.random() * 9 + 1) * 100000);
            final long timestamp = System.currentTimeMillis();
            // The signature is a SHA-1 over the secret, md, nonce and timestamp in this exact
            // order; the same md, nonce and timestamp are sent as parameters, so they must not
            // change between signing and sending.
            String appSecret = "appSecret=" + mAppSecret + "&md=" + md + "&nonce=" + nonce
                    + "&timestamp=" + timestamp;
            String signature = FoxBaseCommonUtils.sha1(appSecret);
            String imei = FoxBaseCommonUtils.getIMEI();
            PostRequest<String> request = OkGo.<String>post("https://engine.ads.example/index/sdk/serving")//
                    .params("adslotId", adslot_id + "")
                    .params("appKey", mAppKey + "")
                    .params("md", md + "")
                    .params("timestamp", timestamp)
                    .params("nonce", nonce)
                    .params("signature", signature + "")
                    .params("isimageUrl", "1")
                    .params("sourceType", "1")
                    .params("device_id", imei+"");
            // The userId parameter is sent only for a non-empty user id.
            if (!FoxBaseCommonUtils.isEmpty(userId)){
                request.params("userId", userId);
            }
            request.execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    try {
                                        // An empty or missing body counts as a failed load, as
                                        // does any exception while parsing.
                                        if (response != null && response.body() != null && !FoxBaseCommonUtils.isEmpty(response.body())) {
                                            FoxBaseLogger.jLog().d("FoxStreamerView——>loadAdRequest——>onSuccess:" + response.body());
                                            mTmResponse = FoxGsonUtil.GsonToBean(response.body(), FoxResponseBean.class);
                                            // Only replies whose data is present and flagged as
                                            // SDK type are accepted; others are reported as
                                            // onFailedToReceiveAd.
                                            if (mTmResponse != null && mTmResponse.getData() != null && mTmResponse.getData().isSdkType()) {
                                                data = mTmResponse.getData();
                                                // Appends the user id with the right separator, e.g.
                                                // "page?a=1" becomes "page?a=1&userId=u1" and "page"
                                                // becomes "page?userId=u1"; Uri.encode
                                                // percent-encodes the id.
                                                if (!FoxBaseCommonUtils.isEmpty(data.getActivityUrl()) && !FoxBaseCommonUtils.isEmpty(mUserId)){
                                                    if (data.getActivityUrl().contains("?")){
                                                        data.setActivityUrl(data.getActivityUrl()+"&userId="+Uri.encode(mUserId));
                                                    }else{
                                                        data.setActivityUrl(data.getActivityUrl()+"?userId="+Uri.encode(mUserId));
                                                    }
                                                }
                                             // A new ad may be reported as clicked again.
                                             is_clicked = false;
                                                if (!TextUtils.isEmpty(data.getImageUrl())) {
                                                    FoxStreamerView.this.setVisibility(VISIBLE);
                                                    // The loader is chosen by the URL ending exactly in
                                                    // ".gif"; the other image view is hidden so only one
                                                    // is shown.
                                                    if (data.getImageUrl().endsWith(".gif")) {
                                                        if (mImageView != null) {
                                                            mImageView.setVisibility(GONE);
                                                        }
                                                        if (mGifView != null) {
                                                            mGifView.setVisibility(VISIBLE);
                                                            mGifView.setGifUrl(FoxStringUtil.appandUrl(data.getImageUrl()));
                                                        }
                                                    } else {
                                                        if (mGifView != null) {
                                                            mGifView.setVisibility(GONE);
                                                        }
                                                        if (mImageView != null) {
                                                            mImageView.setVisibility(VISIBLE);
                                                            mImageView.setImageUrl(FoxStringUtil.appandUrl(data.getImageUrl()), R.drawable.default_image_background);
                                                        }
                                                    }
                                                } else {
                                                    // An accepted reply without an image URL is a
                                                    // failure, yet the close button and badge flags
                                                    // below are still applied.
                                                    if (mFoxListener != null) {
                                                        mFoxListener.onFailedToReceiveAd();
                                                    }
                                                }
                                                // Close button and ad badge follow the per-ad flags
                                                // from the reply.
                                                if (mCloseView != null) {
                                                    if (data != null && data.isVisibleOfCloseButton()) {
                                                        mCloseView.setVisibility(View.VISIBLE);
                                                    } else {
                                                        mCloseView.setVisibility(View.GONE);
                                                    }
                                                }
                                                if (mAdView != null) {
                                                    if (data != null && data.isVisibleOfIcon()) {
                                                        mAdView.setVisibility(View.VISIBLE);
                                                    } else {
                                                        mAdView.setVisibility(View.GONE);
                                                    }
                                                }
                                            } else {
                                                if (mFoxListener != null) {
                                                    mFoxListener.onFailedToReceiveAd();
                                                }
                                            }
                                        } else {
                                            if (mFoxListener != null) {
                                                mFoxListener.onFailedToReceiveAd();
                                            }
                                        }
                                    } catch (Exception e) {
                                        if (mFoxListener != null) {
                                            mFoxListener.onFailedToReceiveAd();
                                        }
                                    }
                                }

                                @Override
                                public void onError(Response<String> response) {
                                    // Transport or server errors only notify the listener; the
                                    // view keeps whatever state it had.
                                    super.onError(response);
                                    FoxBaseLogger.jLog().d("FoxStreamerView——>loadAdRequest——>onError:" + (response != null ? response.getException() : ""));
                                    if (mFoxListener != null) {
                                        mFoxListener.onFailedToReceiveAd();
                                    }
                                }
                            }
            );
        } catch (Exception e) {
            // Covers failures while building or sending the request, such as in signing or device
            // id lookup.
            FoxBaseLogger.jLog().d("FoxStreamerView——>loadAdRequest——>onException:" + (e != null ? e.getCause() : ""));
            if (mFoxListener != null) {
                mFoxListener.onFailedToReceiveAd();
            }
        }
    }

    @Override
    public void destroy() {
        try {
            FoxBaseLogger.jLog().d("FoxStreamerView——>destroy");
            // Unregisters with the same key used at construction so update stops being called.
            FoxListenerManager.getInstance().unregistrationObserver(mkey, this);
            if (mImageView != null) {
                // Cancels any image load in progress before the reference is dropped.
                mImageView.stopCurrentFuture(true);
                mImageView = null;
            }
            if (mGifView != null) {
                mGifView.setLoadCallback(null);
            }
            // Removes all children; initView would rebuild them only if called again.
            removeAllViews();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void setAdListener(FoxListener foxListener) {
        this.mFoxListener = foxListener;
    }

    /**
     * 广告点击回调
     */
    @Override
    public void onClick(View v) {
        // Handles clicks on either image view; exceptions are printed and ignored.
        try {
            if (data != null) {
                // A hidden banner, for example after the close button, ignores clicks.
                if (getVisibility() == View.VISIBLE) {
                    if (mFoxListener != null) {
                        mFoxListener.onAdClick();
                    }
                    //将当前会话 需要跳转页面唯一标识mkey 存储在sp中
                    if (!FoxBaseCommonUtils.isEmpty(mkey)) {
                        // Stores the slot id under this view's key so the opened page can look it
                        // up by mkey.
                        FoxBaseSPUtils.getInstance().setString(mkey, mAdslotId + "");
                    }
                    FoxBaseLogger.jLog().d("FoxStreamerView——>onAdClick" + data.getActivityUrl());
                    // Opens the landing page with the user id already appended and the key used
                    // for the close notification.
                    FoxActivity.starActivity(getContext(), mkey, FoxStringUtil.appandUrl(data.getActivityUrl()), 4);
                    // Later clicks on the same ad still open the page but send no further click
                    // report.
                    if (!is_clicked){
                        doResponse(1);
                        is_clicked = true;
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * @param logType 上报类型  0 曝光  1 点击
     */
    private void doResponse(int logType) {
        try {
            if (data != null) {
                String url = null;
                // Type 0 picks the exposure URL and type 1 the click URL; any other value leaves
                // the URL null and nothing is sent.
                if (logType == 0) {
                    url = data.getReportExposureUrl();
                } else if (logType == 1) {
                    url = data.getReportClickUrl();
                }
                if (!FoxBaseCommonUtils.isEmpty(url)) {
                    FoxBaseLogger.jLog().d("FoxStreamerView——>doResponse——>logType:" + logType + "——>url:" + url);
                    // Fire-and-forget POST: both outcomes are ignored, so a failed report is not
                    // retried.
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
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * 观察者通知：广告页关闭时回调监听
     */
    @Override
    public void update(String key, Object obj) {
        try {
            // Only keys containing "key_ad_clos" are handled, and obj is cast to String, so a
            // non-String payload ends in the catch below.
            if (!FoxBaseCommonUtils.isEmpty(key) && key.contains("key_ad_clos") && mFoxListener != null) {
                FoxBaseLogger.jLog().d("FoxStreamerView——>onAdActivityClose:" + (String) obj);
                mFoxListener.onAdActivityClose((String) obj);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
