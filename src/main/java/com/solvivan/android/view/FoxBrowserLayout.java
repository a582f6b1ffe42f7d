/*
 * Hosts an in-app browser as a vertical LinearLayout that stacks a controller bar (back, title,
 * close), a thin progress bar and a FoxSdkWebView that fills the remaining height, and links page
 * JavaScript to the host through the TAHandler bridge. Each constructor calls init, which builds
 * those three children in that order, so their stacking is fixed. Page callbacks keep mLoadUrl,
 * the title text and the bar's visibility current, and every intercepted URL passes through
 * dealPackageName, which may replace mFoxPackageBaen later from a network reply. Bridge calls
 * store strings and flags (mData, mH5VideoData, closeMessage, interceptList, needClose) that
 * dialogs, getters and the close logic read later. destroy releases the web view, after which only
 * the null-checked methods still work.
 */
package com.solvivan.android.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.liulishuo.okdownload.DownloadTask;
import com.solvivan.android.base.data.FoxBaseSDKConfigBean;
import com.solvivan.android.base.okgo.OkGo;
import com.solvivan.android.base.okgo.callback.StringCallback;
import com.solvivan.android.base.okgo.model.Response;
import com.solvivan.android.base.util.FoxBaseCommonUtils;
import com.solvivan.android.base.util.FoxBaseGsonUtil;
import com.solvivan.android.base.util.FoxBaseSPUtils;
import com.solvivan.android.base.util.FoxBaseUtils;
import com.solvivan.android.view.imageloader.FoxWebImageView;
import com.solvivan.android.view.video.bean.FoxPackageBaen;
import com.solvivan.android.view.video.utils.FoxGsonUtil;
import com.solvivan.android.view.video.utils.FoxSdkWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @Description view封装，widget 的 LinearLayout 布局
 */
public class FoxBrowserLayout extends LinearLayout {
    public static final int TYPE = 157;
    public static final int SUB_TYPE_DOWNLOAD = 0;
    public static final int SUB_TYPE_INSTALL = 1;
    public DownloadTask specialTask,commonTask;

    /**
     * Set once in init. The bridge methods close and toNewWebView cast it straight to Activity, so
     * those paths need an Activity context.
     */
    private Context mContext = null;

    /**
     * Stays null if initControlBar fails before initWebView runs, and is set back to null by
     * destroy; most public methods check for this.
     */
    private FoxSdkWebView mWebView = null;//我们需要使用View作为容器，并且将WebView增加进来


    private String mLoadUrl;
    private String mTitle;

    /**
     * Filled by the sentMessage bridge call and passed to every dialog that toNewWebView opens.
     */
    private String mH5VideoData;//视频回调
    /**
     * Raw string from the reward bridge call, exposed unchanged through getData.
     */
    private String mData;//任务列表回调
    /**
     * Set by a dialog's message listener, then sent to the page once through videoClose on dismiss
     * and reset to an empty string.
     */
    private String closeMessage;//关闭回调

    private View mBrowserControllerView;
    private TextView mTextView = null;
    private ImageButton mGoBackBtn = null;
    private ImageButton mCloseBtn = null;
    /**
     * Progress bar height, applied with COMPLEX_UNIT_PX, so it stays 5 raw pixels on every screen
     * density.
     */
    private int mBarHeight = 5;
    private ProgressBar mProgressBar = null;//加载进度条

    private RelativeLayout mReClose;


    private View.OnClickListener mClickListener;


    /**
     * Set only by the closeBack bridge call and never cleared here; once true, close steps back
     * through history before finishing the page.
     */
    private boolean needClose = false;


    private String mSlotId;
    /**
     * Starts as an empty bean. dealPackageName may replace it or set it to null, and
     * showJFToWechatDialog checks for null before using it.
     */
    private FoxPackageBaen mFoxPackageBaen = new FoxPackageBaen();

    private boolean isShowDownloadBar = true;
    private WebDownloadListener downloadListener;

    private TextView mTvTitle, mTvDesc, mTvOpen;
    private FoxWebImageView ivDownload;

    private String mDownloadUrl;

