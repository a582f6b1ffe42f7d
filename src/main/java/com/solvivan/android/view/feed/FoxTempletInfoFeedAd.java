/*
 * Wraps one feed ad: it picks a layout view by the data's spec type, sends exposure and click
 * reports, opens the ad target on click, and forwards landing-page close events to the listener.
 * The constructor registers this object in FoxListenerManager under a random key, and destroy
 * removes that registration. setData builds a new view and sends the exposure report. The view
 * receives mFoxListener only at that moment, so setListener must be called before setData. The
 * styling setters reach only the view that exists when they are called, so they must follow
 * setData.
 */
package com.solvivan.android.view.feed;

import android.app.Activity;
import android.content.Context;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.solvivan.android.base.okgo.OkGo;
import com.solvivan.android.base.okgo.callback.StringCallback;
import com.solvivan.android.base.okgo.model.Response;
import com.solvivan.android.base.util.FoxBaseCommonUtils;
import com.solvivan.android.base.util.FoxBaseLogger;
import com.solvivan.android.base.util.FoxBaseMaidianUtil;
import com.solvivan.android.base.util.FoxBaseSPUtils;
import com.solvivan.android.view.FoxActivity;
import com.solvivan.android.view.FoxSDK;
import com.solvivan.android.view.holder.FoxTempletInfoFeedHolder;
import com.solvivan.android.view.video.FoxListenerObserver;
import com.solvivan.android.view.video.bean.FoxResponseBean;
import com.solvivan.android.view.video.utils.FoxCommonUtils;
import com.solvivan.android.view.video.utils.FoxListenerManager;
import com.solvivan.android.view.video.utils.FoxStringUtil;

import java.util.UUID;

/**
 * 信息流广告代理:信息流广告
 */

public class FoxTempletInfoFeedAd implements View.OnClickListener,IFoxTempletInfoFeedAd,FoxListenerObserver{

    /**
     * Used to build the layout views, and checked in onClick to choose the download path only when
     * it is an Activity that is not finishing; destroy sets it to null.
     */
    private Context mContext;

    private FoxResponseBean.DataBean mData;
    private  int mSpecType;
    private FoxTempletInfoFeedHolder.LoadInfoAdListener mFoxListener;
    /**
     * Passed to FoxBaseMaidianUtil.build as the type of every download event sent by postDownload.
     */
    private static final int TYPE = 157;
    private static final String TAG = FoxTempletInfoFeedAd.class.getSimpleName();
    private IFoxTempletInfoFeedAdView mView;
    /**
     * Lets only the first click after setData send the click report; setData and
     * setIs_clicked(false) both re-enable it.
     */
    private boolean is_clicked = false;
    /**
     * A random UUID for each instance. It is the observer key in FoxListenerManager, the key under
     * which onClick stores the ad slot id in FoxBaseSPUtils, and the key passed to FoxActivity.
     */
    private String mkey;
    private int mAdslotId;
    /**
     *    1 平铺右图(本地:FoxTempletInfoFeedRightImageView)
     *    2 大图下文字(本地:FoxTempletInfoFeedBottomImageView)
     *    3 左图(本地:FoxTempletInfoFeedLeftImageView)
     *    4 一大两小(本地:FoxTempletInfoFeedGroupImageView)
     */
    private static final int ITEM_VIEW_TYPE_RIGHT_IMG = 1;
    private static final int ITEM_VIEW_TYPE_BOTTOM_IMG = 2;
    private static final int ITEM_VIEW_TYPE_LEFT_IMG = 3;
    private static final int ITEM_VIEW_TYPE_THREE_IMG = 4;

    public FoxTempletInfoFeedAd(Context context){
        this.mContext = context;
        mkey = UUID.randomUUID().toString();
        // The registration lasts until destroy, so an instance that is never destroyed stays in
        // the manager.
        FoxListenerManager.getInstance().registrationObserver(mkey,this);
    }

