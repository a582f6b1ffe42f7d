/*
 * Shows a full-screen dialog fragment whose WebView loads the URL passed in its arguments under
 * KEY_URL and exposes a JavaScript bridge, TAHandler, to the page. Through the bridge the page can
 * start an APK download, send GET or POST report requests, open further dialogs of this class, or
 * close this one. Most bridge actions run only while the host of pageUrl matches the host of mUrl.
 * A download first tries to launch an installed app, then to open an already renamed APK, and only
 * then enqueues a download task. That task's listener pushes percent progress to the page and
 * opens the finished file, while a package broadcast receiver, registered in onCreateView and
 * unregistered in onDestroy, calls the page's openApp() when the awaited package is added.
 */
package com.solvivan.android.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;
import com.solvivan.android.base.okgo.OkGo;
import com.solvivan.android.base.okgo.callback.StringCallback;
import com.solvivan.android.base.okgo.model.Response;
import com.solvivan.android.base.okgo.request.GetRequest;
import com.solvivan.android.base.okgo.request.PostRequest;
import com.solvivan.android.base.util.FoxBaseAppUtil;
import com.solvivan.android.base.util.FoxBaseCommonUtils;
import com.solvivan.android.base.util.FoxBaseDownloadUtils;
import com.solvivan.android.base.util.FoxBaseEncryptUtils;
import com.solvivan.android.base.util.FoxBaseFileUtils;
import com.solvivan.android.base.util.FoxBaseToastUtils;
import com.solvivan.android.base.util.FoxBaseUtils;
import com.solvivan.android.view.imageloader.FoxGifView;
import com.solvivan.android.view.video.bean.NewDownloadBean;
import com.solvivan.android.view.video.utils.FoxGsonUtil;
import com.solvivan.android.view.video.utils.FoxSdkWebView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Instances come from newInstance and are shown with showAllowingStateLoss. setDialogState and
 * needShowAnimation must be called before the view is created, because onCreateView, initWebView
 * and initView read them only once.
 */
public class FoxWebViewDialog extends DialogFragment {

    /**
     * Assigned in onCreateView. Listeners and bridge callbacks that can run later still null-check
     * it before calling JavaScript.
     */
    private FoxSdkWebView mWebView;
    /**
     * The loading gif that dialogState selects. Together with backgroundView and loadingText, it
     * fades out once the page reports full progress.
     */
    private FoxGifView foxGifView;
    private ImageView backgroundView;
    private ImageView backBtn;
    private RelativeLayout errorRelativeLayout;
    private LinearLayout topLinearLayout;
    private ImageButton topBackBtn;
    private TextView mTextView;
    private TextView loadingText;
    /**
     * Read from the arguments in initView. Its host is the reference that isOpenedHost compares
     * every later page against.
     */
    private String mUrl;
    // the page now loading or shown; TAHandler's work is done only for pages of mUrl's host
    private volatile String pageUrl;
    /**
     * Set to true only by the page through videoStart. While true, a back press with no history
     * left calls the page's setGoBackCb() instead of letting the dialog close.
     */
    private boolean needBackData = false;
    //true----->需要下载商店返回下载进度
    private boolean needDownloadProgress = false;
    public static final String KEY_URL = "url";
    /**
     * The task most recently built by dealDownload. taskEnd also cancels it when a download ends
     * in error.
     */
    public DownloadTask commonTask;
    /**
     * The MD5 of this URL names the file in the "tm" folder: "<md5>.apk" while downloading and
     * "<md5>tm.apk" after the rename. toInstallApp and taskEnd rebuild these names from this
     * field, so a new downloadState call changes which file they look for.
     */
    private String downloadUrl;
    /**
     * When non-empty, it enables the onResume check and lets the install receiver match the added
     * package. taskEnd fills it from the archive when the bridge gave none.
     */
    private String packageName;
    /**
     * False for a dialog opened by outside code, which then gets the FragmentAnimation window
     * style and a visible backBtn. Dialogs opened from a page inside this class set it to true.
     */
    private boolean needShowAnimation = false;
    /**
     * Dialog状态
     * 0:普通模式
     * 1:沉浸式阅读
     */
    private int dialogState;
    /**
     * Sent as the single quoted argument of the page's getMessage() once the page reaches full
     * progress.
     */
    private String h5Data;
    /**
     * Receives the page's message from closeWebView, but only while the page's host matches mUrl's
     * host.
     */
    private OnDialogMessage onDialogMessage;

