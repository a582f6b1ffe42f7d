/*
 * Handles events that the H5 page raises through the JS bridge, each tagged with a web view type
 * of 100, 200 or 300. It responds by showing or dismissing the Ad's dialogs, reloading its web
 * views, or opening landing and prize pages. The Ad constructor captures the Ad's dialogs,
 * callback and activity once, and the Activity constructor sets only the activity. The controller
 * constructor sets only the controller, so handlers with an activity check return there, and only
 * modalClose and jump2Land forward to the controller. Handlers that return early post no tracking
 * event.
 */
package com.bravavik.android.nativead;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.bravavik.android.base.util.FoxBaseLogger;
import com.bravavik.android.base.util.FoxBaseResourceUtils;
import com.bravavik.android.base.util.FoxBaseToastUtils;
import com.bravavik.android.base.util.xpopup.core.BasePopupView;
import com.bravavik.android.nativead.jsbridgeimpl.interfaces.H5CallBack;
import com.bravavik.android.nativead.util.AdLogUtils;
import com.bravavik.android.nativead.util.HttpUrlUtil;
import com.bravavik.android.nativead.util.TuiaUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：h5事件处理
 */
public class H5CallBackImpl implements H5CallBack {
    public static final String TAG = "AdCallBackImpl";
    public BasePopupView mActivityDialog;
    public BasePopupView mRewardDialog;
    public Ad mAd;
    public Activity mActivity;
    public AdCallBack mAdCallBack;
    public long mRewardSpace;//激励页最近一次初始化的时间



    public PopupActivityController mController;



    public H5CallBackImpl(Ad ad) {
        this.mAd = ad;
        // The dialogs and activity are read once here, so later replacements on the Ad are not
        // seen through these fields.
        mActivityDialog = ad.getActivityDialog();
        mRewardDialog = ad.getRewardDialog();

        mAdCallBack = ad.getAdCallBack();
        mActivity = ad.getActivity();
    }
    public H5CallBackImpl(Activity activity) {
        this.mActivity = activity;
    }

    public H5CallBackImpl(PopupActivityController controller) {
        this.mController = controller;

    }


    /**
     * 关闭事件
     *
     * @param webViewType
     * @param param
     */
    @Override
    public void modalClose(int webViewType, JSONObject param) {
        // With no Ad but a controller, closing is delegated to the controller and no tracking
        // event is posted.
        if (mAd == null && mController != null) {
            mController.popupClose();
            return;
        }
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }

        // Type 100 blanks the activity web view and clears its history, then dismisses the
        // activity dialog. Types 200 and 300 dismiss the reward dialog. Each case acts only on a
        // dialog that is currently showing.
        switch (webViewType) {
            case 100:

                if (mActivityDialog != null && mActivityDialog.isShow()) {

                    if (mAd != null && mAd.getActivityWebView() != null) {
                        mAd.getActivityWebView().loadUrl("about:blank");
                        mAd.getActivityWebView().clearHistory();
                    }

                    mActivityDialog.dismiss();

                }
                break;
            case 200:
            case 300:

                if (mRewardDialog != null && mRewardDialog.isShow()) {
                    mRewardDialog.dismiss();
                }
                break;
        }