    /**
     * 设置信息流广告数据
     * @param data
     */
    public void setData(FoxResponseBean.DataBean data){
        this.mData = data;
        // Each new ad can send its own click report.
        is_clicked = false;
        initData();
    }

    /**
     * 设置监听
     * @param loader
     */
    public void setListener(FoxTempletInfoFeedHolder.LoadInfoAdListener loader){
        this.mFoxListener = loader;
    }

    @Override
    public void setScaleType(ImageView.ScaleType scaleType) {
        // Each styling setter does nothing until setData has built a view. A later setData creates
        // a fresh view, which does not receive settings made earlier.
        if(mView != null){
            mView.setScaleType(scaleType);
        }
    }

    @Override
    public void setImageSize(float width, float height) {
        if(mView != null){
            mView.setImageSize(width,height);
        }
    }

    @Override
    public void setTextSize(float size) {
        if(mView != null){
            mView.setTextSize(size);
        }
    }

    @Override
    public void setTextColor(int color) {
        if(mView != null){
            mView.setTextColor(color);
        }
    }

    @Override
    public void setImageMargin(int top, int left, int bottom, int right) {
        if(mView != null){
            mView.setImageMargin(top, left, bottom, right);
        }
    }

    /**
     * 设置布局
     */
    @NonNull
    @Override
    public View getView() {
        // Requires that setData ran with spec type 1–4; otherwise mView is null and this throws
        // NullPointerException.
        return mView.getView();
    }

    /**
     * 点击以后不再上报，每次刷新才可以
     * @param is_clicked
     */
    public void setIs_clicked(boolean is_clicked) {
        this.is_clicked = is_clicked;
    }

    /**
     * 设置广告位id
     * @param adslotId
     */
    public void setAdslotId(int adslotId) {
        mAdslotId = adslotId;
    }

