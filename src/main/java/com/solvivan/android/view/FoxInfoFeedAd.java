/*
 * Wraps one ad's data for a feed layout: setData copies its fields into the values returned by the
 * IFoxBaseAd getters, and registerViewForInteraction makes this object the click listener of the
 * caller's views. A click notifies the interaction listener and FoxListener, records the slot id
 * under a per-instance key, opens the landing page in FoxActivity or starts an .apk download, and
 * posts the click report once per data set. The constructor registers the instance with
 * FoxListenerManager to receive page-close events through update, and destroy unregisters it.
 */
package com.solvivan.android.view;

import android.app.Activity;
import android.content.Context;
import androidx.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.solvivan.android.base.okgo.OkGo;
import com.solvivan.android.base.okgo.callback.StringCallback;
import com.solvivan.android.base.okgo.model.Response;
import com.solvivan.android.base.util.FoxBaseCommonUtils;
import com.solvivan.android.base.util.FoxBaseLogger;
import com.solvivan.android.base.util.FoxBaseMaidianUtil;
import com.solvivan.android.base.util.FoxBaseSPUtils;
import com.solvivan.android.view.holder.IFoxBaseAd;
import com.solvivan.android.view.video.FoxListenerObserver;
import com.solvivan.android.view.video.bean.FoxResponseBean;
import com.solvivan.android.view.video.utils.FoxCommonUtils;
import com.solvivan.android.view.video.utils.FoxListenerManager;
import com.solvivan.android.view.video.utils.FoxStringUtil;

import java.util.List;
import java.util.UUID;

public class FoxInfoFeedAd implements View.OnClickListener, IFoxBaseAd, FoxListenerObserver {
    private static final String TAG = "FoxInfoFeedAd";
    /**
     * Record type passed to FoxBaseMaidianUtil.build in postDownload.
     */
    public static final int TYPE = 157;
    private FoxListener mFoxListener;
    private String mActivityUrl;
    private String mImageUrl;
    private List<String> mImageUrlList;
    private String mReportClickUrl;
    private String mReportExposureUrl;
    private FoxResponseBean.DataBean mData;
    /**
     * Cleared by setData and by setIs_clicked(false); while it is true, clicks still open the page
     * but send no click report.
     */
    private boolean is_clicked = false;//点击记录
    private Context mContext;
    private int mSpecType;
    private String mExtTitle;
    private String mExtDesc;
    private ViewForInteractionListener mViewForInteractionListener;
    /**
     * Random UUID made once per instance, used as the observer key, the FoxBaseSPUtils key and the
     * key passed to FoxActivity.
     */
    private String mkey;
    private int mAdslotId;


    public FoxInfoFeedAd(Context context) {
        this.mContext = context;
        this.mkey = UUID.randomUUID().toString();
        FoxListenerManager.getInstance().registrationObserver(mkey, this);
    }

    /**
     * 设置点击状态
     *
     * @param is_clicked 是否已点击
     */
    public void setIs_clicked(boolean is_clicked) {
        // Setting false lets the next click send another click report; setting true suppresses it
        // until new data is set.
        this.is_clicked = is_clicked;
    }

    /**
     * 设置数据
     *
     * @param data 广告数据
     */
    public void setData(FoxResponseBean.DataBean data) {
        // Resetting the flag lets new data be reported once; with null data, initData keeps the
        // previously copied values in the getters.
        this.mData = data;
        is_clicked = false;
        initData();
    }

    /**
     * 落地页地址
     */
    @Override
    public String getActivityUrl() {
        return mActivityUrl;
    }

    /**
     * 图片地址
     */
    @Override
    public String getImageUrl() {
        return mImageUrl;
    }

    /**
     * 图片地址的List
     */
    @Override
    public List<String> getImageUrlList() {
        return mImageUrlList;
    }

    /**
     * 点击上报url
     */
    @Override
    public String getReportClickUrl() {
        return mReportClickUrl;
    }

    /**
     * 曝光上报url
     */
    @Override
    public String getReportExposureUrl() {
        return mReportExposureUrl;
    }

    /**
     * 扩展标题
     */
    @Override
    public String getExtTitle() {
        return mExtTitle;
    }

    /**
     * 扩展描述
     */
    @Override
    public String getExtDesc() {
        return mExtDesc;
    }

    /**
     * 样式类型
     */
    @Override
    public int getSpecType() {
        return mSpecType;
    }