        MaidianUtil.build("modalClose",mAd).set("webViewType",""+webViewType).post();
    }


    /**
     * 展示事件
     *
     * @param webViewType
     * @param param
     */
    @Override
    public void modalShow(int webViewType, JSONObject param) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }


        // Types 100 and 300 both show the reward dialog, not the activity dialog. Type 200 gets
        // tracking only.
        switch (webViewType) {
            case 100:
            case 300:
                if (mRewardDialog != null) {
                    mRewardDialog.show();
                }

                break;
        }

        MaidianUtil.build("modalShow",mAd).set("webViewType",""+webViewType).post();

    }

    /**
     * 页面变化事件
     *
     * @param webViewType
     * @param param
     */
    @Override
    public void changeActivity(int webViewType, JSONObject param) {

        if (mActivity == null || mActivity.isFinishing()) return;


        if (mAd != null && (webViewType == 100 || webViewType == 300)) {
            WebView activityWebView = mAd.getActivityWebView();
            WebView insertWebView = mAd.getInsertWebView();
            try {

                String userType = param.getString("userType");
                String url = mAd.getMoreEngineUrl() + "&userType=" + userType;


                // Each web view loads the new URL, and its client is told to clear history.
                // AdWebViewClient does this when that page finishes, so the back stack starts at
                // the new page.
                if (activityWebView != null) {
                    activityWebView.loadUrl(url);
                    //清除webView的历史记录
                    if (null != mAd.getActivityWebViewClient()) {
                        mAd.getActivityWebViewClient().setNeedClearHistory(true);
                    }
                }
                if (insertWebView != null) {
                    insertWebView.loadUrl(url);
                    //清除webView的历史记录
                    if (null != mAd.getInsertAdWebViewClient()) {
                        mAd.getInsertAdWebViewClient().setNeedClearHistory(true);
                    }
                }


            } catch (Exception e) {
                //解析出现错误，传递默认地址
                e.printStackTrace();

                // A missing userType key or a null param lands here, and the same web views load
                // the base URL without the parameter.
                String url = mAd.getMoreEngineUrl();

                if (activityWebView != null) {
                    activityWebView.loadUrl(url);
                    //清除webView的历史记录
                    if (null != mAd.getActivityWebViewClient()) {
                        mAd.getActivityWebViewClient().setNeedClearHistory(true);
                    }
                }
                if (insertWebView != null) {
                    insertWebView.loadUrl(url);
                    //清除webView的历史记录
                    if (null != mAd.getInsertAdWebViewClient()) {
                        mAd.getInsertAdWebViewClient().setNeedClearHistory(true);
                    }
                }

            }

        }

        MaidianUtil.build("changeActivity",mAd).set("webViewType",""+webViewType).post();
    }


    /**
     * 调用定制事件
     *
     * @param webViewType
     * @param param
     */
    @Override
    public void myPrize(int webViewType, JSONObject param) {
        if (mActivity == null || mActivity.isFinishing()) return;

        // Only type 300 opens a prize page; types 100 and 200 show a toast saying the operation is
        // unsupported.
        switch (webViewType) {
            case 100:
                FoxBaseToastUtils.showShort("弹窗式不支持当前操作");

                break;


            case 200:
                FoxBaseToastUtils.showShort("奖励弹窗不支持当前操作");
                break;
            case 300:

                try {
                    String jumpUrl = param.getString("jumpUrl");

                    if (jumpUrl.startsWith("//")) {
                        jumpUrl = "http:" + param.getString("jumpUrl");
                    } else {
                        jumpUrl = param.getString("jumpUrl");
                    }

                    AdMyPrizeDialog adMyPrizeDialog = mAd != null ? (AdMyPrizeDialog) mAd.getMyPrizeDialog() : null;
                    if (adMyPrizeDialog != null) {
                        adMyPrizeDialog.show();

                        String finalJumpUrl = jumpUrl;
                        // The URL is loaded 100 ms after show(), posted on the dialog's view
                        // queue. With no dialog nothing loads, but tracking still posts.
                        adMyPrizeDialog.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                adMyPrizeDialog.loadUrl(finalJumpUrl);
                            }
                        }, 100);
                    }

                    MaidianUtil.build("myPrize",mAd).set("webViewType",""+webViewType).set("url",""+jumpUrl).post();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    /**
     * 设置激励是否在可领阶段
     *
     * @param show
     */
    @Override
    public void setRewardShow(boolean show) {
        // Both setters forward to the Ad and do nothing when the handler has no Ad.
        if (mAd != null) {
            mAd.setRewadShow(show);
        }

    }


    /**
     * 设置跳转后页面是否在可领阶段
     *
     * @param show
     */
    @Override
    public void setLandPageShow(boolean show) {
        if (mAd != null) {
            mAd.setLandPageShow(show);
        }
    }

    /**
     * 判断是否有免费浏览时长
     *
     * @param webViewType
     * @param param
     */
    @Override
    public void hasNoTimes(int webViewType, JSONObject param) {
        // Returns after the activity check with no further action, as userStartBtn, imgClick and
        // btnClick also do.
        if (mActivity == null || mActivity.isFinishing()) return;
    }


    /**
     * 初始化激励页
     *
     * @param webViewType
     * @param param
     */
    @Override
    public void initRewardWebView(int webViewType, JSONObject param) {
        if (mActivity == null || mActivity.isFinishing()) return;
        // Types 100 and 300 fill the fox_web_reward.html asset template with param and load it
        // into the reward web view. The activity host is used as the base URL, so the page's
        // relative links resolve against that host.
        if (webViewType == 100 || webViewType == 300) {
            mRewardSpace = System.currentTimeMillis();
            String readAssets2String = FoxBaseResourceUtils.readAssets2String("fox_web_reward.html", "utf-8");
            try {
                String replaceRewardHtml = TuiaUtil.replaceRewardHtml(readAssets2String, param);
                AdLogUtils.vTag(TAG, replaceRewardHtml);


                mAd.getRewardWebView().loadDataWithBaseURL(mAd.getActivityHost(), replaceRewardHtml, "text/HTML", "UTF-8", null);

                // Marks the reward dialog ready to show and hides its back icon.
                if (mRewardDialog instanceof AdRewardDialog) {
                    ((AdRewardDialog) mRewardDialog).setPrepareShow(true);
                    if (((AdRewardDialog) mRewardDialog).getBack() != null) {
                        ((AdRewardDialog) mRewardDialog).getBack().setVisibility(View.GONE);
                    }
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Posted for every type that gets past the activity check, including types that prepared
        // nothing and template failures.
        MaidianUtil.build("initRewardWebView",mAd).set("webViewType",""+webViewType).post();
    }

    /**
     * 跳转到落地页
     *
     * @param webViewType
     * @param param
     */
    @Override
    public void jump2Land(int webViewType, JSONObject param) {
        // Controller path: the URL is normalized the same way as below and handed to the
        // controller. A missing jumpUrl key is printed and nothing else happens.
        if (mAd == null && mController != null) {
            try {
                String jumpUrl = "";
                if (param.getString("jumpUrl").startsWith("//")) {
                    jumpUrl = "http:" + param.getString("jumpUrl");
                } else {
                    jumpUrl = param.getString("jumpUrl");
                }
                FoxBaseLogger.jLog().v("land page url:" + jumpUrl);
                mController.jump2Land(jumpUrl);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return;
        }
        if (mActivity == null || mActivity.isFinishing()) return;

        // Type 100 opens the prize dialog on the normalized URL, and type 200 either downloads or
        // loads in the reward web view. Type 300 does nothing, not even tracking.
        switch (webViewType) {
            case 100:
                try {
                    String jumpUrl = param.getString("jumpUrl");


                    if (param.getString("jumpUrl").startsWith("//")) {
                        jumpUrl = "http:" + param.getString("jumpUrl");
                    } else {
                        jumpUrl = param.getString("jumpUrl");
                    }


                    AdLogUtils.vTag(TAG, jumpUrl);
                    AdMyPrizeDialog adMyPrizeDialog = (AdMyPrizeDialog) mAd.getMyPrizeDialog();
                    if (adMyPrizeDialog != null) {
                        adMyPrizeDialog.show();

                        String finalJumpUrl = jumpUrl;
                        adMyPrizeDialog.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                adMyPrizeDialog.loadUrl(finalJumpUrl);
                            }
                        }, 100);
                    }

                    MaidianUtil.build("jump2Land",mAd).set("webViewType",""+webViewType).set("url",""+jumpUrl).post();

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case 200:
                try {
                    String jumpUrl = param.getString("jumpUrl");
                    AdLogUtils.vTag(TAG, jumpUrl);
                    // Type 200 URLs are not normalized. A URL recognised as a download is passed
                    // through HttpUrlUtil.getApkUrl and installed under the Ad's slot id, or an
                    // empty id when there is no Ad.
                    if (HttpUrlUtil.checkURLIsDownload(jumpUrl)) {
                        TuiaUtil.downloadAndInstall(mActivity, mAd != null ? mAd.getSlotId() : "", HttpUrlUtil.getApkUrl(jumpUrl));
                    } else {
                        // Other URLs load in the reward web view, but only when the Ad has a
                        // reward dialog.
                        if (mAd != null && mAd.getRewardDialog() != null) {
                            mAd.getRewardWebView().loadUrl(jumpUrl);
                        }
                    }

                    MaidianUtil.build("jump2Land",mAd).set("webViewType",""+webViewType).set("url",""+jumpUrl).post();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }


    }


    /**
     * 新用户登录事件
     *
     * @param webViewType
     * @param param
     */
    @Override
    public void userStartBtn(int webViewType, JSONObject param) {
        if (mActivity == null || mActivity.isFinishing()) return;
    }

    /**
     * 图片点击事件
     *
     * @param webViewType
     * @param param
     */
    @Override
    public void imgClick(int webViewType, JSONObject param) {
        if (mActivity == null || mActivity.isFinishing()) return;
    }

    /**
     * 按钮点击事件
     *
     * @param webViewType
     * @param param
     */
    @Override
    public void btnClick(int webViewType, JSONObject param) {
        if (mActivity == null || mActivity.isFinishing()) return;
    }
}
