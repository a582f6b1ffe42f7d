/*
 * Fetches an ad over HTTP with signed parameters, keeps the returned activity data, and opens it
 * in FoxActivity while posting exposure and click report URLs. The constructor registers the
 * instance with FoxListenerManager under a random key, and passes that key to FoxActivity so close
 * events come back through update. Call destory to unregister. loadAd fetches without opening the
 * page. openNewVideoTask either fetches and then opens, or opens cached data at once. The network
 * callback writes data and mTmResponse asynchronously, and the open and report methods read them
 * later, so their results depend on whether a response has arrived.
 */
package com.solvivan.android.view.video;

import android.content.Context;
import android.net.Uri;

import com.solvivan.android.base.okgo.OkGo;
import com.solvivan.android.base.okgo.callback.StringCallback;
import com.solvivan.android.base.okgo.model.Response;
import com.solvivan.android.base.okgo.request.PostRequest;
import com.solvivan.android.base.util.FoxBaseCommonUtils;
import com.solvivan.android.base.util.FoxBaseLogger;
import com.solvivan.android.view.FoxActivity;
import com.solvivan.android.view.video.bean.FoxResponseBean;
import com.solvivan.android.view.video.utils.FoxCommonUtils;
import com.solvivan.android.view.video.utils.FoxGsonUtil;
import com.solvivan.android.view.video.utils.FoxListenerManager;
import com.solvivan.android.view.video.utils.FoxStringUtil;

import java.util.UUID;

public class FoxVideoView implements FoxListenerObserver {

    private static final String TAG = "FoxVideoView";

    private boolean is_clicked = false;
    /**
     * This is set after the first exposure report and is never reset, so adExposed posts at most
     * once per instance, even across later reloads.
     */
    private boolean is_exposure = false;
    private String mUserId;
    private String mAppKey;
    private String mAppSecret;
    private String mSlotId;
    /**
     * Holds the last response payload that had a non-empty activity URL, with userId already
     * appended. It is null until such a response arrives.
     */
    private FoxResponseBean.DataBean data;
    private FoxResponseBean mTmResponse;
    private String mkey;
    /**
     * 广告的弹出都需要 上下文
     */

    private Context mContext;
    private FoxVideoListener mFoxVideoListener;


    public FoxVideoView(Context context, String userId, String app_key, String slotId, String app_secret, FoxVideoListener videoListener) {
        this.mContext = context;
        this.mUserId = userId;
        this.mAppKey = app_key;
        this.mAppSecret = app_secret;
        this.mSlotId = slotId;
        this.mFoxVideoListener = videoListener;
        // A fresh UUID per instance keeps several views from overwriting each other's registration
        // in FoxListenerManager.
        mkey = UUID.randomUUID().toString();
        FoxListenerManager.getInstance().registrationObserver(mkey, this);
    }

