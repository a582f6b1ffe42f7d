/*
 * Requests one native info-feed ad for a slot from the ad server, wraps the reply in a
 * FoxInfoFeedAd view and hands that view to a LoadInfoAdListener. All loadInfoAd overloads funnel
 * into the four-argument form, which records the context and listener. InfoAdRequest then signs
 * the parameters and posts them asynchronously. Every failure path goes through requestFailed, and
 * every created view is kept in loadedAds until destroy().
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
import com.bravavik.android.view.FoxInfoFeedAd;
import com.bravavik.android.view.video.bean.FoxResponseBean;
import com.bravavik.android.view.video.utils.FoxGsonUtil;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public class FoxNativeInfoFeedHolderImpl implements FoxNativeInfoFeedHolder {


    /**
     * infoFeed信息流广告
     */
    public LoadInfoAdListener mLoadInfoAdListener;
    public Context mContext;
    /**
     * Holds only the ads of the latest request, and this is the list handed to infoAdSuccess.
     */
    public List<IFoxBaseAd> foxBaseAds;
    public FoxInfoFeedAd mFoxInfoFeedView;
    public boolean isSupportApk = false;
    /**
     * The last parsed response and its data block, overwritten by each reply that gets this far.
     */
    public FoxResponseBean mFoxResponseBean;
    public FoxResponseBean.DataBean mData;
    public String mAppKey;
    public String mAppSecret;
    private static final SecureRandom NONCE_RANDOM = new SecureRandom();
    /**
     * Collects views from every request, unlike foxBaseAds, so destroy() can release them all.
     */
    private final List<IFoxBaseAd> loadedAds = new ArrayList<>();

    @Override
    public void setConfigInfo(String appKey, String appSecret) {
        this.mAppKey=appKey;
        this.mAppSecret=appSecret;

    }

    @Override
    public void destroy() {
        // Exceptions are swallowed so destroy() never throws to its caller.
        try {
            for (IFoxBaseAd foxBaseAd : loadedAds) {
                foxBaseAd.destroy();
            }
            loadedAds.clear();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void loadInfoAd(int slotId, @NonNull LoadInfoAdListener listener) {
        // An empty userId means no userId parameter is sent and the activity URL is left
        // unchanged.
        loadInfoAd(null, slotId, "", listener);
    }

    @Override
    public void loadInfoAd(int slotId, String userId, @NonNull LoadInfoAdListener listener) {
        loadInfoAd(null, slotId, userId, listener);
    }

    @Override
    public void loadInfoAd(Activity activity, int slotId, @NonNull LoadInfoAdListener listener) {
        loadInfoAd(activity, slotId, "", listener);
    }

    @Override
    public void loadInfoAd(Activity activity, int slotId, String userId, @NonNull LoadInfoAdListener listener) {
        // Only a running activity enables isSupportApk; with no activity, mContext is cleared and
        // falls back to the SDK context.
        if (activity != null && !activity.isFinishing()) {
            this.mContext = activity;
            this.isSupportApk = true;
        } else {
            this.mContext = null;
            this.isSupportApk = false;
        }

        mLoadInfoAdListener = listener;
        InfoAdRequest(slotId, userId);

    }

    private void InfoAdRequest(int slotId, final String user_id) {
        // Without an activity, the SDK-wide context is used to build the view.
        if (mContext == null) mContext = FoxBaseSDK.getContext();
        // Each request starts a new list; destroy() reaches earlier ads through loadedAds.
        foxBaseAds = new ArrayList<>();
        // Captured into finals so the callback reports into this request's list and listener even
        // if a later load replaces the fields first.
        final List<IFoxBaseAd> mAds = foxBaseAds;
        final LoadInfoAdListener mListener = mLoadInfoAdListener;
        try {                //根据slotId向后台获取广告源
            // If either credential is missing, both are taken from the global SDK config together,
            // so a partial pair from setConfigInfo is discarded.
            if (FoxBaseCommonUtils.isEmpty(mAppKey) || FoxBaseCommonUtils.isEmpty(mAppSecret)) {
                mAppKey = FoxBaseCommonUtils.getAppKey();
                mAppSecret = FoxBaseCommonUtils.getAppSecret();
            }
            // A slot of 0 or credentials that are still empty fail before any network call.
            if (slotId == 0 || FoxBaseCommonUtils.isEmpty(mAppKey) || FoxBaseCommonUtils.isEmpty(mAppSecret)) {
                requestFailed(mLoadInfoAdListener, "Slot or AppKey or AppSecret not Null");
                return;
            }
            String md = FoxBaseCommonUtils.getMD();
            // The range is 100000..999999, because nextInt(900000) adds 0..899999 to 100000.
            int nonce = NONCE_RANDOM.nextInt(900000) + 100000;
            long timestamp = System.currentTimeMillis();
            // The digest covers appSecret, md, nonce and timestamp in that order, and the secret
            // itself is not among the posted parameters.
            String signature = FoxBaseCommonUtils.sha1("appSecret=" + mAppSecret + "&md=" + md + "&nonce=" + nonce + "&timestamp=" + timestamp);
            String deviceId = FoxBaseCommonUtils.getIMEI();

            PostRequest<String> request = OkGo.<String>post("https://engine.adserver.example/index/sdk/serving")
                    .params("adslotId", slotId)
                    .params("appKey", mAppKey)
                    .params("md", md)
                    .params("timestamp", timestamp)
                    .params("nonce", nonce)
                    .params("signature", signature)
                    .params("isimageUrl", "1")
                    .params("sourceType", "1")
                    .params("device_id", deviceId + "");

            if (!FoxBaseCommonUtils.isEmpty(user_id)) {
                request.params("userId", user_id);
            }

            // Sent only when a live activity was given, following the flag set in loadInfoAd.
            if (isSupportApk) request.params("isSupportApk", "1");

            request.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {

                    try {

                        if (response == null || response.body() == null || FoxBaseCommonUtils.isEmpty(response.body())) {
                            requestFailed(mListener, "");
                            return;
                        }

                        mFoxResponseBean = FoxGsonUtil.GsonToBean(response.body(), FoxResponseBean.class);

                        // A reply whose data is not marked as SDK type is treated as no ad.
                        if (mFoxResponseBean == null || mFoxResponseBean.getData() == null || !mFoxResponseBean.getData().isSdkType()) {
                            requestFailed(mListener, "");
                            return;
                        }
                        mData = mFoxResponseBean.getData();
                        if (mData == null) {
                            requestFailed(mListener, "");
                            return;
                        }
                        // The user id is added only to landing pages that don't end in .apk; for
                        // example, user "a b" turns "page" into "page?userId=a%20b" and "page?x=1"
                        // into "page?x=1&userId=a%20b".
                        if (!FoxBaseCommonUtils.isEmpty(mData.getActivityUrl()) && !FoxBaseCommonUtils.isEmpty(user_id)) {
                            if (!mData.getActivityUrl().endsWith(".apk")){
                                if (mData.getActivityUrl().contains("?")) {
                                    mData.setActivityUrl(mData.getActivityUrl() + "&userId=" + Uri.encode(user_id));
                                } else {
                                    mData.setActivityUrl(mData.getActivityUrl() + "?userId=" + Uri.encode(user_id));
                                }
                            }
                        }
                        // The view joins loadedAds before the image check, so even a rejected ad
                        // stays reachable by destroy().
                        mFoxInfoFeedView = new FoxInfoFeedAd(mContext);
                        mFoxInfoFeedView.setAdListener(mListener);
                        mFoxInfoFeedView.setData(mData);
                        mFoxInfoFeedView.setIs_clicked(false);
                        mAds.add(mFoxInfoFeedView);
                        loadedAds.add(mFoxInfoFeedView);

                        // Both a main image URL and a non-empty image list are required; without
                        // them the view is not delivered.
                        if (TextUtils.isEmpty(mData.getImageUrl()) || FoxBaseCommonUtils.isEmpty(mData.getImageUrlList())) {
                            requestFailed(mListener, "");
                            return;
                        }

                        if (mListener != null) {
                            // On success the listener receives a list holding exactly this one
                            // view.
                            mListener.infoAdSuccess(mAds);
                        }

                    } catch (Exception e) {
                        // If reporting the exception message itself throws, the failure is
                        // reported again with the fixed code 1007.
                        try {
                            requestFailed(mListener, e.getMessage());
                        } catch (Exception e1) {
                            requestFailed(mListener, "1007");
                        }

                    }

                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    // The error body is forwarded as the code, so the listener may receive null or
                    // raw server text.
                    requestFailed(mListener, response.body());
                }
            });

        } catch (Exception e) {
            // Synchronous failures report the text of the cause when there is one, otherwise the
            // text of the exception itself.
            requestFailed(mLoadInfoAdListener, String.valueOf(e.getCause() != null ? e.getCause() : e));
        }
    }


    /**
     * onError always comes before onFailedToReceiveAd, and with a null listener both are skipped
     * without notice.
     */
    private void requestFailed(LoadInfoAdListener listener, String code) {
        if (listener != null) {
            listener.onError(code);
            listener.onFailedToReceiveAd();
        }
    }


}
