/*
 * Fetches one ad for a slot from a remote serving endpoint, hands it to a FoxNsTmListener as JSON,
 * reports its exposure and click at most once per loaded ad, and opens its landing page in
 * FoxActivity. A loadAd overload stores the slot, user and image-type settings, and loadAdRequest
 * signs and posts the request. The async callback stores the parsed response in mTmResponse and
 * data, which adExposed and adClicked later read through doResponse. Each instance registers as a
 * FoxListenerObserver under a random key in its constructor, receives page events through update,
 * and is unregistered by destroy.
 */
package com.solvivan.android.view;

import android.content.Context;
import android.net.Uri;

import com.solvivan.android.base.okgo.OkGo;
import com.solvivan.android.base.okgo.callback.StringCallback;
import com.solvivan.android.base.okgo.model.Response;
import com.solvivan.android.base.okgo.request.PostRequest;
import com.solvivan.android.base.util.FoxBaseCommonUtils;
import com.solvivan.android.base.util.FoxBaseLogger;
import com.solvivan.android.base.util.FoxBaseSPUtils;
import com.solvivan.android.view.video.FoxListenerObserver;
import com.solvivan.android.view.video.bean.FoxResponseBean;
import com.solvivan.android.view.video.utils.FoxGsonUtil;
import com.solvivan.android.view.video.utils.FoxListenerManager;

import java.lang.ref.WeakReference;
import java.util.UUID;

public class FoxCustomerTm implements FoxListenerObserver {
    private static final String TAG = "FoxCustomerTm";
    /**
     * Receives load results and page events; every call on it is null-checked, so with no listener
     * set loads still run but their results are dropped.
     */
    private FoxNsTmListener mAdListener;
    /**
     * Whole parsed response from the last non-empty body; adExposed and adClicked do nothing while
     * it is null.
     */
    private FoxResponseBean mTmResponse;
    private Context mContext;
    private String mUserId;
    private String mAppKey;
    private String mAppSecret;
    /**
     * Random UUID made once per instance and used three ways: as the observer key, as the
     * FoxBaseSPUtils key and as the key passed to FoxActivity.
     */
    private String mkey;
    /**
     * Both flags are reset just before onReceiveAd fires, so each loaded ad reports at most one
     * exposure and one click.
     */
    private boolean is_clicked = false;//点击记录
    private boolean is_exposure = false;//曝光记录
    /**
     * Sent as the isimageUrl parameter; only the three-argument loadAd changes it, so the other
     * overloads send the last value set, starting at 1.
     */
    private int mUserImageUrl = 1;
    /**
     * Data of the last response whose isSdkType was true; its report URLs drive doResponse, and
     * its activityUrl may carry an appended userId.
     */
    private FoxResponseBean.DataBean data;
    private int mAdslotId;
    /**
     * FoxActivity received through update, held weakly so this object does not keep the page
     * alive; setTouchEventResult writes to it.
     */
    private WeakReference<FoxActivity> activityWeakReference;

    /**
     * Registration happens here, so every instance stays registered with FoxListenerManager until
     * destroy is called.
     */
    public FoxCustomerTm(Context context) {
        this.mContext = context;
        this.mkey = UUID.randomUUID().toString();
        FoxListenerManager.getInstance().registrationObserver(mkey, this);
    }

    /**
     * 设置Ad事件监听器
     *
     * @param mAdListener 返回一个处理点击重要事件的监听者
     */
    public void setAdListener(FoxNsTmListener mAdListener) {
        this.mAdListener = mAdListener;
    }

    /**
     * 调用该方法加载广告
     *
     * @param adslot_id 广告位 id
     */
    public void loadAd(int adslot_id) {
        this.mAdslotId = adslot_id;
        // With an empty user id, loadAdRequest sends no userId parameter and appends none to the
        // landing URL.
        this.mUserId = "";
        loadAdRequest(mAdslotId, mUserId);
    }

    /**
     * 调用该方法加载广告
     *
     * @param adslot_id 广告位 id
     * @param userId    账户id
     */
    public void loadAd(int adslot_id, String userId) {
        this.mAdslotId = adslot_id;
        this.mUserId = userId;
        loadAdRequest(mAdslotId, mUserId);
    }

    /**
     * 调用该方法加载广告
     *
     * @param adslot_id 广告位 id
     * @param userId    账户id
     * @param imageUrl  图片类型参数
     */
    public void loadAd(int adslot_id, String userId, int imageUrl) {
        this.mAdslotId = adslot_id;
        this.mUserId = userId;
        this.mUserImageUrl=imageUrl;
        loadAdRequest(mAdslotId, mUserId);
    }