    /**
     * 注销事件监听
     */
    @Override
    public void destroy() {
        try {
            FoxBaseLogger.jLog().d(TAG + "——>destroy()");
            FoxListenerManager.getInstance().unregistrationObserver(mkey, this);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 注册Ad事件，当点击ad则调用ad的相关点击事件
     *
     * @param nativeAdLayout 广告布局
     * @param clickableViews 可点击的View
     */
    @Override
    public void registerViewForInteraction(@NonNull ViewGroup nativeAdLayout, @NonNull List<View> clickableViews, IFoxBaseAd.ViewForInteractionListener viewForInteractionListener) {
        // The new listener replaces the old one even when the list is empty; each listed view gets
        // this object as its click listener, replacing any listener it had.
        this.mViewForInteractionListener = viewForInteractionListener;
        if (!FoxBaseCommonUtils.isEmpty(clickableViews)) {
            for (View view : clickableViews) {
                view.setOnClickListener(this);
            }
        }
    }

    /**
     * 设置Ad事件监听器
     *
     * @param listener 返回一个处理点击重要事件的监听者
     */
    public void setAdListener(FoxListener listener) {
        this.mFoxListener = listener;
    }

    @Override
    public void onClick(View view) {
        try {
            if (mViewForInteractionListener != null) {
                // The interaction listener runs first, even when no data is set; the steps below
                // all need mData.
                mViewForInteractionListener.onClick(view, this);
            }
            if (mData != null) {
                if (mFoxListener != null) {
                    mFoxListener.onAdClick();
                }

                if (!FoxBaseCommonUtils.isEmpty(mkey)) {
                    FoxBaseSPUtils.getInstance().setString(mkey, "" + mAdslotId);
                }
                FoxBaseLogger.jLog().d(TAG + "——>onAdClick" + mData.getActivityUrl());
                // The landing URL is read from mData here, not from the copy in mActivityUrl.
                if (!FoxBaseCommonUtils.isEmpty(mData.getActivityUrl())) {
                    // The download helper is used only for download ads whose URL contains ".apk"
                    // and whose mContext is an Activity that is not finishing; every other case
                    // opens FoxActivity with the URL passed through FoxStringUtil.appandUrl.
                    if (mData.getDownloadAd() && mContext instanceof Activity && !((Activity) mContext).isFinishing()) {//下载
                        if (mData.getActivityUrl().contains(".apk")) {
                            FoxCommonUtils.dealCommonDowdload((Activity) mContext, mData.getActivityUrl(), 1, "", mData);
                        } else {
                            FoxActivity.starActivity(mContext, mkey, FoxStringUtil.appandUrl(mData.getActivityUrl()), 5);
                        }
                    } else {
                        FoxActivity.starActivity(mContext, mkey, FoxStringUtil.appandUrl(mData.getActivityUrl()), 5);
                    }
                }
                // The report is sent after navigation starts, and the flag is set once the async
                // post is queued, so a failed report still counts as sent.
                if (!is_clicked) {//点击
                    doResponse(1);
                    is_clicked = true;
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 初始化默认数据
     */
    private void initData() {
        if (mData != null) {
            mActivityUrl = mData.getActivityUrl();
            mImageUrl = mData.getImageUrl();
            mReportClickUrl = mData.getReportClickUrl();
            mReportExposureUrl = mData.getReportExposureUrl();
            mExtTitle = mData.getExtTitle();
            mExtDesc = mData.getExtDesc();
            mSpecType = mData.getSpecType();
            mImageUrlList = mData.getImageUrlList();
        }
    }

    /**
     * 0曝光，1点击
     *
     * @param logType 上报类型
     */
    private void doResponse(int logType) {
        // logType 0 selects the exposure URL and 1 the click URL, each after a postDownload record
        // with the matching operateType; any other value sends nothing. The report is a plain post
        // whose result is ignored.
        try {
            if (mData != null) {
                String url = null;
                if (logType == 0) {//曝光url
                    postDownload("AppId.66.101.6", 0);
                    url = mData.getReportExposureUrl();
                } else if (logType == 1) {//点击url
                    postDownload("AppId.66.101.6", 1);
                    url = mData.getReportClickUrl();
                }

                if (!FoxBaseCommonUtils.isEmpty(url)) {
                    FoxBaseLogger.jLog().d(TAG + "——>doResponse——>logType:" + logType + "——>url:" + url);
                    OkGo.post(url).execute(new StringCallback() {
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
     * 下载数据上报
     *
     * @param dpm         dpm 参数
     * @param operateType 操作类型
     */
    private void postDownload(String dpm, int operateType) {
        // Records only download ads whose URL ends with ".apk", a narrower test than the contains
        // check in onClick; the record is sent with mData's getSdkDsmLogRsp.
        if (mData != null && mData.getDownloadAd() && mData.getActivityUrl() != null && mData.getActivityUrl().endsWith(".apk")) {
            FoxBaseMaidianUtil.build(FoxInfoFeedAd.TYPE)
                    .set("dpm", dpm + "")
                    .set("apk_down_scenes", "1")
                    .set("promote_url", mData.getActivityUrl() + "")
                    .set("operateType", operateType + "")
                    .postDownload(mData.getSdkDsmLogRsp());
        }
    }

    /**
     * 事件接收
     */
    @Override
    public void update(String key, Object value) {
        try {
            if (!FoxBaseCommonUtils.isEmpty(key)) {
                // Only keys containing "key_ad_clos" are handled; a non-String value throws
                // ClassCastException, which the catch only prints.
                if (key.contains("key_ad_clos")) {
                    if (mFoxListener != null) {
                        FoxBaseLogger.jLog().d(TAG + "——>onAdActivityClose:" + (String) value);
                        mFoxListener.onAdActivityClose((String) value);
                    }
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
