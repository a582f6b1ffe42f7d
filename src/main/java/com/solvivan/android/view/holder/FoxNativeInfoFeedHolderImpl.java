/*
 * Requests one native feed ad from the ad server and hands it to the caller as a FoxInfoFeedAd
 * inside a list. All loadInfoAd overloads end in the four-argument one, which records the Activity
 * and listener; InfoAdRequest then fills in credentials, signs the request and posts it
 * asynchronously. The response callback parses the body, appends the user id to the landing URL,
 * builds the ad view and reports either infoAdSuccess or, through requestFailed, onError followed
 * by onFailedToReceiveAd. Keys given to setConfigInfo before a load are used, otherwise SDK-wide
 * keys are fetched.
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
import com.solvivan.android.view.FoxInfoFeedAd;
import com.solvivan.android.view.video.bean.FoxResponseBean;
import com.solvivan.android.view.video.utils.FoxGsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One holder keeps one listener and one result list. Each load starts a new list, so destroy only
 * reaches ads from the latest load.
 */
public class FoxNativeInfoFeedHolderImpl implements FoxNativeInfoFeedHolder {

    /**
     * Listener of the latest load; each request keeps its own copy for its callbacks.
     */
    private FoxNativeInfoFeedHolder.LoadInfoAdListener mLoadInfoAdListener;
    private FoxResponseBean mFoxResponseBean;
    /**
     * Ad view built by the most recent successful parse.
     */
    FoxInfoFeedAd mFoxInfoFeedView;
    private Context mContext;
    private FoxResponseBean.DataBean mData;
    /**
     * Sent to the server as isSupportApk=1 only when a live Activity was passed.
     */
    private boolean isSupportApk = false;
    List<IFoxBaseAd> foxBaseAds;
    private String mAppKey;
    private String mAppSecret;

    @Override
    public void setConfigInfo(String mAppKey, String mAppSecret) {
        this.mAppKey = mAppKey;
        this.mAppSecret = mAppSecret;
    }

    @Override
    public void loadInfoAd(final int mSlotId, @NonNull FoxNativeInfoFeedHolder.LoadInfoAdListener mCallBack) {
        // The overloads without a user id pass "", which counts as no user id: it is neither sent
        // nor appended to the landing URL.
        loadInfoAd(null, mSlotId, "", mCallBack);
    }

    @Override
    public void loadInfoAd(int mSlotId, String userId, @NonNull FoxNativeInfoFeedHolder.LoadInfoAdListener mCallBack) {
        loadInfoAd(null, mSlotId, userId, mCallBack);
    }


    @Override
    public void loadInfoAd(Activity mContext, int mSlotId, @NonNull FoxNativeInfoFeedHolder.LoadInfoAdListener mCallBack) {
        loadInfoAd(mContext, mSlotId, "", mCallBack);
    }

    /**
     * A null or finishing Activity turns apk support off and clears mContext. A live Activity is
     * stored and used for the ad views.
     */
    @Override
    public void loadInfoAd(Activity mContext, int mSlotId, String userId, @NonNull FoxNativeInfoFeedHolder.LoadInfoAdListener mCallBack) {
        if (mContext == null || mContext.isFinishing()) {
            this.mContext = null;
            isSupportApk = false;
        } else {
            this.mContext = mContext;
            this.isSupportApk = true;
        }
        this.mLoadInfoAdListener = mCallBack;
        // Context and apk support are set before the request because InfoAdRequest reads both.
        InfoAdRequest(mSlotId, userId);
    }