    private DialogInterface.OnDismissListener onDismissListener;

    // 由 JS 设置的拦截列表
    private List<String> interceptList = new ArrayList<>();

    /**
     * 设置 Dialog 状态
     */
    public void setDialogState(int dialogState) {
        // Takes effect only if called before the view is built.
        this.dialogState = dialogState;
    }

    /**
     * Must also be set before the view is built, because initView reads it while setting up the
     * window.
     */
    public void needShowAnimation(boolean needShowAnimation) {
        this.needShowAnimation = needShowAnimation;
    }

    /**
     * Returns this so the setters can be chained. onDismiss forwards to this listener after the
     * fragment's own dismiss handling.
     */
    public FoxWebViewDialog setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    /**
     * Callback through which closeWebView hands the page's message to the code that opened the
     * dialog.
     */
    public interface OnDialogMessage {
        void closeMessage(String message);
    }

    public FoxWebViewDialog setOnMessageListener(OnDialogMessage onDialogMessage) {
        this.onDialogMessage = onDialogMessage;
        return this;
    }

    /**
     * The bundle should carry the page address under KEY_URL. Without it, initView loads nothing.
     */
    public static FoxWebViewDialog newInstance(Bundle bundle) {
        FoxWebViewDialog dialog = new FoxWebViewDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate because DialogFragment applies the style when it builds the dialog,
        // which happens later.
        setStyle(STYLE_NO_TITLE, R.style.FoxDialogFragmentStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only once the dialog has been created, so the full-screen size is
        // applied here rather than earlier.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            }
        }
    }

