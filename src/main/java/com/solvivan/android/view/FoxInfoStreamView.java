/*
 * Shows one feed ad inside this RelativeLayout. loadAd sends a signed POST to the ad server and
 * parses the JSON reply into a FoxResponseBean. dealViewUI then picks a right-image or
 * bottom-image layout from the spec type and loads either a static image or a GIF. The view stays
 * GONE from construction until spec type 1 or 2 is rendered, and a click anywhere on it sends one
 * click report per ad before opening the landing page in FoxActivity or starting an APK download.
 * Each instance registers with FoxListenerManager under a random key to hear close events, and
 * destroy unregisters it and stops image loads.
 */
package com.solvivan.android.view;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import androidx.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvivan.android.base.okgo.OkGo;
import com.solvivan.android.base.okgo.callback.StringCallback;
import com.solvivan.android.base.okgo.model.Response;
import com.solvivan.android.base.okgo.request.PostRequest;
import com.solvivan.android.base.util.FoxBaseCommonUtils;
import com.solvivan.android.base.util.FoxBaseLogger;
import com.solvivan.android.base.util.FoxBaseMaidianUtil;
import com.solvivan.android.base.util.FoxBaseSPUtils;
import com.solvivan.android.view.holder.FoxInfoAd;
import com.solvivan.android.view.imageloader.FoxGifView;
import com.solvivan.android.view.imageloader.FoxImageLoaderCalback;
import com.solvivan.android.view.imageloader.FoxWebImageView;
import com.solvivan.android.view.video.FoxListenerObserver;
import com.solvivan.android.view.video.bean.FoxResponseBean;
import com.solvivan.android.view.video.utils.FoxCommonUtils;
import com.solvivan.android.view.video.utils.FoxGsonUtil;
import com.solvivan.android.view.video.utils.FoxListenerManager;
import com.solvivan.android.view.video.utils.FoxStringUtil;

import java.util.UUID;

/**
 * 信息流展示页面
 *
 */
public class FoxInfoStreamView extends RelativeLayout implements View.OnClickListener,FoxViewControll,FoxInfoAd, FoxListenerObserver{

    private static final String TAG = "FoxInfoStreamView";

    /**
     * Event type passed to FoxBaseMaidianUtil.build when postDownload sends download statistics.
     */
    public static final int TYPE = 157;

    private Context mContext;
    //----------------------
    private LinearLayout mLinBootom;
    private TextView mTvBootomTitle;
    private FoxWebImageView mImageBottom;
    private FoxGifView mGifBottom;
    //----------------------
    private RelativeLayout mReRight;
    private TextView mTvRightTitle;
    private FoxWebImageView mImageRight;
    private FoxGifView mGifRight;

    private ImageView mAdClose;
    private ImageView mAdIcon;
    private String mAppKey;
    private String mAppSecret;
    /**
     * Random UUID made in initView. It keys this view in FoxListenerManager and in FoxBaseSPUtils
     * on click, and it is passed to FoxActivity when a landing page opens.
     */
    private String mkey;

    /**
     * Last reply parsed in onSuccess. mData holds its data part, or whatever was given through
     * setData.
     */
    private FoxResponseBean mTmResponse;
    private FoxResponseBean.DataBean mData;

    /**
     * True once the click report for the current ad has been started, so repeat clicks skip
     * doResponse(1). It is cleared whenever new data arrives.
     */
    private boolean is_clicked = false;
    private boolean userInfoData = false;

    /**
     * 用户的回调
     */
    private FoxListener mFoxListener;

    /**
     * Remembered so the click handler can store it under mkey.
     */
    private int mAdslotId;
    /**
     * Set only by the two-argument loadAd, and read in onSuccess when the user id is appended to
     * the landing URL.
     */
    private String mUserId;

    public FoxInfoStreamView(Context context) {
        super(context);
        // Used when the view is created in code, with no attributes.
        mContext = context;
        initView(mContext);
    }

    public FoxInfoStreamView(Context context,AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(mContext);
    }

    /**
     * Lets the host mark the current ad as already clicked, which stops onClick from sending
     * another click report until new data arrives.
     */
    public void setIs_clicked(boolean is_clicked) {
        this.is_clicked = is_clicked;
    }