    /**
     * 设置appKey和AppSecret 的参数
     */
    public void setConfigInfo(String appKey, String appSecret) {
        this.mAppKey = appKey;
        this.mAppSecret = appSecret;
    }

    /**
     * 加载广告
     */
    private void loadAdRequest(int adslot_id, String userId) {
        try {
            FoxBaseLogger.jLog().d(TAG + "——>loadAdRequest->start");
            // If either credential is missing, both are replaced together from FoxBaseCommonUtils,
            // so a half-set pair from setConfigInfo is discarded.
            if (FoxBaseCommonUtils.isEmpty(mAppKey) || FoxBaseCommonUtils.isEmpty(mAppSecret)) {
                mAppKey = FoxBaseCommonUtils.getAppKey();
                mAppSecret = FoxBaseCommonUtils.getAppSecret();
            }
            // Slot id 0 counts as not set; failing this check calls onFailedToReceiveAd without
            // any network call.
            if (adslot_id != 0 && !FoxBaseCommonUtils.isEmpty(mAppKey) && !FoxBaseCommonUtils.isEmpty(mAppSecret)) {
                FoxBaseLogger.jLog().d(TAG + "——>loadAdRequest");
                String ms = FoxBaseCommonUtils.getMD();
                // Nonce in 100000..999999: Math.random() is in [0,1), so (r*9+1) is in [1,10),
                // then times 1e5; e.g. r = 0.5 gives 5.5 * 100000 = 550000.
                int rand = (int) ((Math.random() * 9.0D + 1.0D) * 1.0E5D);
                long timestamp = System.currentTimeMillis();
                // The signed text joins the secret with the same md, nonce and timestamp values
                // that are sent as parameters, in this key order; the secret itself is not among
                // the parameters.
                String signature = FoxBaseCommonUtils.sha1("appSecret=" + mAppSecret + "&md=" + ms + "&nonce=" + rand + "&timestamp=" + timestamp);
                String dev = FoxBaseCommonUtils.getIMEI();
                PostRequest request = OkGo.post("https://engine.ad.example/index/sdk/serving").
                        params("adslotId", "" + adslot_id, new boolean[0]).
                        params("appKey", mAppKey, new boolean[0]).
                        params("md", ms, new boolean[0]).
                        params("timestamp", timestamp, new boolean[0]).
                        params("nonce", rand, new boolean[0]).
                        params("signature", signature, new boolean[0])
                        .params("sourceType", "1", new boolean[0])
                        .params("isimageUrl", mUserImageUrl, new boolean[0])
                        .params("device_id", "" + dev, new boolean[0]);
                if (!FoxBaseCommonUtils.isEmpty(userId)) {
                    request.params("userId", userId, new boolean[0]);
                }

                request.execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // A missing or empty body counts as a failed load, and so does any
                            // exception while parsing, caught below.
                            if (response != null && response.body() != null && !FoxBaseCommonUtils.isEmpty(response.body())) {
                                FoxBaseLogger.jLog().d(TAG + "——>loadAdRequest——>onSuccess:" + response.body());
                                mTmResponse = FoxGsonUtil.GsonToBean(response.body(), FoxResponseBean.class);
                                // Data that is missing or not isSdkType is a failure; mTmResponse
                                // is still replaced, but data keeps its earlier value.
                                if (mTmResponse != null && mTmResponse.getData() != null && mTmResponse.getData().isSdkType()) {
                                    data = mTmResponse.getData();
                                    if (mAdListener != null) {
                                        if (data != null) {
                                            // If the URL already has "?", the id follows "&",
                                            // otherwise it opens the query; e.g. user "a b"
                                            // appends "?userId=a%20b" through Uri.encode.
                                            if (!FoxBaseCommonUtils.isEmpty(data.getActivityUrl()) && !FoxBaseCommonUtils.isEmpty(mUserId)) {
                                                if (data.getActivityUrl().contains("?")) {
                                                    data.setActivityUrl(data.getActivityUrl() + "&userId=" + Uri.encode(mUserId));
                                                } else {
                                                    data.setActivityUrl(data.getActivityUrl() + "?userId=" + Uri.encode(mUserId));
                                                }

                                            }
                                            is_exposure = false;
                                            is_clicked = false;
                                            // The listener gets the possibly rewritten data
                                            // serialized back to JSON by FoxGsonUtil, not the raw
                                            // body.
                                            mAdListener.onReceiveAd(FoxGsonUtil.GsonString(data));
                                        }
                                    }
                                } else {
                                    if (mAdListener != null) {
                                        mAdListener.onFailedToReceiveAd();
                                    }
                                }
                            } else {
                                if (mAdListener != null) {
                                    mAdListener.onFailedToReceiveAd();
                                }
                            }
                        } catch (Exception exception) {
                            if (mAdListener != null) {
                                mAdListener.onFailedToReceiveAd();
                            }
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
            } else {
                if (mAdListener != null) {
                    mAdListener.onFailedToReceiveAd();
                    FoxBaseLogger.jLog().d(TAG + "——>onFailedToReceiveAd:app_key app_secret or adslot_id not set");
                }
            }
        } catch (Exception exception) {
            FoxBaseLogger.jLog().d(TAG + "——>loadAdRequest——>onException:" + (exception != null ? exception.getCause() : ""));
            exception.printStackTrace();
            if (mAdListener != null) {
                mAdListener.onFailedToReceiveAd();
            }
        }
    }

