/*
 * Loads one info-stream ad per call. Each load records the listener and an optional Activity,
 * builds a fresh FoxInfoStreamView, signs a POST to the ad server, and fills that view from the
 * parsed response. The key and secret come from setConfigInfo or, if either is empty, from
 * FoxBaseCommonUtils, and they stay in fields for later loads. Every failure goes through
 * requestFailed, while a success hands the filled view to listener.infoAdSuccess. The last parsed
 * response and its data sit in shared fields that each callback overwrites, and destroy acts on
 * the view from the most recent load.
 */
package com.solvivan.android.view.holder;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import androidx.annotation.NonNull;
import android.text.TextUtils;

import com.solvivan.android.base.FoxBaseSDK;
import com.solvivan.android.base.okgo.OkGo;
import com.solvivan.android.base.okgo.callback.StringCallback;
import com.solvivan.android.base.okgo.model.Response;
import com.solvivan.android.base.okgo.request.PostRequest;
import com.solvivan.android.base.util.FoxBaseCommonUtils;
import com.solvivan.android.view.FoxInfoStreamView;
import com.solvivan.android.view.video.bean.FoxResponseBean;
import com.solvivan.android.view.video.utils.FoxGsonUtil;

public class FoxNativeInfoHolderImpl implements FoxNativeInfoHolder {

    /**
     * Each successful parse in the request callback overwrites this, so it holds whichever
     * response was parsed last.
     */
    private FoxResponseBean mFoxResponseBean;
    private FoxResponseBean.DataBean mData;
    /**
     * Replaced at the start of every load, before the key checks, so even a load that fails
     * validation swaps in a new view; destroy only reaches this one.
     */
    FoxInfoStreamView mFoxInfoView;
    /*appKey*/
    private String mAppKey;
    /*secretKey*/
    private String mAppSecret;

    private LoadInfoAdListener mLoadInfoAdListener;

    /**
     * 是否上报isSupportApk字段，默认为false
     */
    private boolean isSupportApk = false;
    /**
     * 上下文，优先使用传入的Activity
     */
    private Context mContext;

    @Override
    public void setConfigInfo(String appKey, String appSecret) {
        mAppKey = appKey;
        mAppSecret = appSecret;
    }

    /**
     * The three shorter overloads supply a null Activity and/or an empty userId and delegate to
     * the four-argument form. An empty userId means no userId parameter is sent and nothing is
     * appended to the landing URL.
     */
    @Override
    public void loadInfoAd(int slotId, @NonNull final LoadInfoAdListener loadNativeListener) {
        loadInfoAd(null, slotId, "", loadNativeListener);
    }

    @Override
    public void loadInfoAd(int slotId, String userId,
                           @NonNull LoadInfoAdListener loadNativeListener) {
        loadInfoAd(null, slotId, userId, loadNativeListener);
    }

    @Override
    public void loadInfoAd(Activity activity, int slotId,
                           @NonNull LoadInfoAdListener loadNativeListener) {
        loadInfoAd(activity, slotId, "", loadNativeListener);
    }

    @Override
    public void loadInfoAd(Activity context, int slotId, String userId,
                           @NonNull LoadInfoAdListener loadNativeListener) {
        // A null or finishing Activity turns off the isSupportApk field and clears mContext, so
        // no Activity from an earlier call is used later.
        if (context == null || context.isFinishing()) {
            mContext = null;
            isSupportApk = false;
        } else {
            mContext = context;
            isSupportApk = true;
        }
        // The listener is stored before the request; each request's callbacks report to the
        // listener and view of their own load.
        mLoadInfoAdListener = loadNativeListener;
        InfoAdRequest(slotId, userId);
    }