    @Override
    public void destroy() {
        try {
            FoxBaseLogger.jLog().d(TAG+"——>"+"destroy()");
            // Only the context reference is cleared here; mData and the listener stay set.
            mContext = null;
            if(mView != null){
                mView.destroy();
            }
            //反注册跳转页面关闭监听
            FoxListenerManager.getInstance().unregistrationObserver(mkey,this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 获取
     * 1 平铺右图(FoxTempletInfoFeedRightImageView)
     * 2 大图下文字(FoxTempletInfoFeedBottomImageView)
     * 3 左图(FoxTempletInfoFeedLeftImageView)
     * 4 一大两小(FoxTempletInfoFeedGroupImageView)
     * @return
     */
    @Override
    public int getSpecType() {
        // Returns -1 when no view has been built yet.
        if(mView != null){
            return mView.getSpecType();
        }
        return -1;
    }

    /**
     * 信息流广告点击回调
     * @param v
     */
    @Override
    public void onClick(View v) {
        try {
            // A click before any data is ignored, so no listener call and no report.
            if(mData != null){
                if (mFoxListener != null) {
                    mFoxListener.onAdClick();
                }
                if(!FoxBaseCommonUtils.isEmpty(mkey)){
                    //保留mkey，方便打开页面关闭埋点使用
                    FoxBaseSPUtils.getInstance().setString(mkey,mAdslotId+"");
                }
                FoxBaseLogger.jLog().d(TAG+"——>"+"onAdClick"+mData.getActivityUrl());
                if(!FoxBaseCommonUtils.isEmpty(mData.getActivityUrl())){
                    // Example: a download ad whose URL contains ".apk", with a live Activity as
                    // context, goes to dealCommonDowdload. The same ad with a non-Activity
                    // context, or a URL without ".apk", opens FoxActivity with the appended URL
                    // and mode 5.
                    if(mData.getDownloadAd() && mContext instanceof Activity && !((Activity) mContext).isFinishing()){
                        if(mData.getActivityUrl().contains(".apk")){
                            FoxCommonUtils.dealCommonDowdload((Activity) mContext, mData.getActivityUrl(), 1, "", mData);
                        }else {
                            FoxActivity.starActivity(FoxSDK.getContext(),mkey, FoxStringUtil.appandUrl(mData.getActivityUrl()), 5);
                        }
                    }else {
                        FoxActivity.starActivity(FoxSDK.getContext(),mkey, FoxStringUtil.appandUrl(mData.getActivityUrl()), 5);
                    }
                }
                // The click report is sent even when the activity URL is empty.
                if(!is_clicked){
                    doResponse(1);
                    is_clicked = true;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 落地页关闭时通知监听
     * @param key
     * @param value
     */
    @Override
    public void update(String key, Object value) {
        try {
            // Only keys containing "key_ad_clos" are handled. value is cast to String, so a value
            // of another type throws ClassCastException, which the catch below absorbs.
            if(!FoxBaseCommonUtils.isEmpty(key) && key.contains("key_ad_clos") && mFoxListener != null){
                FoxBaseLogger.jLog().d(TAG+"——>"+"onAdActivityClose:"+((String) value));
                mFoxListener.onAdActivityClose(((String) value));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 初始化数据
     */
    private void initData(){
        // Null data changes nothing and sends no exposure report.
        if(mData != null){
            mSpecType = mData.getSpecType();
            dealViewUi();
        }
    }

    /**
     * 处理不同样式的View
     */
    private void dealViewUi(){
        // A spec type outside 1–4 builds no new view, so mView keeps its previous view, or null on
        // the first call.
        if(mSpecType == 1){//右图
            mView = new FoxTempletInfoFeedRightImageView(mContext);
        }else if(mSpecType == 2){//大图下文字
            mView = new FoxTempletInfoFeedBottomImageView(mContext);
        }else if(mSpecType == 3){//左图
            mView = new FoxTempletInfoFeedLeftImageView(mContext);
        }else if(mSpecType == 4){//一大两小
            mView = new FoxTempletInfoFeedGroupImageView(mContext);
        }
        // The exposure report after this block runs whether or not a view exists.
        if(mView != null){
            mView.setData(mData);
            // The listener is handed over only here, which is why setListener must come before
            // setData.
            mView.setListener(mFoxListener);
            // A click anywhere on the ad's root view goes to onClick.
            mView.getView().setOnClickListener(this);
        }
        //上报
        doResponse(0);
    }

    /**
     * logType 0 sends the exposure report and 1 sends the click report; any other value sends
     * nothing.
     */
    private void doResponse(final int logType){
        try {
            if( mData != null){
                String url = null;
                if(logType == 0){
                    //曝光
                    postDownload("AppId.66.101.6", 0);
                    url = mData.getReportExposureUrl();
                }else if(logType == 1){
                    postDownload("AppId.66.101.6", 1);
                    url = mData.getReportClickUrl();
                }
                // An empty report URL skips the HTTP POST.
                if(!FoxBaseCommonUtils.isEmpty(url)){
                    FoxBaseLogger.jLog().d(TAG+"——>"+"doResponse——>"+"logType:"+logType+"——>"+"url:"+url);
                    //上报路由
                    OkGo.<String>post(url).execute(new StringCallback() {
                        // The POST runs without waiting for the result, and the response body is
                        // ignored.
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
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 上报埋点
     *
     * @param appId
     * @param operateType 操作类型
     */
    private void postDownload(String appId, int operateType) {
        // Only download ads whose activity URL ends with ".apk" send this event; every other ad
        // sends nothing.
        if (null != mData && mData.getDownloadAd()
                && mData.getActivityUrl() != null && mData.getActivityUrl().endsWith(".apk")) {
            FoxBaseMaidianUtil.build(TYPE)
                    .set("dpm", "" + appId)
                    .set("apk_down_scenes", "1")
                    .set("promote_url", "" + mData.getActivityUrl()) //落地页URL
                    .set("operateType", "" + operateType) //操作类型
                    .postDownload(mData.getSdkDsmLogRsp());
        }
    }
}