    /**
     * Null or empty input is ignored, so any previously stored value stays.
     */
    public void setH5Data(String h5Data) {
        if (!TextUtils.isEmpty(h5Data)) {
            this.h5Data = h5Data;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(initRootView(), container, false);
        mWebView = view.findViewById(R.id.fox_webView);
        //倒着摆的，重要注意
        FoxGifView gifView = view.findViewById(dialogState == 0 ? R.id.fox_image_main_gif_center : R.id.fox_image_main_gif);

        // With dialogState 0, the center gif becomes foxGifView and the other gif is hidden; any
        // other state swaps the two roles.
        FoxGifView gifViewOne = view.findViewById(dialogState == 0 ? R.id.fox_image_main_gif : R.id.fox_image_main_gif_center);
        gifViewOne.setVisibility(View.GONE);

        backgroundView = view.findViewById(R.id.fox_iv_background);
        backBtn = view.findViewById(R.id.iv_back);
        errorRelativeLayout = view.findViewById(R.id.fox_errorPage);
        topBackBtn = view.findViewById(R.id.browser_controller_back);
        loadingText = view.findViewById(R.id.fox_image_main_gif_center_text);
        topLinearLayout = view.findViewById(R.id.top);
        mTextView = view.findViewById(R.id.browser_controller_title);

        foxGifView = gifView;

        // The title bar with back, title and close controls is shown only in state 0.
        topLinearLayout.setVisibility(dialogState == 0 ? View.VISIBLE : View.GONE);

        // Dismissing with state loss allowed still works after the activity has saved its state.
        view.findViewById(R.id.browser_controller_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        // initWebView must run before initView, which loads mUrl and so needs the clients already
        // set. getDialog() is already non-null here because DialogFragment builds the dialog
        // before inflating the view.
        initWebView();
        initView();
        setInstallBroadcastReceiver();
        return view;
    }

    @Override
    public void onResume() {
        // When the user returns, for example from the installer, an installed app only triggers
        // the page's openApp(). Otherwise a finished APK only triggers installApp(). Neither case
        // launches anything, because both calls pass false.
        super.onResume();
        // 返回页面时检查应用是否已安装或安装包是否已下载
        if (!TextUtils.isEmpty(packageName) && !toOpenApp(false, packageName)) {
            toInstallApp(false, packageName);
        }
    }

    private int initRootView() {
        return R.layout.fox_dialog_webview;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // The page reaches the bridge as the global object TAHandler, and its methods run only
        // with JavaScript enabled.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.addJavascriptInterface(new TAHandler(), "TAHandler");
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);//滚动条样式
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); //不使用缓存
        mWebView.getSettings().setBuiltInZoomControls(false);  // 不显示缩放工具
        // With multiple windows supported, window.open and target-blank links go through
        // onCreateWindow below instead of replacing the current page.
        mWebView.getSettings().setSupportMultipleWindows(true);
        //自适应屏幕
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setSupportZoom(false);

        // Appends a fixed marker to the shared user agent so that pages can recognise this
        // container.
        mWebView.getSettings().setUserAgentString(FoxBaseCommonUtils.getUserAgent() + ";duiba882");

        // The safe-browsing setting exists only from API 26, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mWebView.getSettings().setSafeBrowsingEnabled(false);
        }

        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);

        mWebView.getSettings().setDomStorageEnabled(true);

        // A text zoom of 100 keeps page font sizes independent of the system font scale.
        mWebView.getSettings().setTextZoom(100);
        mWebView.getSettings().setLoadsImagesAutomatically(true); //支持自动加载图片

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Lets pages start media without a tap.
            mWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // This second WebView is never added to any layout. It exists only to capture the
                // first URL the new window navigates to, and sending resultMsg hands it to the
                // opener.
                WebView newWebView = new WebView(getContext());
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();
                newWebView.setWebViewClient(new WebViewClient() {

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        try {
                            // a page of another host opens its windows here, where the bridge won't serve it
                            if (!isOpenedHost()) {
                                mWebView.loadUrl(url);
                                return true;
                            }
                            // With a matching host, the new window becomes another dialog of this
                            // class, with needShowAnimation set to true. The cast needs a
                            // FragmentActivity context; if it fails, the exception is caught and
                            // printed.
                            Bundle bundle = new Bundle();
                            bundle.putString(KEY_URL, url);
                            FoxWebViewDialog foxWebViewDialog = FoxWebViewDialog.newInstance(bundle);
                            String simpleName = FoxWebViewDialog.class.getSimpleName();
                            foxWebViewDialog.needShowAnimation(true);
                            foxWebViewDialog.showAllowingStateLoss(((FragmentActivity) getContext()).getSupportFragmentManager(), simpleName);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Returns true on every path, so the helper WebView never loads anything
                        // itself.
                        return true;
                    }
                });
                return true;
            }

            @Nullable
            @Override
            public Bitmap getDefaultVideoPoster() {
                // Falls back to a bundled poster image when the default is null and the fragment
                // is still attached; otherwise null is returned.
                Bitmap bitmap = super.getDefaultVideoPoster();
                if (bitmap == null) {
                    if (getContext() != null)
                        return BitmapFactory.decodeResource(getContext().getResources(), R.drawable.video_poster);
                }
                return bitmap;
            }

        });

        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Records the page at load start so that bridge calls are judged by the page
                // currently loading, and clears any error view left from a previous failure.
                pageUrl = url;
                errorRelativeLayout.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                try {
                    if (mWebView != null) {
                        String title = mWebView.getTitle();
                        if (!TextUtils.isEmpty(title)) {
                            // Titles of 9 characters or more are cut to their first 7 plus an
                            // ellipsis: "Daily Rewards" (13 characters) becomes "Daily R...". An
                            // 8-character title is shown whole.
                            if (title.length() >= 9) {
                                if (mTextView != null)
                                    mTextView.setText(title.substring(0, 7) + "...");
                            } else {
                                if (mTextView != null)
                                    mTextView.setText(title);
                            }
                        }

                        // onPageFinished can fire before loading completes. Only at progress 100
                        // does the page receive h5Data and the loader fade out.
                        if (mWebView.getProgress() == 100) {

                            mWebView.loadUrl("javascript:getMessage('" + h5Data + "')");

                            // One animation is shared by all three views and fades them from
                            // opaque to transparent over 800 ms. When it ends, they are set to
                            // GONE so they don't reappear once the animation is cleared.
                            AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
                            alphaAnimation.setDuration(800);
                            alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    foxGifView.setVisibility(View.GONE);
                                    backgroundView.setVisibility(View.GONE);
                                    loadingText.setVisibility(View.GONE);
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });

                            foxGifView.startAnimation(alphaAnimation);
                            backgroundView.startAnimation(alphaAnimation);
                            loadingText.startAnimation(alphaAnimation);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false for a null URL lets the WebView handle the load itself.
                if (url == null) return false;
                try {
                    if (super.shouldOverrideUrlLoading(view, url)) {
                        return true;
                    }

                    // On API 26 and up, returning false lets the WebView load web links itself.
                    // Below that, the link is loaded explicitly into mWebView and true is
                    // returned.
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        // 8.0 及以上交给 WebView 自行加载
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            return false;
                        }
                        if (mWebView != null) {
                            mWebView.loadUrl(url);
                        }
                        return true;
                    }

                    // 非 http 链接交给外部应用处理
                    FoxBaseCommonUtils.startActivity(FoxBaseUtils.getApp(), Uri.parse(url));
                    // Other schemes are handed to an outside activity, and the WebView never tries
                    // to load them.
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Reached only after an exception, in which case the URL is dropped.
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so such pages are never shown.
                handler.cancel();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Shows the error layout. onPageStarted hides it again on the next load.
                errorRelativeLayout.setVisibility(View.VISIBLE);
            }
        });

        // 调整背景和loading
        backgroundView.setBackgroundColor(dialogState == 0 ? Color.WHITE : Color.BLACK);
        foxGifView.setGifResource(dialogState == 0 ? R.drawable.fox_round_loading : R.drawable.fox_video_loading);
        loadingText.setVisibility(dialogState == 0 ? View.VISIBLE : View.GONE);
    }

    private void initView() {
        // Only ACTION_UP is handled, so one key press is acted on once. History is used first,
        // then setGoBackCb() if videoStart was called; returning false otherwise lets the dialog's
        // default back handling close it.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    if (mWebView != null && mWebView.canGoBack()) {
                        mWebView.goBack();
                        return true;
                    } else if (mWebView != null && needBackData){
                        mWebView.loadUrl("javascript:setGoBackCb()");
                        return true;
                    }
                }
                return false;
            }
        });

        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                // An empty URL leaves the WebView blank, but the buttons are still wired up below.
                mUrl = bundle.getString(KEY_URL);
                if (!FoxBaseCommonUtils.isEmpty(mUrl))
                    mWebView.loadUrl(mUrl);
                // Dialogs opened by outside code get the animation style and the visible back
                // button. Dialogs opened from a page keep the defaults.
                if (!needShowAnimation) {
                    if (getDialog().getWindow() != null) {
                        getDialog().getWindow().getAttributes().windowAnimations = R.style.FragmentDialogAnimation;
                        backBtn.setVisibility(View.VISIBLE);
                    }
                }

                backBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissAllowingStateLoss();
                    }
                });

                // Steps back through the page history and closes the dialog only when no history
                // is left.
                topBackBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mWebView != null && mWebView.canGoBack()) {
                            mWebView.goBack();
                        } else {
                            dismissAllowingStateLoss();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isOpenedHost() {
        String host = TextUtils.isEmpty(mUrl) ? null : Uri.parse(mUrl).getHost();
        return host != null && pageUrl != null && host.equalsIgnoreCase(Uri.parse(pageUrl).getHost());
    }

    /**
     * The fields are stored before the checks because toInstallApp reads downloadUrl, and the
     * receiver and onResume read packageName.
     */
    private void downloadState(boolean needDownloadProgress, String downloadUrl, String name) {
        this.needDownloadProgress = needDownloadProgress;
        this.downloadUrl = downloadUrl;
        this.packageName = name;
        try {
            // 打开APP.
            if (toOpenApp(true, name)) return;

            // 安装APP.
            if (toInstallApp(true, name)) return;

            // 到下载.
            dealDownload(downloadUrl, name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * State 1 sends a GET and state 2 a POST to the bean's URL, each with only the user-agent
     * header; any other state does nothing. The reply is only logged.
     */
    private void dealPackageName(final NewDownloadBean bean) {
        switch (bean.getState()) {
            case 1:
                GetRequest<String> getRequest = OkGo.get(bean.getUrl());
                getRequest.headers("User-Agent", FoxBaseCommonUtils.getUserAgent()).execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("Report", "onSuccess");
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Log.i("Report", "onError");
                    }
                });
                break;
            case 2:
                PostRequest<String> postRequest = OkGo.post(bean.getUrl());
                postRequest.headers("User-Agent", FoxBaseCommonUtils.getUserAgent()).execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("Report", "onSuccess");
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Log.i("Report", "onError");
                    }
                });
                break;
        }
    }

    /**
     * Skips the download when "<md5>tm.apk" already exists, in which case toInstallApp(true, ...)
     * opens it instead. The partial file is written as "<md5>.apk" in the "tm" folder over three
     * connections, and completed files are not passed through, so an existing one is downloaded
     * again.
     */
    private void dealDownload(String url, String packageName) {
        try {
            if (!FoxBaseCommonUtils.isEmpty(url) && !FoxBaseCommonUtils.isEmpty(url) && !toInstallApp(true, packageName)) {
                String md5Url = FoxBaseEncryptUtils.encryptMD5ToString(url);
                // 配置下载任务
                commonTask = new DownloadTask.Builder(url, FoxBaseCommonUtils.getDownLoadPath("tm"), md5Url + ".apk")
                        .setMinIntervalMillisCallbackProcess(30)
                        .setPassIfAlreadyCompleted(false)
                        .setAutoCallbackToUIThread(true)
                        .setConnectionCount(3)
                        .setMinIntervalMillisCallbackProcess(300)
                        .build();

                // Tags the task with the MD5 of its URL under key 1.
                commonTask.addTag(1, FoxBaseEncryptUtils.encryptMD5ToString(url));
                // Detaching first keeps a repeated tap from stacking listeners on the same task
                // id. A running task only gets the listener back with a toast, while any other
                // status is enqueued.
                FoxBaseDownloadUtils.getListenerManager().detachListener(commonTask.getId());

                StatusUtil.Status status = StatusUtil.getStatus(commonTask);
                if (status != StatusUtil.Status.RUNNING) {
                    FoxBaseDownloadUtils.getListenerManager().attachListener(commonTask, downloadListener1);
                    FoxBaseDownloadUtils.getListenerManager().enqueueTaskWithUnifiedListener(commonTask, downloadListener1);
                } else {
                    FoxBaseDownloadUtils.getListenerManager().attachListener(commonTask, downloadListener1);
                    FoxBaseToastUtils.showShort("\u4e0b\u8f7d\u4e2d...");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Because the task calls back on the UI thread, these methods may touch views and the WebView
     * directly.
     */
    private DownloadListener1 downloadListener1 = new DownloadListener1() {

        @Override
        public void taskStart(@NonNull final DownloadTask task, @NonNull Listener1Assist.Listener1Model model) {
            try {
                if (getDialog() != null && getDialog().isShowing()) {
                    FoxBaseToastUtils.showShort("\u5f00\u59cb\u4e0b\u8f7d");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {

        }

        @Override
        public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
            try {
                if (getDialog() != null && getDialog().isShowing()) {
                    if (totalLength > 0) {
                        // The multiplication happens in long before the division, so 2,500,000 of
                        // 10,000,000 bytes gives 25. An unknown or zero length skips the update.
                        int percent = (int) (currentOffset * 100 / totalLength);
                        //当前进度（用于调整按钮进度条显示）
                        if (needDownloadProgress)
                            mWebView.loadUrl("javascript:downloadProgress(" + percent + ")");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {

        }

        @Override
        public void taskEnd(@NonNull final DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull Listener1Assist.Listener1Model model) {
            try {
                // The ended task is cancelled before the cause is checked. Causes other than error
                // and completion fall through with no further action.
                task.cancel();
                if (cause.name().contains(EndCause.ERROR.name())) {

                    if (commonTask != null)
                        commonTask.cancel();

                    // On error the partial "<md5>.apk" is deleted, so the next attempt starts from
                    // nothing.
                    File file = FoxBaseCommonUtils.checkFileExit("tm", FoxBaseEncryptUtils.encryptMD5ToString(
                            downloadUrl) + ".apk");
                    if (file != null && file.exists()) {
                        FoxBaseFileUtils.delete(file);
                    }
                } else if (cause.name().contains(EndCause.COMPLETED.name())) {
                    // On completion the file is renamed to "<md5>tm.apk", the name toInstallApp
                    // treats as finished, and then opened. If the rename fails, the original file
                    // is opened instead. The package name is read from the archive when none was
                    // given, so the receiver can match it.
                    File file = FoxBaseCommonUtils.checkFileExit("tm", FoxBaseEncryptUtils.encryptMD5ToString(
                            downloadUrl) + ".apk");
                    if (file != null && file.exists()) {
                        if (TextUtils.isEmpty(packageName)) {
                            packageName = getPackageName(file.getPath());
                        }
                        boolean isChange = FoxBaseFileUtils.rename(file, FoxBaseEncryptUtils.encryptMD5ToString(
                                downloadUrl) + "tm.apk");
                        if (isChange) {
                            File fileNew = FoxBaseCommonUtils.checkFileExit("tm", FoxBaseEncryptUtils.encryptMD5ToString(
                                    downloadUrl) + "tm.apk");
                            if (fileNew != null && fileNew.exists()) {
                                FoxBaseAppUtil.openFile(FoxBaseUtils.getApp(), fileNew);
                                if (needDownloadProgress)
                                    mWebView.loadUrl("javascript:installApp()");
                            }
                        } else {
                            FoxBaseAppUtil.openFile(FoxBaseUtils.getApp(), file);
                            if (needDownloadProgress)
                                mWebView.loadUrl("javascript:installApp()");
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 到安装app详情界面
     *
     * @param open
     * @param packageName
     * @return true 表示安装包已下载完成
     */
    private boolean toInstallApp(boolean open, String packageName) {
        // Looks only for the renamed "<md5>tm.apk" built from downloadUrl, so an empty downloadUrl
        // or a download still in progress gives false. When open is false, as in onResume, it only
        // notifies the page.
        try {
            if (FoxSDK.getContext() == null || FoxBaseCommonUtils.isEmpty(downloadUrl)) return false;
            File file = FoxBaseCommonUtils.checkFileExit("tm", FoxBaseEncryptUtils.encryptMD5ToString(
                    downloadUrl) + "tm.apk");
            if (file != null && file.exists()) {
                if (open)
                    FoxBaseAppUtil.openFile(FoxSDK.getContext(), file);
                if (needDownloadProgress)
                    mWebView.loadUrl("javascript:installApp()");
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Listens for packages being added, replaced or removed under the "package" scheme, though
     * onReceive acts only on added packages. Without an activity, nothing is registered.
     */
    private void setInstallBroadcastReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        intentFilter.addDataScheme("package");
        if (getActivity() != null) {
            getActivity().registerReceiver(mInstallAppBroadcastReceiver, intentFilter);
        }

    }

    @Override
    public void onDestroy() {
        // Pairs with the registration made in onCreateView, and depends on the same activity being
        // present.
        if (mInstallAppBroadcastReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(mInstallAppBroadcastReceiver);
        }
        super.onDestroy();
    }

    private BroadcastReceiver mInstallAppBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }

            if (TextUtils.equals(Intent.ACTION_PACKAGE_ADDED, intent.getAction())) {
                if (intent.getData() != null) {
                    // For data "package:com.example.app", the scheme-specific part is the package
                    // name "com.example.app".
                    String packageName = intent.getData().getSchemeSpecificPart();

                    if (!TextUtils.isEmpty(FoxWebViewDialog.this.packageName) && packageName.equals(FoxWebViewDialog.this.packageName)) {
                        if (needDownloadProgress)
                            mWebView.loadUrl("javascript:openApp()");
                    }
                }
            }
        }
    };

    /**
     * Returns an empty string when the path is empty or the archive can't be parsed. It needs an
     * attached activity for the PackageManager.
     */
    private String getPackageName(String filePath) {
        String packageName = "";
        if (!TextUtils.isEmpty(filePath)) {
            PackageManager pm = getActivity().getPackageManager();
            PackageInfo info = pm.getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES);
            if (info != null) {
                ApplicationInfo appInfo = info.applicationInfo;
                packageName = appInfo.packageName;  //得到安装包名称
            }
        }
        return packageName;
    }

    /**
     * 打开APP
     *
     * @param open
     * @param packageName
     * @return true 表示应用已安装
     */
    private boolean toOpenApp(boolean open, String packageName) {
        // An empty package name or a missing SDK context returns false, so downloadState moves on
        // to the install and download steps.
        try {
            if (FoxSDK.getContext() == null || FoxBaseCommonUtils.isEmpty(packageName)) return false;
            if (FoxBaseAppUtil.isAppInstall(FoxSDK.getContext(), packageName)) {
                // 是否打开APP
                if (open)
                    FoxBaseAppUtil.openOtherApp(FoxSDK.getContext(), packageName);
                if (needDownloadProgress)
                    mWebView.loadUrl("javascript:openApp()");
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    /**
     * Adds the dialog with a transaction committed with state loss allowed, so it can be shown
     * after the activity has saved its state. Any exception is printed and swallowed.
     */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * WebView invokes these methods on its own background thread, not the UI thread. That is why
     * they post view work through runOnUiThread, and why pageUrl is volatile.
     */
    public class TAHandler {

        @JavascriptInterface
        public void download(String data) {
            // Acts only for non-empty JSON from a page on mUrl's host that parses to a bean, and
            // then starts the open, install or download chain on the UI thread.
            if (TextUtils.isEmpty(data) || getContext() == null || !isOpenedHost()) {
                return;
            }

            if (!TextUtils.isEmpty(data)) {
                final NewDownloadBean bean = FoxGsonUtil.GsonToBean(data, NewDownloadBean.class);
                if (bean == null) {
                    return;
                }

                ((Activity) getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        downloadState(true, bean.getUrl(), bean.getPackageName());
                    }
                });
            }
        }

        /**
         * 直接关闭
         */
        @JavascriptInterface
        public void close() {
            // Needs no host check: it closes the dialog from any page unless the fragment is
            // hidden.
            if (getContext() == null)
                return;
            ((Activity) getContext()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isHidden()) {
                        dismissAllowingStateLoss();
                    }
                }
            });
        }

        /**
         * 给定数据关闭微型浏览器
         *
         * @param message
         */
        @JavascriptInterface
        public void closeWebView(final String message) {
            if (getContext() == null)
                return;
            ((Activity) getContext()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The message is delivered only when it is non-empty and the host matches, but
                    // the dialog is dismissed in every case.
                    if (onDialogMessage != null && !TextUtils.isEmpty(message) && isOpenedHost()) {
                        onDialogMessage.closeMessage(message);
                    }
                    if (!isHidden()) {
                        dismissAllowingStateLoss();
                    }
                }
            });
        }

        /**
         * 开始播放视频
         */
        @JavascriptInterface
        public void videoStart() {
            // Once set, this stays true for the dialog, because nothing else writes the field.
            needBackData = true;
        }

        @JavascriptInterface
        public void toNewWebView(final String data, final int state) {
            if (TextUtils.isEmpty(data) || !isOpenedHost())
                return;
            ((Activity) getContext()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString(KEY_URL, data);
                        FoxWebViewDialog foxWebViewDialog = FoxWebViewDialog.newInstance(bundle);
                        String simpleName = FoxWebViewDialog.class.getSimpleName();
                        foxWebViewDialog.needShowAnimation(true);
                        foxWebViewDialog.setDialogState(state);
                        foxWebViewDialog.showAllowingStateLoss(((FragmentActivity) getContext()).getSupportFragmentManager(), simpleName);
                        foxWebViewDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        }).setOnMessageListener(new FoxWebViewDialog.OnDialogMessage() {
                            @Override
                            public void closeMessage(String message) {

                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        // 设置拦截列表
        @JavascriptInterface
        public void newsToNewWebView(final String data) {
            // "a;b;c" becomes [a, b, c], while an empty or null string leaves the list empty.
            interceptList.clear();
            if (!TextUtils.isEmpty(data))
                interceptList = new ArrayList<>(Arrays.asList(data.split(";")));
        }

        @JavascriptInterface
        public void sendReport(String data) {
            // Unlike download, this also requires the bean to carry a URL before anything is sent.
            if (TextUtils.isEmpty(data) || getContext() == null || !isOpenedHost()) {
                return;
            }

            if (!TextUtils.isEmpty(data)) {
                final NewDownloadBean bean = FoxGsonUtil.GsonToBean(data, NewDownloadBean.class);
                if (bean == null || TextUtils.isEmpty(bean.getUrl())) {
                    return;
                }

                ((Activity) getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dealPackageName(bean);
                    }
                });
            }
        }
    }

}
