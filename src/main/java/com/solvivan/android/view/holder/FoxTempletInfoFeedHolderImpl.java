/*
 * Requests one template info-feed ad from the ad server and hands it to a LoadInfoAdListener.
 * Every loadInfoAd overload ends in the four-argument form, which picks the context and the apk
 * flag and then calls InfoAdRequest. InfoAdRequest fills in missing keys, signs and posts the
 * request, and in the async callback either wraps the parsed data in a FoxTempletInfoFeedAd or
 * reports a code through requestFailed. Context, keys, listener and parsed response are instance
 * fields shared by successive loads. foxBaseRecordAds keeps every ad built so that destroy can
 * release them.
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
import com.solvivan.android.view.feed.FoxTempletInfoFeedAd;
import com.solvivan.android.view.feed.IFoxTempletInfoFeedAd;
import com.solvivan.android.view.video.bean.FoxResponseBean;
import com.solvivan.android.view.video.utils.FoxGsonUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FoxTempletInfoFeedHolderImpl implements FoxTempletInfoFeedHolder {


    /**
     * Overwritten by each successful reply; only the latest parsed response is kept.
     */
    private FoxResponseBean mFoxResponseBean;

    private Context mContext;

    /**
     * A null or empty key at request time is replaced, together with the secret, by the values
     * from FoxBaseCommonUtils.
     */
    private String mAppKey;

    private String mAppSecret;

    /**
     * Each request starts a new list, which is passed to the listener on that request's success.
     */
    List<IFoxTempletInfoFeedAd> foxBaseAds;
    /**
     * Grows with every ad built by any request, including ones later reported with 1004; it is not
     * cleared in this class, and destroy walks it.
     */
    List<IFoxTempletInfoFeedAd> foxBaseRecordAds = new ArrayList<>();

    /**
     * Written from the response callback, so overlapping requests overwrite one shared field.
     */
    private FoxResponseBean.DataBean mData;
    private LoadInfoAdListener mLoadInfoAdListener;

    /**
     * Sent as isSupportApk=1 only when the current load was given a live Activity.
     */
    private boolean isSupportApk = false;

    /**
     * Stored as given; an empty value later triggers the fallback to the common utility's keys.
     */
    @Override
    public void setConfigInfo(String appKey, String appSecret) {
        this.mAppKey = appKey;
        this.mAppSecret = appSecret;

    }

    /**
     * Loads with no Activity and no userId, so the SDK context is used and no apk flag is sent.
     */
    @Override
    public void loadInfoAd(int adSlotId, @NonNull LoadInfoAdListener listener) {
        loadInfoAd(null, adSlotId, "", listener);

    }

    @Override
    public void loadInfoAd(int adSlotId, String userId, @NonNull LoadInfoAdListener listener) {
        loadInfoAd(null, adSlotId, userId, listener);

    }

    @Override
    public void loadInfoAd(Activity activity, int adslotId, @NonNull LoadInfoAdListener loadInfoAdListener) {
        loadInfoAd(activity, adslotId, "", loadInfoAdListener);
    }

    @Override
    public void loadInfoAd(Activity activity, int adslotId, String userId, @NonNull LoadInfoAdListener loadInfoAdListener) {
        // Only a live Activity becomes the context and enables isSupportApk. A null or finishing
        // one clears mContext, so no Activity from an earlier call is used later.
        if ((activity != null) && (!activity.isFinishing())) {
            this.mContext = activity;
            this.isSupportApk = true;
        } else {
            this.mContext = null;
            this.isSupportApk = false;
        }
        this.mLoadInfoAdListener = loadInfoAdListener;
        InfoAdRequest(adslotId, userId);
    }

    /**
     * Builds and sends one signed POST; every outcome reaches the listener either through
     * infoAdSuccess or through requestFailed.
     */
    private void InfoAdRequest(int adSlotId, String userId) {
        // With no live Activity given for this load, the SDK-wide context is used.
        if (mContext == null) {
            mContext = FoxBaseSDK.getContext();
        }
        // The new list and the current listener are copied into finals so this request's callback
        // reports its own list and listener even if a later load replaces the fields first.
        foxBaseAds = new ArrayList<>();
        final List<IFoxTempletInfoFeedAd> mAds = foxBaseAds;
        final LoadInfoAdListener mListener = mLoadInfoAdListener;
        try {
            if (FoxBaseCommonUtils.isEmpty(this.mAppKey) || FoxBaseCommonUtils.isEmpty(this.mAppSecret)) {
                this.mAppKey = FoxBaseCommonUtils.getAppKey();
                this.mAppSecret = FoxBaseCommonUtils.getAppSecret();
            }
            // A slot id of 0 counts as missing, as does an empty key or secret after the fallback.
            if ((adSlotId != 0) && !FoxBaseCommonUtils.isEmpty(this.mAppKey) && !FoxBaseCommonUtils.isEmpty(mAppSecret)) {
                String md = FoxBaseCommonUtils.getMD();
                // Math.random() is in [0,1), so the factor is in [1,10) and nonce falls in
                // 100000..999999; e.g. 0.5 gives (4.5+1)*100000 = 550000.
                int nonce = (int) ((Math.random() * 9.0D + 1.0D) * 100000.0D);
                long timestamp = System.currentTimeMillis();
                // The secret itself is only hashed into the signature; md, nonce and timestamp go
                // out as separate params below next to it.
                String signSource = "appSecret=" + this.mAppSecret
                        + "&md=" + md
                        + "&nonce=" + nonce
                        + "&timestamp=" + timestamp;
                /********** 生成signature*******/
                String signature = FoxBaseCommonUtils.sha1(signSource);
                String imei = FoxBaseCommonUtils.getIMEI();
                PostRequest postRequest = OkGo.post("https://engine.adserver.example/index/sdk/serving");
                postRequest.params("adslotId", adSlotId)
                        .params("appKey", mAppKey)
                        .params("md", md)
                        .params("timestamp", timestamp)
                        .params("nonce", nonce)
                        .params("signature", signature)
                        .params("isimageUrl", "1")
                        .params("sourceType", "1")
                        .params("device_id", imei+"")
                        .params("specTemplateFlag", "1");
                // userId is optional and omitted from the request when empty.
                if (!FoxBaseCommonUtils.isEmpty(userId)) {
                    postRequest.params("userId", userId);
                }
                if (isSupportApk) {
                    postRequest.params("isSupportApk", "1");
                }
                // The callback runs later; nothing below this call reports a result synchronously.
                postRequest.execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            try {
                                // An absent or empty body is reported as 1001.
                                if (response != null && response.body() != null && !FoxBaseCommonUtils.isEmpty(response.body())) {
                                    mFoxResponseBean = FoxGsonUtil.GsonToBean(response.body(), FoxResponseBean.class);
                                    // A body that does not parse, has no data, or whose data is
                                    // not marked as SDK type is reported as 1002.
                                    if (mFoxResponseBean != null && mFoxResponseBean.getData() != null && mFoxResponseBean.getData().isSdkType()) {
                                        mData = mFoxResponseBean.getData();
                                        if (mData == null) {
                                            requestFailed(mListener, "1003");
                                        } else {
                                            // Appends the userId to a non-apk landing URL with the
                                            // right separator, e.g. "page?a=1" becomes
                                            // "page?a=1&userId=u1" and "page" becomes
                                            // "page?userId=u1".
                                            if (!FoxBaseCommonUtils.isEmpty(mData.getActivityUrl())&&!FoxBaseCommonUtils.isEmpty(userId)){
                                                if (!mData.getActivityUrl().endsWith(".apk")){
                                                    if (mData.getActivityUrl().contains("?")){
                                                        mData.setActivityUrl(mData.getActivityUrl()+"&userId="+Uri.encode(userId));
                                                    }else {
                                                        mData.setActivityUrl(mData.getActivityUrl()+"?userId="+Uri.encode(userId));
                                                    }
                                                }
                                            }

                                            // mContext is read when the reply arrives, so a load
                                            // started in between can change the context this ad
                                            // gets.
                                            FoxTempletInfoFeedAd baseAd = new FoxTempletInfoFeedAd(mContext);
                                            baseAd.setListener(mListener);
                                            baseAd.setData(mData);
                                            baseAd.setAdslotId(adSlotId);
                                            baseAd.setIs_clicked(false);

                                            mAds.add(baseAd);

                                            foxBaseRecordAds.add(baseAd);
                                            // Success needs both a single image URL and a
                                            // non-empty image list; otherwise 1004 is reported
                                            // although the ad was already added to both lists.
                                            if (!TextUtils.isEmpty(mData.getImageUrl()) && !FoxBaseCommonUtils.isEmpty(mData.getImageUrlList())) {
                                                if (mListener != null) {
                                                    mListener.infoAdSuccess(mAds);
                                                }
                                            } else {
                                                requestFailed(mListener, "1004");
                                            }
                                        }
                                    } else {
                                        requestFailed(mListener, "1002");
                                    }
                                } else {
                                    requestFailed(mListener, "1001");
                                }
                            } catch (Exception e) {
                                // Parse or build errors report the exception message as the error
                                // text.
                                requestFailed(mListener, e.getMessage());
                            }
                        } catch (Exception e) {
                            // Only exceptions thrown from the inner catch block reach here, such
                            // as a listener throwing inside requestFailed.
                            requestFailed(mListener, "1007");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                            // The error response body is passed through as the message.
                            requestFailed(mListener, response.body());

                    }
                });



        } else {
        // Reached synchronously when the slot is 0 or no key or secret could be found.
        requestFailed(mLoadInfoAdListener, "Slot or AppKey or AppSecret not Null");
    }

} catch (Exception e) {
        // Synchronous failures while building the request prefer the cause's text over the
        // exception's own.
        requestFailed(mLoadInfoAdListener, e.getCause() != null ? e.getCause().toString() : e.toString());
        }
        }



    /**
     * A null listener drops the failure silently; otherwise onError is always followed by
     * onFailedToReceiveAd.
     */
    private void requestFailed(LoadInfoAdListener loadInfoAdListener, String message) {
        if (loadInfoAdListener != null) {
            loadInfoAdListener.onError(message);
            loadInfoAdListener.onFailedToReceiveAd();
        }
    }

    /**
     * Drops the context and destroys every recorded ad; any exception is swallowed. The list is
     * kept, so a second call destroys the same ads again.
     */
    @Override
    public void destroy() {
        try {
            mContext = null;

            if (!FoxBaseCommonUtils.isEmpty(foxBaseRecordAds)) {
                for (Iterator<IFoxTempletInfoFeedAd> iterator = foxBaseRecordAds.iterator(); iterator.hasNext(); ) {
                    iterator.next().destroy();
                }
            }
        } catch (Exception e) {
        }
    }

}