    /**
     * 打开广告页 FoxActivity
     *
     * @param url 广告页地址
     */
    public void openFoxActivity(String url) {
        // An empty url does nothing; otherwise the slot id is stored under mkey in FoxBaseSPUtils
        // before FoxActivity is started with that same key.
        if (!FoxBaseCommonUtils.isEmpty(url)) {
            FoxBaseLogger.jLog().d(TAG + "——>openFoxActivity:url->" + url);
            if (!FoxBaseCommonUtils.isEmpty(mkey)) {
                FoxBaseSPUtils.getInstance().setString(mkey, "" + mAdslotId);
            }
            FoxActivity.starActivity(mContext, mkey, url, 7);
        }
    }

    /**
     * 广告展示
     */
    public void adExposed() {
        if (mTmResponse != null) {
            if (!is_exposure) {
                // The flag is set once doResponse returns, which only queues the async post, so a
                // report that later fails still counts as sent.
                doResponse(0);
                is_exposure = true;
            }
        }
    }

    /**
     * 广告点击
     */
    public void adClicked() {
        if (mTmResponse != null) {
            if (!is_clicked) {
                doResponse(1);
                is_clicked = true;
            }
        }
    }

    /**
     * 0曝光，1点击
     *
     * @param logType 上报类型
     */
    private void doResponse(int logType) {
        // logType 0 reads the exposure URL and 1 reads the click URL; any other value, or an empty
        // URL, sends nothing. The post carries device_id, and its result is ignored.
        try {
            if (data != null) {
                String url = null;
                if (logType == 0) {//曝光url
                    url = data.getReportExposureUrl();
                } else if (logType == 1) {//点击url
                    url = data.getReportClickUrl();
                }
                if (!FoxBaseCommonUtils.isEmpty(url)) {
                    FoxBaseLogger.jLog().d(TAG + "——>doResponse——>logType:" + logType + "——>url:" + url);
                    OkGo.post(url).params("device_id", FoxBaseCommonUtils.getIMEI(), new boolean[0]).execute(new StringCallback() {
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
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 事件接收
     */
    @Override
    public void update(String key, Object value) {
        try {
            if (!FoxBaseCommonUtils.isEmpty(key)) {
                // Keys are matched by substring in this order, so a key containing several markers
                // takes the first matching branch. A value of the wrong type throws
                // ClassCastException, which the catch only prints.
                if (key.contains("key_ad_clos")) {
                    if (mAdListener != null) {
                        FoxBaseLogger.jLog().d(TAG + "——>onAdActivityClose:" + (String) value);
                        mAdListener.onAdActivityClose((String) value);
                    }
                } else if (key.contains("key_page_touch")) {
                    if (mAdListener != null) {
                        FoxBaseLogger.jLog().d(TAG + "——>onPageTouchEvent:" + value);
                        mAdListener.onPageTouchEvent((Integer) value);
                    }
                } else if (key.contains("key_activity_example")) {
                    // Each new page event replaces the earlier reference.
                    activityWeakReference = new WeakReference<FoxActivity>((FoxActivity) value);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 将触摸处理结果传给广告页
     *
     * @param touchResult 触摸处理结果
     */
    public void setTouchEventResult(int touchResult) {
        // Forwards the result to the FoxActivity last received through update; nothing happens if
        // none was received, and any exception is only printed.
        try {
            if (activityWeakReference != null) {
                activityWeakReference.get().setTouchResult(touchResult);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 释放页面引用并注销事件监听
     */
    public void destroy() {
        // Clears the page reference and unregisters under the key used in the constructor;
        // mAdListener and the loaded data are kept.
        try {
            if (activityWeakReference != null) {
                activityWeakReference.clear();
            }
            FoxBaseLogger.jLog().d(TAG + "——>destroy:");
            FoxListenerManager.getInstance().unregistrationObserver(mkey, this);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