    private void InfoAdRequest(int mSlotId, String userId) {
        // Falls back to the SDK context when no live Activity was given for this load.
        if (mContext == null) {
            mContext = FoxBaseSDK.getContext();
        }
        if (foxBaseAds == null) {
            foxBaseAds = new ArrayList<>();
        }
        foxBaseAds = new ArrayList<>();
        // A fresh list and the current listener are captured in finals, so a response that arrives
        // after a newer load still fills its own list and reports to its own listener.
        final List<IFoxBaseAd> mAds = foxBaseAds;
        final FoxNativeInfoFeedHolder.LoadInfoAdListener mListener = mLoadInfoAdListener;
        try {
            // If either key is missing, both are replaced with the SDK-wide values and kept in the
            // fields for later loads.
            if (FoxBaseCommonUtils.isEmpty(mAppKey) || FoxBaseCommonUtils.isEmpty(mAppSecret)) {
                mAppKey = FoxBaseCommonUtils.getAppKey();
                mAppSecret = FoxBaseCommonUtils.getAppSecret();
            }
            // A slot id of 0 or still-empty keys fail at once, before any network call, with
            // onError then onFailedToReceiveAd.
            if (mSlotId == 0 || FoxBaseCommonUtils.isEmpty(mAppKey) || FoxBaseCommonUtils.isEmpty(mAppSecret)) {
                requestFailed(mLoadInfoAdListener, "Slot or AppKey or AppSecret not Null");
                return;
            }
            String md = FoxBaseCommonUtils.getMD();
            // Math.random() lies in [0, 1), so the nonce falls in [100000, 999999]; e.g. 0.5 gives
            // (4.5 + 1) * 100000 = 550000.
            int mRandom = (int) ((Math.random() * 9 + 1) * 100000);
            long mLongTime = System.currentTimeMillis();
            String waitForEncoder = "appSecret=" + mAppSecret +
                    "&md=" + md +
                    "&nonce=" + mRandom +
                    "&timestamp=" + mLongTime;
            // The signature is the SHA-1 of secret, md, nonce and timestamp in this fixed order;
            // the request carries appKey, md, nonce, timestamp and the signature, but not the
            // secret.
            String mSign = FoxBaseCommonUtils.sha1(waitForEncoder);
            String imei = FoxBaseCommonUtils.getIMEI();
            PostRequest<String> params = OkGo.<String>post("https://engine.adserver.example/index/sdk/serving")
                    .params("adslotId", mSlotId)
                    .params("appKey", mAppKey)
                    .params("md", md)
                    .params("timestamp", mLongTime)
                    .params("nonce", mRandom)
                    .params("signature", mSign)
                    .params("isimageUrl", "1")
                    .params("sourceType", "1").params("device_id", imei + "");
            // The user id is sent only when non-empty.
            if (!FoxBaseCommonUtils.isEmpty(userId)) {
                params.params("userId", userId);
            }
            if (this.isSupportApk) {
                params.params("isSupportApk", "1");
            }
            params.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> mResponse) {
                    try {
                        try {

                            // An empty body, a body that parses to null, missing data or data that
                            // is not of SDK type all fail with an empty message.
                            if (mResponse == null || mResponse.body() == null || FoxBaseCommonUtils.isEmpty(mResponse.body())) {
                                requestFailed(mListener, "");
                                return;
                            }
                            mFoxResponseBean = FoxGsonUtil.GsonToBean(mResponse.body(), FoxResponseBean.class);
                            if (mFoxResponseBean == null || mFoxResponseBean.getData() == null || !mFoxResponseBean.getData().isSdkType()) {
                                requestFailed(mListener, "");
                                return;
                            }

                            mData = mFoxResponseBean.getData();
                            if (mData == null) {
                                requestFailed(mListener, "");
                                return;
                            }
                            // The user id is appended only for a non-empty landing URL not ending
                            // in ".apk", joined with "&" when the URL already has "?", so
                            // "page?a=1" with user "u 1" becomes "page?a=1&userId=u%201".
                            if (!FoxBaseCommonUtils.isEmpty(mData.getActivityUrl()) && !FoxBaseCommonUtils.isEmpty(userId) && !mData.getActivityUrl().endsWith(".apk")) {
                                if (mData.getActivityUrl().contains("?")) {
                                    mData.setActivityUrl(mData.getActivityUrl() + "&userId=" + Uri.encode(userId));
                                } else {
                                    mData.setActivityUrl(mData.getActivityUrl() + "?userId=" + Uri.encode(userId));
                                }
                            }
                            // Built with the Activity or the SDK context, and added to the list
                            // before the image check, so an ad that then fails is still reached by
                            // destroy.
                            mFoxInfoFeedView = new FoxInfoFeedAd(mContext);
                            mFoxInfoFeedView.setAdListener(mListener);
                            mFoxInfoFeedView.setData(mData);
                            mFoxInfoFeedView.setIs_clicked(false);
                            mAds.add(mFoxInfoFeedView);

                            // Success needs both a non-empty single image URL and a non-empty
                            // image URL list.
                            if (!TextUtils.isEmpty(mData.getImageUrl()) && !FoxBaseCommonUtils.isEmpty(mData.getImageUrlList())) {
                                if (mListener != null) {
                                    mListener.infoAdSuccess(mAds);
                                }
                            } else {
                                requestFailed(mListener, "");
                            }

                        } catch (Exception mException) {
                            // The inner catch reports the exception message, which may be null;
                            // only an exception thrown while it reports reaches the outer catch
                            // and is reported as "1007".
                            requestFailed(mListener, mException.getMessage());
                        }
                    } catch (Exception e) {
                        requestFailed(mListener, "1007");
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    // On a network or HTTP error the response body, possibly null, becomes the
                    // error message.
                    requestFailed(mListener, response.body());
                }
            });
        } catch (Exception e) {
            // Covers errors thrown before the request is sent, such as while signing or building
            // params; the message is the cause's text when there is one, else the exception's.
            requestFailed(mLoadInfoAdListener, e.getCause() != null ? e.getCause().toString() : e.toString());
        }
    }

    /**
     * Always reports onError before onFailedToReceiveAd; a null callback means nothing is
     * reported.
     */
    private void requestFailed(FoxNativeInfoFeedHolder.LoadInfoAdListener mCallBack, String msg) {
        if (mCallBack != null) {
            mCallBack.onError(msg);
            mCallBack.onFailedToReceiveAd();
        }
    }

    /**
     * destroy the loaded ads
     */
    @Override
    public void destroy() {
        try {
            // Before any load the list is null and nothing happens; an exception from one ad's
            // destroy ends the loop, so the ads after it are not destroyed.
            if (!FoxBaseCommonUtils.isEmpty(foxBaseAds)) {
                for (IFoxBaseAd mFoxBaseAd : foxBaseAds) {
                    mFoxBaseAd.destroy();
                }
            }
        } catch (Exception e) {
        }
    }

}