    /**
     * Validates credentials, signs and sends the request, and routes the asynchronous result to
     * the listener and view captured at the start of this call.
     */
    private void InfoAdRequest(int slotId, final String userId) {
        // Falls back to the SDK-wide context when no live Activity was given for this load.
        if (mContext == null) {
            mContext = FoxBaseSDK.getContext();
        }
        mFoxInfoView = new FoxInfoStreamView(mContext);
        mFoxInfoView.setAdListener(mLoadInfoAdListener);
        final LoadInfoAdListener listener = mLoadInfoAdListener;
        final FoxInfoStreamView infoView = mFoxInfoView;
        try {
            // If either value is empty, both are replaced together from the SDK-wide config, so a
            // half-set pair from setConfigInfo is discarded.
            if (FoxBaseCommonUtils.isEmpty(mAppKey) || FoxBaseCommonUtils.isEmpty(mAppSecret)) {
                mAppKey = FoxBaseCommonUtils.getAppKey();
                mAppSecret = FoxBaseCommonUtils.getAppSecret();
            }
            // A zero slot or still-missing credentials end the load before any request is sent,
            // and the listener gets onError and then onFailedToReceiveAd.
            if (slotId == 0 || FoxBaseCommonUtils.isEmpty(mAppKey) || FoxBaseCommonUtils.isEmpty(mAppSecret)) {
                requestFailed(mLoadInfoAdListener, "Slot or AppKey or AppSecret not Null");
                return;
            }

            String md = FoxBaseCommonUtils.getMD();//平台md
            // Math.random() is in [0,1), so the nonce always falls in 100000..999999; for example
            // 0.5 gives (4.5 + 1) * 100000 = 550000.
            int nonce = (int) ((Math.random() * 9 + 1) * 100000);
            long timestamp = System.currentTimeMillis(); //时间戳
            // The signature input is built in the fixed order appSecret, md, nonce, timestamp and
            // then passed to FoxBaseCommonUtils.sha1. The secret itself is not a request
            // parameter; only appKey and the same md, nonce and timestamp are sent.
            String signature = "appSecret=" + mAppSecret + "&md=" + md + "&nonce=" + nonce + "&timestamp=" + timestamp; //字符拼接
            signature = FoxBaseCommonUtils.sha1(signature); //token生成
            String imei = FoxBaseCommonUtils.getIMEI();
            // isimageUrl and sourceType are always "1", and the "" + imei concatenation sends a
            // null IMEI as the text "null".
            PostRequest postRequest = OkGo.<String>post("https://engine.adserver.example/index/sdk/serving")
                    .params("adslotId", slotId)
                    .params("appKey", mAppKey)
                    .params("md", md)
                    .params("timestamp", timestamp)
                    .params("nonce", nonce)
                    .params("signature", signature)
                    .params("isimageUrl", "1")
                    .params("sourceType", "1")
                    .params("device_id", "" + imei);
            if (!FoxBaseCommonUtils.isEmpty(userId)) {
                postRequest.params("userId", userId);
            }
            if (isSupportApk) {
                postRequest.params("isSupportApk", "1");
            }
            // In onSuccess the inner catch reports the exception message. The outer catch only
            // fires if that inner handler itself throws, for example from a listener callback, and
            // then reports "1007".
            postRequest.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {

                    try {
                        try {
                            if (response == null || response.body() == null || FoxBaseCommonUtils.isEmpty(response.body())) {
                                requestFailed(listener, "");
                                return;
                            }
                            mFoxResponseBean = FoxGsonUtil.GsonToBean(response.body(), FoxResponseBean.class);
                            // Besides a parsed body with data, the data must return true from
                            // isSdkType(); otherwise the load fails with an empty message.
                            if (mFoxResponseBean == null || mFoxResponseBean.getData() == null || !mFoxResponseBean.getData().isSdkType()) {
                                requestFailed(listener, "");
                                return;
                            }
                            mData = mFoxResponseBean.getData();
                            if (mData == null) {
                                requestFailed(listener, "");
                                return;
                            }
                            // A non-empty userId is added, through Uri.encode, to a landing URL
                            // that does not end in ".apk". It is joined with & or ? depending on
                            // whether a query already exists; for example "act?x=1" with userId "a
                            // b" becomes "act?x=1&userId=a%20b".
                            if (!FoxBaseCommonUtils.isEmpty(mData.getActivityUrl()) && !FoxBaseCommonUtils.isEmpty(userId) && !mData.getActivityUrl().endsWith(".apk")) {
                                if (mData.getActivityUrl().contains("?")) {
                                    mData.setActivityUrl(mData.getActivityUrl() + "&userId=" + Uri.encode(userId));
                                } else {
                                    mData.setActivityUrl(mData.getActivityUrl() + "?userId=" + Uri.encode(userId));
                                }
                            }
                            // The view is filled before the image check, so a response without an
                            // image still leaves its data on the view even though the load is
                            // reported as failed.
                            if (infoView != null) {
                                infoView.setData(mData);
                                infoView.setIs_clicked(false);
                                infoView.dealViewUI(mData);
                            }
                            // Success is reported only when the data carries a non-empty image
                            // URL.
                            if (!TextUtils.isEmpty(mData.getImageUrl())) {
                                if (listener != null) {
                                    listener.infoAdSuccess(infoView);
                                }
                            } else {
                                requestFailed(listener, "");
                            }
                        } catch (Exception e) {
                            requestFailed(listener, e.getMessage());//未知错误
                        }
                    } catch (Exception e) {
                        requestFailed(listener, "1007");
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    // The error body becomes the message passed to the same
                    // onError/onFailedToReceiveAd pair used for every other failure.
                    requestFailed(listener, response.body());
                }
            });
        } catch (Exception e) {
            // An exception thrown while building or sending the request reports its cause's text
            // when there is one, otherwise the exception's own toString.
            requestFailed(mLoadInfoAdListener, (e.getCause() != null ? e.getCause() : e).toString());
        }

    }

    /**
     * Calls onError before onFailedToReceiveAd; with a null listener the failure produces no
     * callback.
     */
    private void requestFailed(LoadInfoAdListener loadNativeListener, String msg) {
        if (loadNativeListener != null) {
            loadNativeListener.onError(msg);
            loadNativeListener.onFailedToReceiveAd();
        }
    }

    @Override
    public void destroy() {
        // Releases only the view from the most recent load; nothing happens if no load has run
        // yet.
        if (mFoxInfoView != null) {
            mFoxInfoView.destroy();
        }
    }

}