    /**
     * @return 检测当前数据是否还有用
     */
    public boolean checkLocalData() {
        // Returns true only when a response with a non-empty activity URL has been stored.
        if (data != null) {
            if (!FoxCommonUtils.isEmpty(data.getActivityUrl())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 通知外部 用户设置app_key
     *
     * @param appkey
     */
    public void setConfigInfo(String appkey, String appsecret) {
        // If either value is empty, the next request replaces both with the global key and secret
        // from FoxBaseCommonUtils.
        mAppKey = appkey;
        mAppSecret = appsecret;
    }

    /**
     * 准备数据
     */
    public void loadAd() {
        if (mFoxVideoListener != null) {
            mFoxVideoListener.onFoxRequestRewardVideo();
        }
        // Passing true here means preload only: on success the data is stored and the exposure is
        // reported, but the page is not opened.
        loadAdRequest(true);
    }

    /**
     * 检测数据 开启广告
     *
     * @param mContext
     * @param is_again 是否需要重新请求数据
     */
    public void openNewVideoTask(Context mContext, boolean is_again) {
        // With a null context nothing happens and no listener callback fires.
        if (mContext != null) {
            if (data == null || is_again) {
                // Passing false makes the request open the page once it succeeds. That later open
                // uses the constructor's context, not the parameter given here.
                loadAdRequest(false);
            } else {
                openActivity(mContext);
            }
        }
    }

    /**
     * 开启广告
     *
     * @param mContext
     */
    public void openActivity(Context mContext) {
        try {
            // With no context or no loaded data, the method returns without any callback.
            if (mContext != null && data != null) {
                // Click and show are both reported to the listener before the page starts, in that
                // order.
                if (mFoxVideoListener != null) {
                    mFoxVideoListener.onFoxAdClick();
                    FoxBaseLogger.jLog().d(TAG + "——>onFoxAdClick");
                }
                if (mFoxVideoListener != null) {
                    mFoxVideoListener.onFoxAdShow();
                    FoxBaseLogger.jLog().d(TAG + "——>onFoxAdShow");
                }
                // Unlike exposure, the click report has no once-only guard, so each open posts the
                // click URL again.
                adClicked();
                // The instance key goes to FoxActivity so that its close event can reach this
                // object's update through FoxListenerManager.
                FoxActivity.starActivity(mContext, mkey, FoxStringUtil.appandUrl(data.getActivityUrl()), Constants.BUNDLE_KEY_FROM_VIDEO, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 准备数据
     */
    private void loadAdRequest(final boolean is_again) {
        try {
            FoxBaseLogger.jLog().d(TAG + "——>loadAdRequest->start");
            // The fallback replaces both values together when either one is empty.
            if (FoxBaseCommonUtils.isEmpty(mAppKey) || FoxBaseCommonUtils.isEmpty(mAppSecret)) {
                mAppKey = FoxBaseCommonUtils.getAppKey();
                mAppSecret = FoxBaseCommonUtils.getAppSecret();
            }
            // Stops before any network call and reports a failure when the slot id or either
            // credential is still empty.
            if (FoxBaseCommonUtils.isEmpty(mSlotId) || FoxBaseCommonUtils.isEmpty(mAppKey) || FoxBaseCommonUtils.isEmpty(mAppSecret)) {
                if (mFoxVideoListener != null) {
                    mFoxVideoListener.onFoxAdFailed("app_key app_secret or adslot_id not set");
                }
                FoxBaseLogger.jLog().d(TAG + "——>onFailedToReceiveAd:app_key app_secret or adslot_id not set");
                return;
            }
            FoxBaseLogger.jLog().d(TAG + "——>loadAdRequest");
            String url = "https://engine.adserver.example/index/sdk/serving";
            String md = FoxBaseCommonUtils.getMD();
            // Math.random() is in [0,1), so (r*9+1)*100000 is in [100000,1000000) and the cast
            // gives a six-digit int. For example, r=0.5 gives 5.5*100000 = 550000.
            int nonce = (int) ((Math.random() * 9 + 1) * 100000);
            long timestamp = System.currentTimeMillis();
            // The fields are joined in a fixed order and hashed with SHA-1. Only the hash is sent,
            // while md, nonce and timestamp are sent as plain parameters with the same values.
            String signature = "appSecret=" + mAppSecret + "&md=" + md + "&nonce=" + nonce + "&timestamp=" + timestamp;
            String deviceId = FoxBaseCommonUtils.getIMEI();
            signature = FoxBaseCommonUtils.sha1(signature);
            PostRequest postRequest = OkGo.<String>post(url)
                    .params("adslotId", mSlotId, new boolean[0])
                    .params("appKey", mAppKey, new boolean[0])
                    .params("md", md, new boolean[0])
                    .params("timestamp", timestamp, new boolean[0])
                    .params("nonce", nonce, new boolean[0])
                    .params("signature", signature, new boolean[0])
                    .params("isimageUrl", "1", new boolean[0])
                    .params("device_id", deviceId, new boolean[0]);
            // userId is optional and is only sent when non-empty.
            if (!FoxBaseCommonUtils.isEmpty(mUserId)) {
                postRequest.params("userId", mUserId, new boolean[0]);
            }
            // The request runs asynchronously, so loadAdRequest returns before data is set. Every
            // outcome is reported through the callbacks below.
            postRequest.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        // A null or empty body is treated as a failure, not as an empty ad.
                        if (response != null && response.body() != null && !FoxBaseCommonUtils.isEmpty(response.body())) {
                            FoxBaseLogger.jLog().d(TAG + "——>loadAdRequest——>onSuccess:" + response.body());
                            mTmResponse = FoxGsonUtil.GsonToBean(response.body(), FoxResponseBean.class);
                            // A response without an activity URL goes to onFoxAdEmpty and leaves
                            // any earlier data in place. mTmResponse is still overwritten by the
                            // parse above.
                            if (mTmResponse != null && mTmResponse.getData() != null && !FoxCommonUtils.isEmpty(mTmResponse.getData().getActivityUrl())) {
                                //服务器是否下发当前数据 用于展示广告
                                if (mFoxVideoListener != null) {
                                    // This fires before data is replaced, so a listener that reads
                                    // checkLocalData or openActivity inside this callback still
                                    // sees the previous data.
                                    mFoxVideoListener.onFoxAdSuccessed();
                                }
                                data = mTmResponse.getData();
                                // 活动链接拼接 userId：已带参数时用 & 连接，否则用 ?
                                if (!FoxBaseCommonUtils.isEmpty(data.getActivityUrl()) && !FoxBaseCommonUtils.isEmpty(mUserId)) {
                                    if (data.getActivityUrl().contains("?")) {
                                        data.setActivityUrl(data.getActivityUrl() + "&userId=" + Uri.encode(mUserId));
                                    } else {
                                        data.setActivityUrl(data.getActivityUrl() + "?userId=" + Uri.encode(mUserId));
                                    }
                                }
                                adExposed();
                                //预约 打开页面
                                if (!is_again) {
                                    openActivity(mContext);
                                }
                            } else {
                                if (mFoxVideoListener != null) {
                                    mFoxVideoListener.onFoxAdEmpty();
                                }
                            }
                        } else {
                            if (mFoxVideoListener != null) {
                                mFoxVideoListener.onFoxAdFailed("获取活动失败");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (mFoxVideoListener != null) {
                            mFoxVideoListener.onFoxAdFailed("请求失败");
                        }
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    FoxBaseLogger.jLog().d(TAG + "——>loadAdRequest——>onError:" + (response != null ? response.getException() : ""));
                    if (mFoxVideoListener != null) {
                        // The HTTP response message becomes the failure text, with a fixed text
                        // used when there is no response.
                        mFoxVideoListener.onFoxAdFailed((response != null ? response.message() : "请求失败"));
                    }
                }
            });
        } catch (Exception e) {
            FoxBaseLogger.jLog().d(TAG + "——>loadAdRequest——>onException:" + (e != null ? e.getCause() : ""));
            e.printStackTrace();
            if (mFoxVideoListener != null) {
                mFoxVideoListener.onFoxAdFailed("请求失败");
            }
        }
    }

    public void adExposed() {
        // Nothing is posted until a response has been parsed.
        if (mTmResponse == null) return;
        if (!is_exposure) {
            doResponse(0);
            is_exposure = true;
        }
    }

    public void adClicked() {
        if (mTmResponse == null) return;
        doResponse(1);
        is_clicked = true;
    }

    private void doResponse(final int logType) {
        try {
            if (data != null) {
                String url = null;
                // A logType of 0 selects the exposure URL and 1 selects the click URL. Any other
                // value leaves url null, so nothing is sent.
                if (logType == 0) {
                    url = data.getReportExposureUrl();
                } else if (logType == 1) {
                    url = data.getReportClickUrl();
                }
                if (!FoxBaseCommonUtils.isEmpty(url)) {
                    FoxBaseLogger.jLog().d(TAG + "——>doResponse——>logType:" + logType + "——>url:" + url);
                    // The report is fire-and-forget: its success and error results are ignored and
                    // never reach the listener.
                    PostRequest postRequest = OkGo.<String>post(url);
                    postRequest.params("device_id", FoxBaseCommonUtils.getIMEI(), new boolean[0]);
                    postRequest.execute(new StringCallback() {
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

    public void destory() {
        try {
            FoxBaseLogger.jLog().d(TAG + "——>destroy:");
            // Unregistering by the same key stops FoxListenerManager from delivering close events
            // to this instance.
            FoxListenerManager.getInstance().unregistrationObserver(mkey, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void update(String key, Object o) {
        try {
            if (!FoxBaseCommonUtils.isEmpty(key)) {
                if (key.contains(Constants.KEY_AD_CLOSE)) {
                    if (mFoxVideoListener != null) {
                        FoxBaseLogger.jLog().d(TAG + "——>onAdActivityClose:" + (String) o);
                        // The value is cast to String. A non-String value throws
                        // ClassCastException, which the catch below swallows, so onFoxAdClose is
                        // then not called.
                        mFoxVideoListener.onFoxAdClose((String) o);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
