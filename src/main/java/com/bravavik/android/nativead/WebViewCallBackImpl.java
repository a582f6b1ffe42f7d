/*
 * Receives close and page-finished notifications from the ad web views. close logs and posts a
 * tracking event with the web view type, and onPageFinished only logs. AdWebViewClient calls
 * onPageFinished both after a page loads and after a load error.
 */
package com.bravavik.android.nativead;

import android.app.Activity;
import android.webkit.WebView;

import com.bravavik.android.base.util.FoxBaseLogger;
import com.bravavik.android.base.util.xpopup.core.BasePopupView;
import com.bravavik.android.nativead.jsbridgeimpl.interfaces.WebViewCallBack;

/**
 * 功能描述：webview退出事件处理
 */
public class WebViewCallBackImpl implements WebViewCallBack {
    public static final String TAG = "WebViewCallBackImpl";
    public BasePopupView mActivityDialog;
    public BasePopupView mRewardDialog;
    public Ad mAd;
    public Activity mActivity;


    public WebViewCallBackImpl(Ad ad) {
        this.mAd = ad;
        mActivityDialog = ad.getActivityDialog();
        mRewardDialog = ad.getRewardDialog();
        mActivity = ad.getActivity();
    }

    /**
     * Leaves every field null, so close posts its tracking event with a null Ad.
     */
    public WebViewCallBackImpl() {

    }


    /**
     * 关闭请求回调方法
     *
     * @param webViewType webView类型
     */
    @Override
    public void close(int webViewType) {
        FoxBaseLogger.jLog().v("WebViewCallBackImpl,close");

        MaidianUtil.build("close",mAd).set("webViewType",""+webViewType).post();

    }




    /**
     * webView加载完毕之后调用方法
     *
     * @param webView       webView视图对象
     * @param webViewType   webView类型
     */
    @Override
    public void onPageFinished(WebView webView, int webViewType) {
        FoxBaseLogger.jLog().v("WebViewCallBackImpl,onPageFinished");
    }


}