    /**
     * Used when the view is inflated from XML. It delegates with a default style of 0, so every
     * constructor ends in initView.
     */
    public FoxInfoStreamView(Context context,AttributeSet attrs) {
        this(context,attrs,0);
    }

    /**
     * 初始化View
     */
    private void initView(Context context){
        // A fresh key per instance keeps each view's observer entry and saved slot id apart from
        // those of other ad views.
        mkey = UUID.randomUUID().toString();
        FoxListenerManager.getInstance().registrationObserver(mkey,this);

        // With this view as root, inflate adds the layout as children and returns this view, so
        // the click listener set below covers the whole ad.
        View view = inflate(context, R.layout.fox_info_stream_container, this);

        mReRight = findViewById(R.id.reRight);
        mTvRightTitle = findViewById(R.id.tvRightTitle);
        mImageRight = findViewById(R.id.imageRight);
        mGifRight = findViewById(R.id.gifRight);

        mLinBootom = findViewById(R.id.linBootom);

        mTvBootomTitle = findViewById(R.id.tvBootomTitle);
        mImageBottom = findViewById(R.id.imageBottom);
        mGifBottom = findViewById(R.id.gifBottom);

        mAdClose = findViewById(R.id.adClose);
        mAdIcon = findViewById(R.id.adIcon);

        view.setOnClickListener(this);

        // Hidden until dealViewUI renders a supported spec type, so an empty ad slot takes no
        // space in the host layout.
        this.setVisibility(View.GONE);
    }

    /**
     * 加载广告信息
     * @param adslotId  广告位ID
     */
    @Override
    public void loadAd(int adslotId) {
        // mUserId is left unchanged here, so a user id from an earlier two-argument call is still
        // appended to the landing URL.
        mAdslotId = adslotId;
        loadAdRequest(adslotId,"");
    }

    /**
     * 加载广告信息
     * @param adslotId 广告位ID
     * @param userId 用户ID
     */

    @Override
    public void loadAd(int adslotId, String userId) {
        mAdslotId = adslotId;
        mUserId = userId;
        loadAdRequest(adslotId,userId);
    }

    /**
     * 设置配置信息，优先级高于默认配置信息
     * @param appKey app_key
     * @param appSecret app_secret
     */
    public void setConfigInfo(String appKey, String appSecret) {
        // These values are used only if both are non-empty at load time. Otherwise loadAdRequest
        // replaces both with the defaults from FoxBaseCommonUtils.
        mAppKey = appKey;
        mAppSecret = appSecret;
    }

    /**
     * 手动设置数据
     */
    public void setData(FoxResponseBean.DataBean data) {
        // Null is ignored and the current data is kept. This only replaces mData and resets the
        // click flag; dealViewUI must be called to show the new data.
        if(data != null){
            mData = data;
            is_clicked = false;
        }
    }

