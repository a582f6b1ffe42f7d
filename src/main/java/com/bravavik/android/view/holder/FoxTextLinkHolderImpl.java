/*
 * Requests one text-link ad from the ad server and delivers it through a FoxTextLinkView to a
 * LoadInfoAdListener. Every loadInfoAd overload ends in the four-argument form, which picks the
 * context and isSupportApk, stores the listener and calls InfoAdRequest. InfoAdRequest first
 * creates a fresh view and raises a stored exposure counter. It then sends a signed POST that
 * carries the count and, on a valid reply, fills the view and passes it to infoAdSuccess.
 * mFoxInfoView points at the view made by the latest request, and sendMessage and destroy act on
 * that view alone.
 */
package com.bravavik.android.view.holder;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bravavik.android.base.FoxBaseSDK;
import com.bravavik.android.base.okgo.OkGo;
import com.bravavik.android.base.okgo.callback.StringCallback;
import com.bravavik.android.base.okgo.model.Response;
import com.bravavik.android.base.okgo.request.PostRequest;
import com.bravavik.android.base.util.FoxBaseCommonUtils;
import com.bravavik.android.base.util.FoxBaseSPUtils;
import com.bravavik.android.view.FoxTextLinkView;
import com.bravavik.android.view.interfaces.FoxTextLinkHolder;
import com.bravavik.android.view.video.bean.FoxResponseBean;
import com.bravavik.android.view.video.utils.FoxGsonUtil;

