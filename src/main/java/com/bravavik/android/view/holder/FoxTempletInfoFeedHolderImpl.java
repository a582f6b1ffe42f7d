/*
 * Requests one templated feed ad from the ad server and hands it to a LoadInfoAdListener. Every
 * loadInfoAd overload ends in the four-argument form, which picks the context and the isSupportApk
 * flag, stores the listener and then calls InfoAdRequest. InfoAdRequest builds a signed POST and
 * parses the reply into mData. It wraps that data in a FoxTempletInfoFeedAd, then reports success
 * or a failure reason through requestFailed. Ads built here are kept in foxBaseRecordAds so
 * destroy can release them, while foxBaseAds holds only the list made by the latest request, which
 * sendMessage uses.
 */
package com.bravavik.android.view.holder;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bravavik.android.base.FoxBaseSDK;
import com.bravavik.android.base.okgo.OkGo;
import com.bravavik.android.base.okgo.callback.StringCallback;
import com.bravavik.android.base.okgo.model.Response;
import com.bravavik.android.base.okgo.request.PostRequest;
import com.bravavik.android.base.util.FoxBaseCommonUtils;
import com.bravavik.android.view.feed.FoxTempletInfoFeedAd;
import com.bravavik.android.view.feed.IFoxTempletInfoFeedAd;
import com.bravavik.android.view.video.bean.FoxResponseBean;
import com.bravavik.android.view.video.utils.FoxGsonUtil;
import com.bravavik.android.view.video.utils.FoxListenerManager;

import java.util.ArrayList;
import java.util.List;

public class FoxTempletInfoFeedHolderImpl implements FoxTempletInfoFeedHolder {
    public Context mContext;
    public FoxResponseBean.DataBean mData;
    public FoxResponseBean mFoxResponseBean;
    /**
     * Collects every ad built by any request on this holder so destroy can release them; nothing
     * in this class removes entries from it.
     */
    public List<IFoxTempletInfoFeedAd> foxBaseRecordAds = new ArrayList<>();
    /**
     * Replaced by a new, empty list at the start of each request and filled only when a reply
     * succeeds, so it stays empty while a request is in flight.
     */
    public List<IFoxTempletInfoFeedAd> foxBaseAds;
    /**
     * Either one being empty at request time makes both be reloaded from FoxBaseCommonUtils.
     */
    public String mAppKey, mAppSecret;
    /**
     * When true the request carries isSupportApk=1; it is reset on every four-argument loadInfoAd
     * call.
     */
    public boolean isSupportApk = false;