    /**
     * 加载广告模块信息
     *
     * @param adslotId adslot_id
     */
    private void loadAdRequest(int adslotId,String userId){
        try {
            FoxBaseLogger.jLog().d(TAG + "——>loadAdRequest->start");
            // Key and secret fall back as a pair, so a custom key is never combined with a default
            // secret.
            if (FoxBaseCommonUtils.isEmpty(mAppKey) || FoxBaseCommonUtils.isEmpty(mAppSecret)) {
                mAppKey = FoxBaseCommonUtils.getAppKey();
                mAppSecret = FoxBaseCommonUtils.getAppSecret();
            }
            if (adslotId != 0 && !FoxBaseCommonUtils.isEmpty(mAppKey) && !FoxBaseCommonUtils.isEmpty(mAppSecret)) {
                FoxBaseLogger.jLog().d(TAG + "——>loadAdRequest");
                String md = FoxBaseCommonUtils.getMD();
                // Math.random() is in [0,1), so nonce runs from 100000 to 999999. For example, 0.5
                // gives (4.5 + 1) * 100000 = 550000.
                final int nonce = (int) ((Math.random() * 9 + 1) * 100000);
                long timestamp = System.currentTimeMillis();
                // The signature is the SHA-1 of secret, md, nonce and timestamp joined in this
                // fixed order, e.g. appSecret=S&md=M&nonce=550000&timestamp=T. md, nonce and
                // timestamp are also sent as plain parameters, but the secret is not.
                String signatureString = "appSecret=" + mAppSecret + "&md=" + md + "&nonce=" + nonce + "&timestamp=" + timestamp;
                String sha1 = FoxBaseCommonUtils.sha1(signatureString);
                String deviceId = FoxBaseCommonUtils.getIMEI();
                PostRequest<String> request = OkGo.<String>post("https://engine.adserver.example/index/sdk/serving")
                        .params("adslotId", adslotId + "")
                        .params("appKey", mAppKey + "")
                        .params("md", md + "")
                        .params("timestamp", timestamp)
                        .params("nonce", nonce)
                        .params("signature", sha1 + "")
                        .params("isimageUrl", "1")
                        .params("sourceType", "1")
                        .params("device_id", deviceId + "");
                // An empty user id is left out of the request entirely.
                if(!FoxBaseCommonUtils.isEmpty(userId)){
                    request.params("userId",userId);
                }

                request.execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // A missing or empty body counts as a failed load.
                            if (response != null && response.body() != null && !FoxBaseCommonUtils.isEmpty(response.body())) {
                                FoxBaseLogger.jLog().d(TAG + "——>loadAdRequest——>onSuccess:" + response.body());
                                mTmResponse = FoxGsonUtil.GsonToBean(response.body(), FoxResponseBean.class);
                                // Data whose isSdkType is false is treated as no ad, so the
                                // listener gets onFailedToReceiveAd.
                                if (mTmResponse != null && mTmResponse.getData() != null && mTmResponse.getData().isSdkType()) {
                                    mData = mTmResponse.getData();
                                    // The user id is added to web landing URLs only, never to
                                    // links ending in .apk. For user id "u 1", a.html?x=1 becomes
                                    // a.html?x=1&userId=u%201, and a.html becomes
                                    // a.html?userId=u%201.
                                    if(!FoxBaseCommonUtils.isEmpty(mData.getActivityUrl()) && !FoxBaseCommonUtils.isEmpty(mUserId)){
                                        if(!mData.getActivityUrl().endsWith(".apk")){
                                            if(mData.getActivityUrl().contains("?")){
                                                mData.setActivityUrl(mData.getActivityUrl() + "&" + "userId="+Uri.encode(mUserId));
                                            }else{
                                                mData.setActivityUrl(mData.getActivityUrl() + "?" + "userId="+Uri.encode(mUserId));
                                            }
                                        }
                                    }
                                    // New ad, so a click on it may be reported again.
                                    is_clicked = false;
                                    if (mFoxListener != null) {
                                        mFoxListener.onReceiveAd();
                                    }
                                    // onReceiveAd fires before rendering, so the listener hears it
                                    // even when the spec type leaves the view hidden.
                                    dealViewUI(mData);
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
                            // Parse or render errors end up here and are reported as a failed
                            // load.
                            if (mFoxListener != null) {
                                mFoxListener.onFailedToReceiveAd();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network errors are logged according to the host's logging setting.
                        FoxBaseLogger.jLog().d(TAG + "——>loadAdRequest——>onError:" + (response != null ? response.getException()+"" : ""));
                        if (mFoxListener != null) {
                            mFoxListener.onFailedToReceiveAd();
                        }
                    }
                });
            } else {
                // With a zero slot id or missing credentials, failure is reported before loadAd
                // returns, and the message is logged only when a listener is set.
                if (mFoxListener != null) {
                    mFoxListener.onFailedToReceiveAd();
                    FoxBaseLogger.jLog().d(TAG + "——>onFailedToReceiveAd:app_key app_secret or adslot_id not set");
                }
            }
        } catch (
                Exception e) {
            // Any exception while building or sending the request becomes a failed load and does
            // not reach the caller.
            FoxBaseLogger.jLog().d(TAG + "——>loadAdRequest——>onException:" + (e != null ? e.getCause() : ""));
            if (mFoxListener != null) {
                mFoxListener.onFailedToReceiveAd();
            }
        }
    }