    /**
     * Holds the orderId query value from the last redirect URL seen by dealPackageName, unless a
     * caller sets it.
     */
    public String mTuiaId;

    /**
     * Null until newsToNewWebView runs. Holds substrings that popup-window URLs are matched
     * against.
     */
    private List<String> interceptList;


    public FoxBrowserLayout(Context context) {
        super(context);
        init(context);
    }

    public FoxBrowserLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FoxBrowserLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public String getLoadUrl() {
        return mLoadUrl;
    }

    public String getSlotId() {
        return mSlotId;
    }

    public void setSlotId(String slotId) {
        mSlotId = slotId;
    }

    public String getData() {
        return mData;
    }

    public String getTuiaId() {
        return mTuiaId;
    }

    public void setmTuiaId(String tuiaId) {
        mTuiaId = tuiaId;
    }

    public FoxPackageBaen getPackageBaen() {
        return mFoxPackageBaen;
    }

    public void setPackageBaen(FoxPackageBaen packageBaen) {
        mFoxPackageBaen = packageBaen;
    }

    public boolean isShowDownloadBar() {
        return isShowDownloadBar;
    }

    public void setShowDownloadBar(boolean showDownloadBar) {
        isShowDownloadBar = showDownloadBar;
    }

    public String getDownloadUrl() {
        return mDownloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        mDownloadUrl = downloadUrl;
    }

    public void setOnBackClickListener(View.OnClickListener listener) {
        mClickListener = listener;
    }

    /**
     * Shared by all three constructors, so every instance gets the same vertical child layout.
     */
    private void init(Context context) {
        this.mContext = context;
        // 设置布局和初始化
        setOrientation(LinearLayout.VERTICAL);
        initControlBar(context);

    }

    /**
     * Calls the page's global touchEventResult function with the integer as its argument; nothing
     * happens once the web view is gone.
     */
    public void setTouchEventResult(int result) {
        if (mWebView != null) {
            mWebView.loadUrl("javascript:touchEventResult(" + result + ")");
        }
    }