public class FoxTextLinkHolderImpl implements FoxTextLinkHolder {
    /**
     * Replaced on every request, so a view from an earlier request can no longer be reached here
     * by sendMessage or destroy.
     */
    public FoxTextLinkView mFoxInfoView;
    public Context mContext;
    public FoxResponseBean.DataBean mData;
    public FoxResponseBean mFoxResponseBean;
    public String mAppKey, mAppSecret;
    public boolean isSupportApk = false;
    public static final String TEXT_LINK_EXPOSURE_DATE = "text_link_exposure_date";
    /**
     * Preferences key for a request counter persisted through FoxBaseSPUtils.
     */
    public static final String TEXT_LINK_EXPOSURE_COUNT = "text_link_exposure_count";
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
        // Only a live Activity enables isSupportApk and replaces mContext. Otherwise mContext is
        // cleared, and the SDK context is used.
        if (activity != null && !activity.isFinishing()) {
            mContext = activity;
            isSupportApk = true;
        } else {
            mContext = null;
            isSupportApk = false;
        }
        // Stored as a field so InfoAdRequest can attach it to the new view and snapshot it for the
        // async callback.
        this.mLoadInfoAdListener = mLoadInfoAdListener;
        InfoAdRequest(adslotId, userId);
    }

    public LoadInfoAdListener mLoadInfoAdListener;

    private void InfoAdRequest(int adslotId, String userId) {
        if (mContext == null) {
            mContext = FoxBaseSDK.getContext();
        }
        // The view is created and given the listener before any check, so even a request that
        // fails validation replaces mFoxInfoView.
        mFoxInfoView = new FoxTextLinkView(mContext);
        mFoxInfoView.setAdListener(mLoadInfoAdListener);
        // Finals tie the callback to this request's listener and view even if another request
        // starts before the reply.
        final LoadInfoAdListener listener = mLoadInfoAdListener;
        final FoxTextLinkView infoView = mFoxInfoView;
        try {
            // Reads the stored count, 1 when absent, and saves count + 1 before sending, so the
            // first request sends 1 and the next sends 2; the counter rises even when slot or keys
            // are invalid and no request goes out.
            int exposureCount = FoxBaseSPUtils.getInstance().getInt(TEXT_LINK_EXPOSURE_COUNT, 1);
            FoxBaseSPUtils.getInstance().setInt(TEXT_LINK_EXPOSURE_COUNT, exposureCount + 1);
            // One empty value is enough to reload both, which overwrites a non-empty value given
            // through setConfigInfo.
            if (FoxBaseCommonUtils.isEmpty(mAppKey) || FoxBaseCommonUtils.isEmpty(mAppSecret)) {
                mAppKey = FoxBaseCommonUtils.getAppKey();
                mAppSecret = FoxBaseCommonUtils.getAppSecret();
            }
            if (adslotId != 0 && !FoxBaseCommonUtils.isEmpty(mAppKey) && !FoxBaseCommonUtils.isEmpty(mAppSecret)) {
                final String md = FoxBaseCommonUtils.getMD();
                // Math.random() is in [0,1), so the nonce falls in 100000 to 999999; for example
                // 0.5 gives (4.5 + 1) * 100000 = 550000.
                final int nonce = (int) ((Math.random() * 9 + 1) * 100000);
                final long timestamp = System.currentTimeMillis();
                // The SHA-1 input joins secret, md, nonce and timestamp as key=value pairs with &
                // in this fixed order; only the digest is sent, not the secret.
                String signatureStr = "appSecret=" + mAppSecret + "&" +
                        "md=" + md + "&" +
                        "nonce=" + nonce + "&" +
                        "timestamp=" + timestamp;
                String shaSignatureStr = FoxBaseCommonUtils.sha1(signatureStr);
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
                        .params("deviceSlotExpCount",exposureCount);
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
                            if (response != null && response.body() != null && !FoxBaseCommonUtils.isEmpty(response.body())) {
                                mFoxResponseBean = FoxGsonUtil.GsonToBean(response.body(), FoxResponseBean.class);
                                if (mFoxResponseBean != null && mFoxResponseBean.getData() != null && mFoxResponseBean.getData().isSdkType()) {
                                    mData = mFoxResponseBean.getData();
                                    if (mData != null) {
                                        // The userId is appended only when both it and the URL are
                                        // non-empty and the URL does not end in .apk, joined with
                                        // & if a query exists and ? otherwise.
                                        if (!FoxBaseCommonUtils.isEmpty(mData.getActivityUrl()) && !FoxBaseCommonUtils.isEmpty(userId)) {// 链接最后带上userId
                                            if (!mData.getActivityUrl().endsWith(".apk")) {
                                                if (mData.getActivityUrl().contains("?")) {
                                                    mData.setActivityUrl(mData.getActivityUrl() + "&userId=" + Uri.encode(userId));
                                                } else {
                                                    mData.setActivityUrl(mData.getActivityUrl() + "?userId=" + Uri.encode(userId));
                                                }
                                            }
                                        }
                                        // The view is filled, marked unclicked and rendered from
                                        // mData before the listener receives it.
                                        if (infoView != null) {
                                            infoView.setData(mData);
                                            infoView.setIs_clicked(false);
                                            infoView.dealViewUI(mData);
                                            if (listener != null) {
                                                listener.infoAdSuccess(infoView);
                                            }
                                        }
                                    } else {
                                        // A null data object and an unparsed or non-SDK reply
                                        // report the same reason, while an empty body reports an
                                        // empty reason.
                                        requestFailed(listener, "数据解析失败");
                                    }
                                } else {
                                    requestFailed(listener, "数据解析失败");
                                }
                            } else {
                                requestFailed(listener, "");
                            }
                        } catch (Exception reason) {
                            // Any exception while parsing or rendering reports its message; if
                            // that report itself throws, 1007 is sent instead.
                            try {
                                requestFailed(listener, reason.getMessage());
                            } catch (Exception e) {
                                requestFailed(listener, "1007");
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The raw response body is passed on as the failure reason.
                        requestFailed(listener, response.body());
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
    public void sendMessage(int type, String msg) {
        // Acts on the view of the latest request even before its reply has filled the view.
        if (mFoxInfoView != null) {
            mFoxInfoView.sendMessage(type, msg);
        }
    }

    @Override
    public void destroy() {
        // Destroys only the latest view; the context and the exposure counter are left untouched.
        if (mFoxInfoView != null) {
            mFoxInfoView.destroy();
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
