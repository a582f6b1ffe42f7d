/*
 * Holds one feed ad's data and handles taps on views supplied by the host. setData copies the
 * fields from a FoxResponseBean.DataBean and resets the click state, and
 * registerViewForInteraction makes this object the click listener of each given view. A tap first
 * calls the host's listener, then opens the activity URL in FoxActivity or starts a download for
 * apk links, and posts the click report once per setData. The constructor registers the instance
 * under a random key with FoxListenerManager, so update receives the close, message and activity
 * events for that key; destroy unregisters it.
 */
package com.bravavik.android.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bravavik.android.base.okgo.OkGo;
import com.bravavik.android.base.okgo.callback.StringCallback;
import com.bravavik.android.base.okgo.model.Response;
import com.bravavik.android.base.util.FoxBaseCommonUtils;
import com.bravavik.android.base.util.FoxBaseLogger;
import com.bravavik.android.base.util.FoxBaseMaidianUtil;
import com.bravavik.android.base.util.FoxBaseSPUtils;
import com.bravavik.android.view.holder.IFoxBaseAd;
import com.bravavik.android.view.video.FoxListenerObserver;
import com.bravavik.android.view.video.bean.FoxResponseBean;
import com.bravavik.android.view.video.utils.FoxCommonUtils;
import com.bravavik.android.view.video.utils.FoxListenerManager;
import com.bravavik.android.view.video.utils.FoxStringUtil;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.UUID;

public class FoxInfoFeedAd implements View.OnClickListener, IFoxBaseAd, FoxListenerObserver {
    public static final String TAG = "FoxInfoFeedAd";
    /**
     * Passed to FoxBaseMaidianUtil.build when postDownload logs a download event.
     */
    public static final int TYPE = 157;

    public String mActivityUrl;
    public String mImageUrl;
    public String mReportClickUrl;
    public String mReportExposureUrl;
    public String mExtTitle;
    public String mExtDesc;
    public int mAdslotId;
    public int mSpecType;
    public List<String> mImageUrlList;

    public ViewForInteractionListener mViewForInteractionListener;
    public FoxListener mFoxListener;

    public FoxResponseBean.DataBean mData;//广告数据
    public Context mContext;//context
    /**
     * A random UUID for each instance. It is the observer key, the shared-preferences key holding
     * the slot id, and the key passed to FoxActivity.
     */
    public String mkey;

    /**
     * A weak reference, so holding it does not keep the activity alive. It is set by update and
     * used by sendMessage.
     */
    public WeakReference<FoxActivity> activityWeakReference;

    public FoxInfoFeedAd(Context context) {
        this.mContext = context;
        this.mkey = UUID.randomUUID().toString();
        FoxListenerManager.getInstance().registrationObserver(mkey, this);
    }

    public void setAdListener(FoxListener listener) {
        this.mFoxListener = listener;
    }

    /**
     * 落地页是否已被点击
     */
    public boolean is_clicked = false;

    public void setIs_clicked(boolean is_clicked) {
        this.is_clicked = is_clicked;
    }

    /**
     * Clicks do nothing beyond the host listener until this is given data. Null data leaves the
     * previously copied fields unchanged, because initData skips them.
     */
    public void setData(FoxResponseBean.DataBean data) {
        this.mData = data;
        this.is_clicked = false;//恢复数据为未被点击状态
        initData();
    }

    private void initData() {
        if (mData != null) {
            this.mActivityUrl = mData.getActivityUrl();
            this.mImageUrl = mData.getImageUrl();
            this.mReportClickUrl = mData.getReportClickUrl();
            this.mReportExposureUrl = mData.getReportExposureUrl();
            this.mExtTitle = mData.getExtTitle();
            this.mExtDesc = mData.getExtDesc();
            this.mSpecType = mData.getSpecType();
            this.mImageUrlList = mData.getImageUrlList();
        }
    }