    //初始化自定义浏览器返回键控制栏
    private void initControlBar(Context context) {
        try {
            // Inflated with no parent so that addView below can give it full width and
            // wrap-content height.
            mBrowserControllerView = View.inflate(context, R.layout.fox_browser_controller, null);
            mGoBackBtn = (ImageButton) mBrowserControllerView.findViewById(R.id.browser_controller_back);
            mCloseBtn = (ImageButton) mBrowserControllerView.findViewById(R.id.browser_controller_close);
            mTextView = (TextView) mBrowserControllerView.findViewById(R.id.browser_controller_title);
            mGoBackBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Back first walks the web view's history, and only passes the click to the
                    // host's listener when there is nothing to go back to.
                    if (canGoBack()) {
                        goBack();
                    } else if (mClickListener != null) {//如果不可以回退
                        mClickListener.onClick(v);
                    }
                }
            });
            if (mCloseBtn != null) {
                // Reads the saved SDK config string from preferences; the close button is shown
                // only when it parses into a bean whose isSupportClose is true, and it stays
                // hidden otherwise.
                FoxBaseSDKConfigBean.DataBean bean = FoxBaseGsonUtil.GsonToBean(FoxBaseSPUtils.getInstance().getString("tuia_sdk_config", ""), FoxBaseSDKConfigBean.DataBean.class);
                if (bean != null && bean.isSupportClose()) {
                    mCloseBtn.setVisibility(VISIBLE);
                } else {
                    mCloseBtn.setVisibility(GONE);
                }
                mCloseBtn.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        // The close button only ends the page when hosted by a FoxActivity; in any
                        // other context the click does nothing.
                        if (mContext != null) {
                            if (mContext instanceof FoxActivity) {
                                ((FoxActivity) mContext).finishPage();
                            }
                        }
                    }
                });
            }

            addView(mBrowserControllerView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);// 添加到父View


            mProgressBar = (ProgressBar) View.inflate(context, R.layout.fox_progress_horizontal, null);
            // Maximum of 100 matches the 0 to 100 range that onProgressChanged reports.
            mProgressBar.setMax(100);//设置进度条最大值100
            mProgressBar.setProgress(0);
            addView(mProgressBar, LayoutParams.MATCH_PARENT, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, mBarHeight, getResources().getDisplayMetrics()));//添加到父View


            // The web view is added last so it sits under the controller bar and the progress bar.
            initWebView(context);

        } catch (Exception e) {
            // Any failure here leaves a partial layout, possibly with mWebView null, which the
            // null checks elsewhere tolerate.
            e.printStackTrace();
        }
    }

    private void initWebView(Context context) {

        mWebView = new FoxSdkWebView(context);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        }

        //启用javascript
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Makes TAHandler's annotated methods callable from page script as the global TAHandler.
        // WebView runs these calls off the main thread, which is why close and toNewWebView post
        // their UI work with runOnUiThread.
        mWebView.addJavascriptInterface(new TAHandler(), "TAHandler");
        //设置滚动条样式
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        //编码，万一乱码问题解决
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        //不使用缓存
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        //关闭内置缩放控件
        mWebView.getSettings().setBuiltInZoomControls(false);
        //支持新窗口
        mWebView.getSettings().setSupportMultipleWindows(true);

        mWebView.getSettings().setUseWideViewPort(true);

        mWebView.getSettings().setLoadWithOverviewMode(true);

        mWebView.getSettings().setSupportZoom(false);//不支持放大缩小

        // Appends a fixed marker to the app's user agent so pages can tell requests come from this
        // view.
        mWebView.getSettings().setUserAgentString(FoxBaseCommonUtils.getUserAgent() + ";adsdk881");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //关闭安全浏览
            mWebView.getSettings().setSafeBrowsingEnabled(false);
        }

        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);

        //启用localStorage
        mWebView.getSettings().setDomStorageEnabled(true);

        // Fixing text zoom at 100 keeps page text from scaling with the system font-size setting.
        mWebView.getSettings().setTextZoom(100);

        mWebView.getSettings().setLoadsImagesAutomatically(true);//自动加载图片

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            //支持自动播放,不用任何交互就播放视频
            mWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }

        // Downloads the page starts are passed only as a URL to the WebDownloadListener; the other
        // fields are dropped, and with no listener set the download is ignored.
        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                dealNewDownload(url);

            }
        });

        // Height 0 with weight 1 lets the web view take all height left after the bar and the
        // progress bar.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f);

        addView(mWebView, layoutParams);// 添加到父View


        // Because multiple windows are enabled, window-opening requests reach onCreateWindow
        // instead of replacing the current page.
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // The popup WebView is returned to the engine through the transport but never
                // added to the layout. Its client only checks each URL against interceptList: a
                // URL containing any entry, for example "video" inside ".../video/1", opens a
                // FoxWebViewDialog in state 0. Every URL returns true, so the popup itself never
                // loads anything.
                WebView newWebView = new WebView(getContext());
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();
                newWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        try {
                            if (interceptList != null && !TextUtils.isEmpty(url)) {
                                for (String interceptUrl : interceptList) {
                                    if (url.contains(interceptUrl)) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("url", url);

                                        FoxWebViewDialog webViewDialog = FoxWebViewDialog.newInstance(bundle);
                                        String tag = FoxWebViewDialog.class.getSimpleName();
                                        webViewDialog.needShowAnimation(true);
                                        webViewDialog.setDialogState(0);
                                        // The FragmentActivity cast sits inside the try, so with
                                        // any other host the error is caught and nothing is shown.
                                        webViewDialog.showAllowingStateLoss(((FragmentActivity) mContext).getSupportFragmentManager(), tag);
                                        return true;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return true;
                    }
                });

                return true;
            }

            @Nullable
            @Override
            public Bitmap getDefaultVideoPoster() {
                Bitmap bitmap = null;
                try {
                    // Supplies the app's video_poster drawable as the video placeholder; on
                    // failure null is returned and the WebView picks its own.
                    bitmap = BitmapFactory.decodeResource(FoxBaseUtils.getApp().getResources(), R.drawable.video_poster);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return bitmap;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {// 载入进度改变而触发
                super.onProgressChanged(view, newProgress);

                try {
                    if (mProgressBar != null) {
                        // At exactly 100 the bar hides; any lower value shows it again and sets
                        // the value, so a new load brings it back.
                        if (newProgress == 100) {
                            mProgressBar.setVisibility(GONE);//加载完毕进度条消失
                        } else {
                            mProgressBar.setVisibility(VISIBLE);//开始加载时进度条可见
                            mProgressBar.setProgress(newProgress);//设置进度值
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Updated on both start and finish so getLoadUrl tracks the current page through
                // redirects.
                mLoadUrl = url;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);// 页面加载完成
                try {
                    mLoadUrl = url;
                    if (mWebView != null) {
                        mTitle = mWebView.getTitle();
                        if (!TextUtils.isEmpty(mTitle)) {
                            // Titles of 9 or more characters become their first 7 plus "...", so
                            // "Welcome Home" (12) shows "Welcome..."; an 8-character title is
                            // shown in full, and an empty title leaves the old text in place.
                            if (mTitle.length() >= 9) {//如果标题太长则取其前部分
                                if (mTextView != null) {
                                    mTextView.setText(mTitle.substring(0, 7) + "...");
                                }
                            } else {
                                if (mTextView != null) {
                                    mTextView.setText(mTitle);//将应用的标题设置在状态栏中
                                }
                            }
                        }
                    }

                    // The controller bar is hidden only for URLs containing magicVideoSDK and
                    // shown for every other page, including when the URL is empty.
                    if (TextUtils.isEmpty(mLoadUrl) || !mLoadUrl.contains("magicVideoSDK")) {//不是我们自己生成的视频视频广告落地页
                        showBrowserController();
                    } else {
                        hideBrowserController();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                boolean ret;
                try {
                    //解析下载包
                    dealPackageName(url);
                    if (url == null) {
                        ret = false;
                    } else if (super.shouldOverrideUrlLoading(webView, url)) {
                        ret = true;
                    } else if (url.startsWith("http:") || url.startsWith("https:")) {
                        // Below Android O, http and https links are loaded by hand into mWebView
                        // and reported handled; from O on, false lets the WebView load them
                        // itself.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                            if (mWebView != null)
                                mWebView.loadUrl(url);
                            ret = true;
                        } else
                            ret = false;
                    } else {
                        // Any other scheme is parsed as a Uri and handed to
                        // FoxBaseCommonUtils.startActivity with the application context, and the
                        // load is reported handled.
                        Uri uri = Uri.parse(url);
                        FoxBaseCommonUtils.startActivity(FoxBaseUtils.getApp(), uri);
                        ret = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // When an exception occurs the load is reported handled, so the WebView drops
                    // it.
                    ret = true;
                }
                return ret;
            }//覆写shouldOverrideUrlLoading实现内部显示网页

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Every SSL error cancels the load, so pages with certificate errors never
                // display.
                handler.cancel();
            }
        });
    }

    /**
     * Two URL shapes are recognized. One fixed test page fills the bean with demo name, package
     * and style control 1 at once. A redirect URL stores its orderId in mTuiaId and requests
     * package info for that id. The reply arrives later and sets mFoxPackageBaen to the parsed
     * bean, or to null on an empty body, a parse failure or an error, so a JF dialog shown before
     * the reply still sees the old value.
     */
    private void dealPackageName(String url) {
        if (!FoxBaseCommonUtils.isEmpty(url)) {
            if (url.contains("https://pages.adplatform.example/render?id=NjExMA")) {
                mFoxPackageBaen.setApplicationName("test.apk");
                mFoxPackageBaen.setPackageName("com.solvivan.android.demo");
                mFoxPackageBaen.setStyleControl(1);
            } else if (url.contains("/activity/redirect")) {
                mTuiaId = FoxBaseCommonUtils.getValueByName(url, "orderId");
                OkGo.<String>get("https://api.adplatform.example/advert/sdk/getSdkMsg?orderId=" + mTuiaId).execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            if (response != null && !FoxBaseCommonUtils.isEmpty(response.body())) {
                                FoxPackageBaen packageBaen = FoxGsonUtil.GsonToBean(response.body(), FoxPackageBaen.class);
                                if (packageBaen != null) {
                                    mFoxPackageBaen = packageBaen;
                                } else {
                                    mFoxPackageBaen = null;
                                }

                            } else {
                                mFoxPackageBaen = null;
                            }
                        } catch (Exception e) {
                            mFoxPackageBaen = null;
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        mFoxPackageBaen = null;
                    }
                });
            }
        }
    }

    /**
     * Unlike the other navigation methods this has no null check, so it must be called after
     * construction and before destroy.
     */
    public void loadUrl(String url) {
        mWebView.loadUrl(url);
    }//WebView 加载 url

    public boolean canGoBack() {
        return mWebView != null ? mWebView.canGoBack() : false;
    }//能否回退

    public boolean canGoForward() {
        return mWebView != null ? mWebView.canGoForward() : false;
    }//能否向前

    public void goBack() {
        if (mWebView != null) {
            mWebView.goBack();// 后退
        }
    }

    public void goForward() {
        if (mWebView != null) {
            mWebView.goForward();// 前进
        }
    }

    public WebView getWebView() {
        // Returns null after destroy or when setup failed.
        return mWebView != null ? mWebView : null;
    } // 返回mWebView

    public void hideBrowserController() {
        if (mBrowserControllerView != null) {
            mBrowserControllerView.setVisibility(GONE);
        }
    }

    public void showBrowserController() {
        if (mBrowserControllerView != null) {
            mBrowserControllerView.setVisibility(VISIBLE);
        }
    }

    public void setWebDownloadListener(WebDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    /**
     * Fed by the web view's DownloadListener; without a listener the URL is dropped.
     */
    private void dealNewDownload(String url) {
        if (downloadListener != null) {
            downloadListener.download(url);
        }
    }


    /**
     * Shows the JF dialog only when a package bean exists, the A/B test type is not "b", and
     * configType is empty or "2". The bundle carries the bean with the slot id, current URL and
     * mTuiaId. The dialog appears only for a FragmentActivity host, and any error while showing it
     * is swallowed.
     */
    private void showJFToWechatDialog() {

        if (mFoxPackageBaen != null && !FoxBaseCommonUtils.getABTestType().equals("b") && (FoxBaseCommonUtils.isEmpty(mFoxPackageBaen.getConfigType()) || mFoxPackageBaen.getConfigType().equals("2"))) {

            Bundle args = new Bundle();
            args.putSerializable("dialog_info_data", mFoxPackageBaen);
            args.putString("jf_slot_id", getSlotId());
            args.putString("jf_url", getLoadUrl());
            args.putString("jf_tuiaid", getTuiaId());
            try {
                FoxJFDialog jfDialog = FoxJFDialog.newInstance(args);
                String tag = FoxJFDialog.class.getSimpleName();
                if (mContext instanceof FragmentActivity)
                    jfDialog.showAllowingStateLoss(((FragmentActivity) mContext).getSupportFragmentManager(), tag);
            } catch (Exception e) {
            }

        }
    }

    /**
     * Receives only the URL of downloads the page starts.
     */
    public interface WebDownloadListener {
        void download(String url);
    }

    /**
     * Each method is invoked from page script on a WebView background thread; state written here,
     * such as needClose or interceptList, is read later by callbacks on the UI thread.
     */
    public class TAHandler {


        @JavascriptInterface
        //任务列表回调
        public void reward(String s) {
            mData = s;

        }

        @JavascriptInterface
        public void close() { //监听关闭事件
            // On the UI thread: after closeBack with history available it goes back one page;
            // otherwise a FoxActivity that is not already finishing ends through finishPage, and
            // any other Activity calls finish.
            if (mContext != null) {
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (needClose && mWebView != null && mWebView.canGoBack()) {
                            mWebView.goBack();
                        } else if (mContext instanceof FoxActivity && !((FoxActivity) mContext).isFinishing()) {
                            ((FoxActivity) mContext).finishPage();
                        } else {
                            ((Activity) mContext).finish();
                        }
                    }
                });
            }
        }

        @JavascriptInterface
        public void pageTouchEvent(int type) {

            // The touch type reaches the host only when it is a FoxActivity.
            if (mContext instanceof FoxActivity) {
                ((FoxActivity) mContext).pageTouchEvent(type);
            }

        }

        @JavascriptInterface
        public void getAppInfo(String ad) { //h5广告下载
            // Passes the raw ad string to the PopLayerDownloadManage instance obtained for this
            // context, web view and slot id.
            PopLayerDownloadManage.getInstance(mContext,mWebView,mSlotId).getAppInfo(ad);
        }

        @JavascriptInterface
        public void sentMessage(String s) {//视频广告回调
            mH5VideoData = s;
        }


        @JavascriptInterface
        public void dealH5Download(String url) {//h5广告下载
            PopLayerDownloadManage.getInstance(mContext,mWebView,mSlotId).dealCommonDownload(url);
        }

        @JavascriptInterface
        public void toOpenApp() {//h5广告下载
            // Both toOpenApp and toInstallApp start a common download of PopLayerDownloadManage's
            // stored download URL, not this layout's mDownloadUrl.
            PopLayerDownloadManage.getInstance(mContext,mWebView,mSlotId).dealCommonDownload(PopLayerDownloadManage.getDownloadUrl());
        }

        @JavascriptInterface
        public void toInstallApp() {//h5广告下载
            PopLayerDownloadManage.getInstance(mContext,mWebView,mSlotId).dealCommonDownload(PopLayerDownloadManage.getDownloadUrl());
        }


        @JavascriptInterface
        public void TAHandlerShowJFDialog(String data) {
            // The data argument is ignored; the dialog is built from this layout's own fields.
            showJFToWechatDialog();
        }


        @JavascriptInterface
        public void toNewWebView(final String url, final int state) {

            // Empty URLs are ignored. The dialog gets the URL, the last video data and the
            // requested state. When it closes, any message it sent is passed to the page's
            // videoClose function and then cleared, so each message goes out once. The message is
            // placed into the script as written, so it must already be a valid script value such
            // as a number or a quoted string.
            if (!TextUtils.isEmpty(url)) {
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", url);

                            FoxWebViewDialog webViewDialog = FoxWebViewDialog.newInstance(bundle);
                            String tag = FoxWebViewDialog.class.getSimpleName();
                            webViewDialog.setH5Data(mH5VideoData);
                            webViewDialog.needShowAnimation(true);
                            webViewDialog.setDialogState(state);
                            webViewDialog.showAllowingStateLoss(((FragmentActivity) mContext).getSupportFragmentManager(), tag);
                            webViewDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                    if (dialogInterface != null && !TextUtils.isEmpty(closeMessage)) {
                                        mWebView.loadUrl("javascript:videoClose(" + closeMessage + ")");
                                        closeMessage = "";
                                    }
                                }
                            }).setOnMessageListener(new FoxWebViewDialog.OnDialogMessage() {
                                @Override
                                public void closeMessage(String message) {
                                    closeMessage = message;
                                }
                            });

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

            }

        }

        @JavascriptInterface
        public void closeBack() {//关闭时优先回退
            // After this, the close bridge call prefers going back over ending the page.
            needClose = true;
        }

        @JavascriptInterface
        public void newsToNewWebView(String data) {
            try {

                // The list is reset first, so empty data leaves an empty list and no popup URL is
                // intercepted. Otherwise it is split on semicolons: "news;video" becomes ["news",
                // "video"]. The list from Arrays.asList is fixed size, so entries can't be added
                // later.
                interceptList = new ArrayList<>();
                if (!TextUtils.isEmpty(data)) {
                    String[] datas = data.split(";");
                    //将数组转化为list
                    interceptList = Arrays.asList(datas);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Loads blank content and clears history before detaching and destroying the web view, then
     * nulls it and calls PopLayerDownloadManage.destroy. A second call does nothing, because
     * mWebView is already null.
     */
    public void destroy() {
        if (mWebView != null) {
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
            PopLayerDownloadManage.destroy();
        }
    }
}