    /**
     * 数据控制UI
     */
    public void dealViewUI(FoxResponseBean.DataBean data){
        // Null data leaves the view unchanged.
        if(data != null){
            try{
                // Spec type 1 selects the right-image layout and 2 the bottom-image layout. Any
                // other value hides the whole view and sends no exposure report.
                switch (data.getSpecType()){
                    case 1:
                        // The exposure report goes out as soon as a layout is chosen, before the
                        // image loads. The listener's onAdExposure comes later, from the image
                        // callback.
                        doResponse(0);
                        if(mReRight != null){
                            mReRight.setVisibility(View.VISIBLE);
                        }
                        if(mLinBootom != null){
                            mLinBootom.setVisibility(View.GONE);
                        }

                        this.setVisibility(VISIBLE);
                        if(mTvRightTitle != null){
                            // In this layout the title view stays visible and shows an empty
                            // string when there is no title.
                            mTvRightTitle.setText(FoxBaseCommonUtils.isEmpty(data.getExtTitle()) ? "" : data.getExtTitle());
                        }
                        if(data.getImageUrlList() != null && data.getImageUrlList().size() != 0){
                            // Only the first URL is used. A .gif suffix selects the GIF view and
                            // anything else the static image view, and the other view is hidden so
                            // a reused view never shows both.
                            if(data.getImageUrlList().get(0).endsWith(".gif")){
                                if(mImageRight != null){
                                    mImageRight.setVisibility(GONE);
                                }
                                if(mGifRight != null){
                                    mGifRight.setVisibility(VISIBLE);
                                    mGifRight.setGifUrl(FoxStringUtil.appandUrl(data.getImageUrlList().get(0)));
                                    // A finished image load is what the listener sees as exposure;
                                    // a failed load gives onLoadFailed instead.
                                    mGifRight.setLoadCallback(new FoxImageLoaderCalback() {
                                        @Override
                                        public void finish() {
                                            if(mFoxListener != null){
                                                mFoxListener.onAdExposure();
                                            }
                                        }

                                        @Override
                                        public void failed() {
                                            if(mFoxListener != null){
                                                mFoxListener.onLoadFailed();
                                            }
                                        }
                                    });
                                }

                            }else{
                                if(mGifRight != null){
                                    mGifRight.setVisibility(GONE);
                                }
                                if(mImageRight != null){
                                    mImageRight.setVisibility(VISIBLE);
                                    mImageRight.setBackgroundDrawable(null);
                                    // The URL goes through FoxStringUtil.appandUrl and is passed
                                    // together with the default_image_background drawable.
                                    mImageRight.setImageUrl(FoxStringUtil.appandUrl(data.getImageUrlList().get(0)),R.drawable.default_image_background);
                                    mImageRight.setLoadCallback(new FoxImageLoaderCalback() {
                                        @Override
                                        public void finish() {
                                            if(mFoxListener != null){
                                                mFoxListener.onAdExposure();
                                            }
                                        }

                                        @Override
                                        public void failed() {
                                            if(mFoxListener != null){
                                                mFoxListener.onLoadFailed();
                                            }
                                        }
                                    });
                                }
                            }
                        }
                        break;
                    case 2:
                        doResponse(0);
                        if(mReRight != null){
                            mReRight.setVisibility(View.GONE);
                        }
                        if(mLinBootom != null){
                            mLinBootom.setVisibility(View.VISIBLE);
                        }

                        this.setVisibility(VISIBLE);
                        if(mTvBootomTitle != null){
                            // Unlike the right layout, an empty title hides the bottom title view
                            // completely.
                            if(!FoxBaseCommonUtils.isEmpty(data.getExtTitle())){
                                mTvBootomTitle.setVisibility(VISIBLE);
                                mTvBootomTitle.setText(data.getExtTitle());
                            }else{
                                mTvBootomTitle.setVisibility(GONE);
                            }
                        }
                        if(data.getImageUrlList() != null && data.getImageUrlList().size() != 0){
                            if(data.getImageUrlList().get(0).endsWith(".gif")){
                                if(mImageBottom != null){
                                    mImageBottom.setVisibility(GONE);
                                }
                                if(mGifBottom != null){
                                    mGifBottom.setBackgroundDrawable(null);
                                    mGifBottom.setVisibility(VISIBLE);
                                    mGifBottom.setGifUrl(FoxStringUtil.appandUrl(data.getImageUrlList().get(0)));
                                    mGifBottom.setLoadCallback(new FoxImageLoaderCalback() {
                                        @Override
                                        public void finish() {
                                            if(mFoxListener != null){
                                                mFoxListener.onAdExposure();
                                            }
                                        }

                                        @Override
                                        public void failed() {
                                            if(mFoxListener != null){
                                                mFoxListener.onLoadFailed();
                                            }
                                        }
                                    });
                                }
                            }else{
                                if(mGifBottom != null){
                                    mGifBottom.setVisibility(GONE);
                                }
                                if(mImageBottom != null){
                                    mImageBottom.setBackgroundDrawable(null);
                                    mImageBottom.setVisibility(VISIBLE);
                                    mImageBottom.setImageUrl(FoxStringUtil.appandUrl(data.getImageUrlList().get(0)),R.drawable.default_image_background);
                                    mImageBottom.setLoadCallback(new FoxImageLoaderCalback() {
                                        @Override
                                        public void finish() {
                                            if(mFoxListener != null){
                                                mFoxListener.onAdExposure();
                                            }
                                        }

                                        @Override
                                        public void failed() {
                                            if(mFoxListener != null){
                                                mFoxListener.onLoadFailed();
                                            }
                                        }
                                    });
                                }
                            }
                        }
                        break;
                    default:
                        this.setVisibility(View.GONE);
                        break;
                }
                // The close button and ad icon follow flags on the data and are applied for every
                // spec type, including ones that hide the view.
                if(mAdClose != null){
                    if(data != null && data.isVisibleOfCloseButton()){
                        mAdClose.setVisibility(View.VISIBLE);
                    }else{
                        mAdClose.setVisibility(View.GONE);
                    }
                }
                if(mAdIcon != null){
                    if(data != null && data.isVisibleOfIcon()){
                        mAdIcon.setVisibility(View.VISIBLE);
                    }else{
                        mAdIcon.setVisibility(View.GONE);
                    }
                }
                // Closing only hides this view. It neither calls destroy nor notifies the
                // listener, and a later dealViewUI can show the view again.
                mAdClose.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setVisibility(View.GONE);
                    }
                });
            }catch (Exception e){
                // Render errors are printed and swallowed, so callers of dealViewUI never see
                // them.
                e.printStackTrace();
            }
        }
    }

    /**
     * 停止加载 释放资源
     */
    @Override
    public void destroy() {
        try {
            FoxBaseLogger.jLog().d(TAG + "——>destroy");
            // Unregistering stops close events from reaching a view that is being torn down.
            FoxListenerManager.getInstance().unregistrationObserver(mkey,this);
            if(mImageRight != null){
                mImageRight.stopCurrentFuture(true);
                // The image fields are nulled, so dealViewUI's null checks skip them if it is
                // called after destroy.
                mImageRight = null;
            }
            if(mImageBottom != null){
                mImageBottom.stopCurrentFuture(true);
                mImageBottom = null;
            }
            if(mGifRight != null){
                // The GIF views keep their fields but lose their callbacks, so a late load cannot
                // call the listener.
                mGifRight.setLoadCallback(null);
            }
            if(mGifBottom != null){
                mGifBottom.setLoadCallback(null);
            }
            // After this the view has no children, so later rendering shows nothing.
            removeAllViews();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 信息流进行广告的设置
     *
     * @param mFoxListener 信息流回调接口
     */
    @Override
    public void setAdListener(FoxListener mFoxListener) {
        // May be null. Every callback site in this class checks for null before calling it.
        this.mFoxListener = mFoxListener;
    }

    /**
     * 点击进行的跳转
     */
    @Override
    public void onClick(View v) {
        try{
            // Clicks before an ad is shown, or after the close button has hidden the view, do
            // nothing.
            if(mData != null && this.getVisibility() == View.VISIBLE){
                if(mFoxListener != null){
                    // The listener hears every click, but the click report below is sent only once
                    // per ad.
                    mFoxListener.onAdClick();
                }
                // Saves the slot id under this view's key, the same key that is handed to
                // FoxActivity.
                if(!FoxBaseCommonUtils.isEmpty(mkey))
                    FoxBaseSPUtils.getInstance().setString(mkey,mAdslotId+"");

                FoxBaseLogger.jLog().d(TAG +"——>onAdClick" +mData.getActivityUrl());
                if(!FoxBaseCommonUtils.isEmpty(mData.getActivityUrl())){
                    // Download handling needs an Activity that is not finishing. Otherwise even a
                    // download ad's URL is opened in FoxActivity.
                    if(mData.getDownloadAd() && mContext instanceof Activity && !((Activity) mContext).isFinishing()){

                        // A link containing .apk is downloaded directly, with this ad's data
                        // passed along; other download-ad URLs open in FoxActivity.
                        if (mData.getActivityUrl().contains(".apk")) {//直接下载
                            FoxCommonUtils.dealCommonDowdload((Activity) mContext, mData.getActivityUrl(), 1,"",mData);
                        }else{
                            FoxActivity.starActivity(getContext(),mkey, FoxStringUtil.appandUrl(mData.getActivityUrl()), 5);
                        }

                    }else{
                        FoxActivity.starActivity(getContext(),mkey, FoxStringUtil.appandUrl(mData.getActivityUrl()), 5);
                    }
                }

                // The flag is set even when no click URL exists, because doResponse catches its
                // own errors and always returns.
                if(!is_clicked){
                    doResponse(1);
                    is_clicked = true;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 统计上报曝光以及点击
     */
    private void doResponse(int logType){
        // logType 0 reports exposure and 1 reports a click; any other value sends nothing.
        try{
            if(mData != null){
                String url = null;
                if(logType == 0){
                    // postDownload posts only for download ads whose URL ends with .apk, so for
                    // most ads this call does nothing.
                    postDownload("AppId.66.101.6", 0);//自身下载数据上报，曝光
                    url = mData.getReportExposureUrl();
                }else if(logType == 1){
                    postDownload("AppId.66.101.6", 1);//自身下载数据上报，点击
                    url = mData.getReportClickUrl();
                }
                // With no report URL, only the download statistics, if any, are sent.
                if(!FoxBaseCommonUtils.isEmpty(url)){
                    FoxBaseLogger.jLog().d(TAG +"——>doResponse——>logType:"+logType+"——>url:"+ url);
                    final String finalUrl = url;
                    // Fire-and-forget POST. Both callbacks ignore the result, so a failed report
                    // is neither retried nor passed to the listener.
                    OkGo.<String>post(finalUrl)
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

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 统计上报app下载数据
     */
    private void postDownload(String dpm,int operateType) {
        // Requires a download ad whose landing URL ends with .apk; onClick's direct-download check
        // uses contains instead, so the two can differ for URLs with .apk in the middle.
        if(mData != null && mData.getDownloadAd() && !FoxBaseCommonUtils.isEmpty(mData.getActivityUrl()) && mData.getActivityUrl().endsWith(".apk")){
            FoxBaseMaidianUtil.build(TYPE)
                    .set("dpm",""+dpm)
                    .set("apk_down_scenes","1")
                    .set("promote_url",""+mData.getActivityUrl())
                    .set("operateType",""+operateType)
                    .postDownload(mData.getSdkDsmLogRsp());
        }
    }

    @Override
    public void update(String key, Object value) {
        try{
            // Called through the FoxListenerManager registration made in initView. Only keys
            // containing key_ad_clos are forwarded, and a value that is not a String throws on the
            // cast and is swallowed below.
            if(!FoxBaseCommonUtils.isEmpty(key) && key.contains("key_ad_clos") && mFoxListener!= null){
                FoxBaseLogger.jLog().d(TAG +"——>onAdActivityClose:"+(String) value);
                mFoxListener.onAdActivityClose((String) value);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public View getView() {
        // Returns this instance itself, with all its children and listeners.
        return this;
    }
}