    @Override
    public void destroy() {
        // Clears the context, destroys each recorded ad, then clears the listener manager's
        // observers; any Exception along the way is swallowed, so the remaining steps after a
        // failing one are skipped.
        try {
            mContext = null;
            if (!FoxBaseCommonUtils.isEmpty(foxBaseRecordAds)) {
                for (IFoxTempletInfoFeedAd foxTempletInfoFeedAd : foxBaseRecordAds) {
                    foxTempletInfoFeedAd.destroy();
                }
            }
            // Clears the whole observer map of the FoxListenerManager instance returned by
            // getInstance, not only entries tied to this holder.
            FoxListenerManager.getInstance().clearObserverHashMap();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void loadInfoAd(int adslotId, @NonNull LoadInfoAdListener mLoadInfoAdListener) {
        // Overloads without an Activity pass null, so isSupportApk ends up false; a missing userId
        // becomes an empty string, which leaves the userId param out.
        loadInfoAd(null, adslotId, "", mLoadInfoAdListener);
    }

    @Override
    public void loadInfoAd(int adslotId, String userId, @NonNull LoadInfoAdListener mLoadInfoAdListener) {
        loadInfoAd(null, adslotId, userId, mLoadInfoAdListener);
    }

    @Override
    public void loadInfoAd(Activity activity, int adslotId, @NonNull LoadInfoAdListener mLoadInfoAdListener) {
        loadInfoAd(activity, adslotId, "", mLoadInfoAdListener);
    }

    @Override
    public void loadInfoAd(Activity activity, int adslotId, String userId, @NonNull LoadInfoAdListener mLoadInfoAdListener) {
        // Only a live Activity enables isSupportApk and replaces mContext. With a null or
        // finishing activity mContext is cleared, and InfoAdRequest falls back to the SDK context.
        if (activity != null && !activity.isFinishing()) {
            mContext = activity;
            isSupportApk = true;
        } else {
            mContext = null;
            isSupportApk = false;
        }
        // Stored as a field so InfoAdRequest can read it; the request then snapshots it into a
        // final local for the async callback.
        this.mLoadInfoAdListener = mLoadInfoAdListener;
        InfoAdRequest(adslotId, userId);
    }

    public LoadInfoAdListener mLoadInfoAdListener;

    private void InfoAdRequest(int adslotId, String userId) {
        if (mContext == null) {
            mContext = FoxBaseSDK.getContext();
        }
        // Each request starts a new list, so a listener that got one from an earlier success
        // keeps its ads.
        foxBaseAds = new ArrayList<>();
        // Both are captured as finals so the callback fills this request's list and notifies this
        // request's listener even if loadInfoAd is called again before the reply.
        final List<IFoxTempletInfoFeedAd> mAds = foxBaseAds;
        final LoadInfoAdListener mListener = mLoadInfoAdListener;
        try {
            // One empty value is enough to reload both, which overwrites a non-empty value given
            // through setConfigInfo.
            if (FoxBaseCommonUtils.isEmpty(mAppKey) || FoxBaseCommonUtils.isEmpty(mAppSecret)) {
                mAppKey = FoxBaseCommonUtils.getAppKey();
                mAppSecret = FoxBaseCommonUtils.getAppSecret();
            }
            // A slot id of 0 or a still-empty key or secret sends nothing and reports the failure
            // right away on the calling thread.
            if (adslotId != 0 && !FoxBaseCommonUtils.isEmpty(mAppKey) && !FoxBaseCommonUtils.isEmpty(mAppSecret)) {
                final String md = FoxBaseCommonUtils.getMD();
                // Math.random() is in [0,1), so the nonce falls in 100000 to 999999; for example
                // 0.5 gives (4.5 + 1) * 100000 = 550000.
                final int nonce = (int) ((Math.random() * 9 + 1) * 100000);
                final long timestamp = System.currentTimeMillis();
                // The SHA-1 input joins secret, md, nonce and timestamp as key=value pairs with &
                // in this fixed order; only the digest goes into the params, never the secret.
                String signatureStr = "appSecret=" + mAppSecret + "&" +
                        "md=" + md + "&" +
                        "nonce=" + nonce + "&" +
                        "timestamp=" + timestamp;
                String shaSignatureStr = FoxBaseCommonUtils.sha1(signatureStr);
                // String concatenation turns a null IMEI into the text "null" for device_id.
                String imei = FoxBaseCommonUtils.getIMEI();
                PostRequest<String> stringPostRequest = OkGo.<String>post("https://engine.adserver.example/index/sdk/serving")
                        .params("adslotId", adslotId)
                        .params("appKey", mAppKey)
                        .params("md", md)
                        .params("timestamp", timestamp)
                        .params("nonce", nonce)
                        .params("signature", shaSignatureStr)
                        .params("isimageUrl", "1")
                        .params("sourceType", "1")
                        .params("device_id", "" + imei)
                        .params("specTemplateFlag", "1");
                if (!FoxBaseCommonUtils.isEmpty(userId)) {
                    stringPostRequest.params("userId", userId);
                }
                if (isSupportApk) {
                    stringPostRequest.params("isSupportApk", "1");
                }
                stringPostRequest.execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Each check fails with its own code: empty body 1001, unparsed or
                            // non-SDK data 1002, null data 1003, missing images 1004.
                            if (response != null && response.body() != null && !FoxBaseCommonUtils.isEmpty(response.body())) {
                                mFoxResponseBean = FoxGsonUtil.GsonToBean(response.body(), FoxResponseBean.class);
                                if (mFoxResponseBean != null && mFoxResponseBean.getData() != null && mFoxResponseBean.getData().isSdkType()) {
                                    mData = mFoxResponseBean.getData();
                                    if (mData != null) {
                                        // The userId is appended only when both it and the URL are
                                        // non-empty and the URL does not end in .apk, joined with
                                        // & if a query exists and ? otherwise; for example /p?x=1
                                        // with user "u 1" becomes /p?x=1&userId=u%201.
                                        if (!FoxBaseCommonUtils.isEmpty(mData.getActivityUrl()) && !FoxBaseCommonUtils.isEmpty(userId)) {// 链接最后带上userId
                                            if (!mData.getActivityUrl().endsWith(".apk")) {
                                                if (mData.getActivityUrl().contains("?")) {
                                                    mData.setActivityUrl(mData.getActivityUrl() + "&userId=" + Uri.encode(userId));
                                                } else {
                                                    mData.setActivityUrl(mData.getActivityUrl() + "?userId=" + Uri.encode(userId));
                                                }
                                            }
                                        }
                                        // The ad is built and added to both lists before the image
                                        // check, so even on a 1004 failure it stays in
                                        // foxBaseRecordAds for destroy.
                                        FoxTempletInfoFeedAd mFoxInfoView = new FoxTempletInfoFeedAd(mContext);
                                        mFoxInfoView.setListener(mListener);
                                        mFoxInfoView.setData(mData);
                                        mFoxInfoView.setAdslotId(adslotId);
                                        mFoxInfoView.setIs_clicked(false);
                                        mAds.add(mFoxInfoView);
                                        foxBaseRecordAds.add(mFoxInfoView);
                                        // Success needs both a non-empty imageUrl and a non-empty
                                        // imageUrlList; the listener then gets this request's
                                        // list, which holds this one ad.
                                        if (!TextUtils.isEmpty(mData.getImageUrl()) && !FoxBaseCommonUtils.isEmpty(mData.getImageUrlList())) {
                                            if (mListener != null) {
                                                mListener.infoAdSuccess(mAds);
                                            }
                                        } else {
                                            requestFailed(mListener, "1004");
                                        }
                                    } else {
                                        requestFailed(mListener, "1003");
                                    }
                                } else {
                                    requestFailed(mListener, "1002");
                                }
                            } else {
                                requestFailed(mListener, "1001");
                            }
                        } catch (Exception reason) {
                            try {
                                requestFailed(mListener, reason.getMessage());
                            } catch (Exception e) {
                                requestFailed(mListener, "1007");
                            }

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The raw response body is passed on as the failure reason.
                        requestFailed(mListener, response.body());
                    }
                });
            } else {
                requestFailed(mLoadInfoAdListener, "Slot or AppKey or AppSecret not Null");

            }
        } catch (Exception e) {
            // Synchronous exceptions report their cause's text when there is one, else the
            // exception's own text.
            requestFailed(mLoadInfoAdListener, e.getCause() != null ? e.getCause().toString() : e.toString());
        }

    }

    @Override
    public void sendMessage(int type, String msg) {
        // Forwards only to the first ad of the latest request and does nothing before a reply has
        // filled the list.
        if (foxBaseAds != null && foxBaseAds.size() != 0) {
            ((FoxTempletInfoFeedAd) foxBaseAds.get(0)).sendMessage(type, msg);
        }
    }

    /**
     * Calls onError and then onFailedToReceiveAd, in that order; a null listener means nothing is
     * reported.
     */
    private void requestFailed(LoadInfoAdListener mLoadInfoAdListener, String reason) {
        if (mLoadInfoAdListener != null) {
            mLoadInfoAdListener.onError(reason);
            mLoadInfoAdListener.onFailedToReceiveAd();
        }

    }

    @Override
    public void setConfigInfo(String appKey, String appSecret) {
        // Stored as given; at the next request both are used only if neither is empty, otherwise
        // both are reloaded.
        mAppKey = appKey;
        mAppSecret = appSecret;
    }
}