    @Override
    public void registerViewForInteraction(@NonNull ViewGroup container, @NonNull List<View> actionViewList, ViewForInteractionListener listener) {
        this.mViewForInteractionListener = listener;
        //存在点击控件
        if (!FoxBaseCommonUtils.isEmpty(actionViewList)) {
            for (View view : actionViewList) {
                view.setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClick(View view) {
        try {
            //开发者自定义点击事件
            if (mViewForInteractionListener != null) {
                // The host listener runs before the mData check, so it fires even when no data has
                // been set.
                mViewForInteractionListener.onClick(view, this);//返回开发者
            }

            if (mData == null) {
                return;
            }

            if (mFoxListener != null) {
                mFoxListener.onAdClick();
            }

            if (!FoxBaseCommonUtils.isEmpty(mkey)) {
                // The slot id is stored under mkey before FoxActivity opens.
                FoxBaseSPUtils.getInstance().setString(mkey, "" + mAdslotId);
            }
            FoxBaseLogger.jLog().d("FoxInfoFeedAd——>onAdClick" + mData.getActivityUrl());
            if (!(FoxBaseCommonUtils.isEmpty(mData.getActivityUrl()))) {

                //下载类广告且为apk链接时走下载处理
                if (mData.getDownloadAd() && mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
                    // Here ".apk" may appear anywhere in the URL, while postDownload logs only
                    // URLs ending with it.
                    if (mData.getActivityUrl().contains(".apk")) {
                        /*下载处理并记录*/
                        FoxCommonUtils.dealCommonDowdload((Activity) mContext, mData.getActivityUrl(), 1, "", mData);
                    } else {
                        FoxActivity.starActivity(mContext, mkey, FoxStringUtil.appandUrl(mData.getActivityUrl()), 5);
                    }
                } else {
                    FoxActivity.starActivity(mContext, mkey, FoxStringUtil.appandUrl(mData.getActivityUrl()), 5);
                }
            }
            // setData resets is_clicked, so each new ad reports one click; setIs_clicked lets the
            // caller change this.
            if (!is_clicked) {//点击只上报一次
                doResponse(1);//上报点击
                is_clicked = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 请求 曝光/点击 URL
    private void doResponse(final int logType) {
        try {
            if (mData == null) {
                return;
            }
            String url = null;
            if (logType == 0) {
                postDownload("AppId.66.101.6", 0);
                url = mData.getReportExposureUrl();
            } else if (logType == 1) {
                postDownload("AppId.66.101.6", 1);
                url = mData.getReportClickUrl();
            }

            if (FoxBaseCommonUtils.isEmpty(url)) {
                return;
            }
            FoxBaseLogger.jLog().d("FoxInfoFeedAd——>doResponse——>logType:" + logType + "——>url:" + url);
            // The result of the report request is ignored.
            OkGo.<String>post(url)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void destroy() {
        try {
            FoxBaseLogger.jLog().d("FoxInfoFeedAd——>destroy()");
            // After this the instance gets no more update calls for its key.
            FoxListenerManager.getInstance().unregistrationObserver(mkey, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getExtTitle() {
        return mExtTitle;
    }

    @Override
    public List<String> getImageUrlList() {

        return mImageUrlList;
    }

    @Override
    public String getExtDesc() {
        return mExtDesc;
    }

    @Override
    public String getActivityUrl() {
        return mActivityUrl;
    }

    @Override
    public String getImageUrl() {
        return mImageUrl;
    }

    @Override
    public int getSpecType() {
        return mSpecType;
    }

    @Override
    public String getReportClickUrl() {
        return mReportClickUrl;
    }

    @Override
    public String getReportExposureUrl() {
        return mReportExposureUrl;
    }

    /**
     * Keys are matched with contains, not equality. The close and message keys pass value, cast to
     * String, to mFoxListener, and the activity key stores value as a weak FoxActivity reference.
     * Any other key is ignored.
     */
    @Override
    public void update(String key, Object value) {
        try {
            if (FoxBaseCommonUtils.isEmpty(key)) {
                return;
            }
            if (key.contains("key_ad_clos")) {//关闭
                if (mFoxListener != null) {
                    FoxBaseLogger.jLog().d("FoxInfoFeedAd——>onAdActivityClose:" + (String) value);
                    mFoxListener.onAdActivityClose((String) value);
                }
                return;
            }

            if (key.contains("key_ad_message")) {//传递过来的message
                if (mFoxListener != null) {
                    FoxBaseLogger.jLog().d("FoxInfoFeedAd——>onAdActivityMessage:" + (String) value);
                    mFoxListener.onAdMessage((String) value);
                }
                return;
            }

            if (key.contains("key_activity_example")) {//当前actvity
                activityWeakReference = new WeakReference<FoxActivity>((FoxActivity) value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards to the FoxActivity recorded by update; before then nothing is sent. Exceptions,
     * such as a cleared reference, are printed.
     */
    public void sendMessage(int what, String string) {
        try {
            if (activityWeakReference != null) {
                activityWeakReference.get().sendMessage(what, string);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void postDownload(String dpm, int operateType) {
        // Logs only for download ads whose activity URL ends with ".apk". operateType is 0 for
        // exposure and 1 for a click, as passed by doResponse.
        if (mData != null && mData.getDownloadAd() && mData.getActivityUrl() != null && mData.getActivityUrl().endsWith(".apk")) {
            FoxBaseMaidianUtil.build(TYPE)
                    .set("dpm", dpm + "")
                    .set("apk_down_scenes", "1")
                    .set("promote_url", mData.getActivityUrl() + "")
                    .set("operateType", operateType + "")
                    .postDownload(mData.getSdkDsmLogRsp());
        }
    }
}
