/*
 * Shows the earnings page: a web view loads a campaign URL chosen from the launch URI parameters,
 * and two native buttons below it change role once the init request reports whether the logged-in
 * user is an agent. Hosts listed in R.array.host_array decide both which agentUrl may replace the
 * default page and whether NetworkClient signs the URL before loading. For agents outside the join
 * flow, the right button fetches a share image and link and downloads the bitmap on a pool thread.
 * The bitmap then passes through ShareHandler back to the main thread, where it is saved, the link
 * is copied and a share chooser opens.
 */
package com.lorridor.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrilin.utils.AppHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.bean.BaseImageUrl;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.ImageUtils;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.common.utils.threadpool.ThreadPoolManager;
import com.lorridor.init.InitResponseApplier;
import com.lorridor.network.bean.ApplyAgentResp;
import com.lorridor.network.bean.InitResp;
import com.lorridor.ui.utils.X5WebView;
import com.lorridor.utils.UiHelper;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class IncomeActitiy extends BaseActivity {
    public static ChangeQuickRedirect patchRedirect;//patch flag

    @BindView(R.id.web_view)
    X5WebView webView;
    @BindView(R.id.ll_tui)
    LinearLayout llTui;
    @BindView(R.id.btn_left)
    TextView btnLeft;
    @BindView(R.id.btn_right)
    TextView btnRight;

    /**
     * Set from the init response; it decides both buttons' labels and what each click does.
     */
    private boolean isAgent = false;
    /**
     * True when the launch URI carries a "join" parameter. It makes an agent's right button open
     * the income route instead of sharing.
     */
    private boolean isJoinFlow = false;
    /**
     * Filled by requestShareImage before generateShareImage runs. The background task reads the
     * image URL, and shareImage later reads shareLink.
     */
    private String shareImageUrl;
    private String shareLink;
    /**
     * Created at the end of onCreate. It must exist before any share image is generated, because
     * the background task posts its result to it.
     */
    private ShareHandler shareHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // As in every method here, a patch that claims the call replaces the whole body, including
        // the super call.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, patchRedirect, false, 6392, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields before anything below touches webView or the buttons.
        ButterKnife.bind(this);
        setTextTitle("我要赚钱");
        // URL choice runs in this order: the default fissionUrl, then spreadUrl when "join" is
        // present, then a decoded agentUrl if its host passes isTrustedHost. So agentUrl wins when
        // both parameters are given and it is accepted.
        String streamUrl = UiHelper.fissionUrl;
        if (mUriParams != null) {
            if (mUriParams.get("join") != null) {
                streamUrl = UiHelper.spreadUrl;
                isJoinFlow = true;
            }
            if (mUriParams.get("agentUrl") != null) {
                // Decoded first so that a percent-encoded URL has a host Uri.parse can read.
                String agentUrl = URLDecoder.decode(mUriParams.get("agentUrl"));
                if (isTrustedHost(agentUrl)) {
                    streamUrl = agentUrl;
                }
            }
        }
        // Signing happens after the choice, so whichever URL won is signed when its host is on the
        // list.
        streamUrl = resolveUrl(streamUrl);
        setupWebView();
        webView.loadUrl(streamUrl);
        // The init request starts right after the page begins loading; initReqAction runs the same
        // request again.
        loadInitData();
        shareHandler = new ShareHandler(this);
    }

    @Override
    public void initReqAction() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 6393, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Repeats the init request, refreshing agent state, the app-wide agent flag and the button
        // labels.
        loadInitData();
    }

    private void setupWebView() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 6394, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        webView.setDownloadListener(new DownloadListener() {
            public static ChangeQuickRedirect patchRedirect;//patch flag

            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                if (PatchProxy.proxy(new Object[]{url, userAgent, contentDisposition, mimetype, contentLength}, this, patchRedirect, false, 6406, new Class[]{String.class, String.class, String.class, String.class, long.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Downloads are not handled in the page. The URL goes to whatever app handles
                // ACTION_VIEW, and a failure to start one, such as no matching app, is only
                // printed.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            public static ChangeQuickRedirect patchRedirect;//patch flag

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{view, url}, this, patchRedirect, false, 6407, new Class[]{WebView.class, String.class}, Boolean.TYPE);
                if (patchResult.isSupported) {
                    return (Boolean) patchResult.result;
                }
                // If the base client claims the URL it is left alone. Otherwise the URL loads in
                // this same view and true is returned, so navigation stays inside the web view.
                if (super.shouldOverrideUrlLoading(view, url)) {
                    return true;
                }
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                if (PatchProxy.proxy(new Object[]{view, handler, error}, this, patchRedirect, false, 6408, new Class[]{WebView.class, SslErrorHandler.class, SslError.class}, Void.TYPE).isSupported) {
                    return;
                }
                handler.cancel();// 证书校验失败时停止加载
            }


            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                if (PatchProxy.proxy(new Object[]{webView, url, bitmap}, this, patchRedirect, false, 6409, new Class[]{WebView.class, String.class, Bitmap.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onPageStarted(webView, url, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                if (PatchProxy.proxy(new Object[]{webView, url}, this, patchRedirect, false, 6410, new Class[]{WebView.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                try {
                    super.onPageFinished(webView, url);
                    if (!TextUtils.isEmpty(webView.getTitle()) && !webView.getTitle().startsWith("http")
                            && !webView.getTitle().contains(".com")) {
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            public static ChangeQuickRedirect patchRedirect;//patch flag

            @Override
            public void onProgressChanged(WebView webView, int i) {
                if (PatchProxy.proxy(new Object[]{webView, new Integer(i)}, this, patchRedirect, false, 6411, new Class[]{WebView.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onProgressChanged(webView, i);
                try {
                    // Below 50 percent a spinner without shadow is shown. From 50 on it is hidden,
                    // before the page has finished loading.
                    if (i < 50) {
                        showProgressWithoutShadow();
                    } else {
                        hideProgress();

                    }
                    if (!TextUtils.isEmpty(webView.getTitle()) && !webView.getTitle().startsWith("http")
                            && !webView.getTitle().contains(".com")) {
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Returns true only when the URL's host equals an entry of host_array or ends in "." plus that
     * entry, compared in lower case with Locale.ROOT. An entry E therefore matches E and its
     * subdomains, but not a host that merely ends with E's text without the dot. Empty URLs, URLs
     * without a host and blank entries never match.
     */
    private boolean isTrustedHost(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String urlHost = Uri.parse(url).getHost();
        if (TextUtils.isEmpty(urlHost)) {
            return false;
        }
        urlHost = urlHost.toLowerCase(Locale.ROOT);
        for (String host : getResources().getStringArray(R.array.host_array)) {
            if (TextUtils.isEmpty(host)) {
                continue;
            }
            String expected = host.toLowerCase(Locale.ROOT);
            if (urlHost.equals(expected) || urlHost.endsWith("." + expected)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Repeats the host test of isTrustedHost inline. On a match the URL goes to
     * NetworkClient.buildSignedUrl with null, null and true. Otherwise it is returned unchanged,
     * including when it is null or empty.
     */
    private String resolveUrl(String url) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{url}, this, patchRedirect, false, 6395, new Class[]{String.class}, String.class);
        if (patchResult.isSupported) {
            return (String) patchResult.result;
        }
        boolean reSig = false;
        if (!TextUtils.isEmpty(url)) {
            String urlHost = Uri.parse(url).getHost();
            if (!TextUtils.isEmpty(urlHost)) {
                urlHost = urlHost.toLowerCase(Locale.ROOT);
                List<String> hosts = Arrays.asList(getResources().getStringArray(R.array.host_array));
                for (String host : hosts) {
                    if (TextUtils.isEmpty(host)) {
                        continue;
                    }
                    String expected = host.toLowerCase(Locale.ROOT);
                    if (urlHost.equals(expected) || urlHost.endsWith("." + expected)) {
                        reSig = true;
                        break;
                    }
                }
            }
        }

        if (reSig) {
            return NetworkClient.getInstance().buildSignedUrl(url, null, null, true);
        } else {
            return url;
        }
    }

    private void loadInitData() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 6396, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Both buttons are marked not clickable before the request; a successful response for a
        // logged-in user sets them clickable again.
        btnLeft.setClickable(false);
        btnRight.setClickable(false);
        NetworkClient.getInstance().get(519, InitResp.class, new NetworkCallback() {
            public static ChangeQuickRedirect patchRedirect;//patch flag

            @Override
            public void onResponse(boolean isSucceed, Object result) {
                // The boolean is boxed as a Byte of 1 or 0 for PatchProxy's argument array.
                if (PatchProxy.proxy(new Object[]{new Byte(isSucceed ? (byte) 1 : (byte) 0), result}, this, patchRedirect, false, 6412, new Class[]{boolean.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (isSucceed) {
                    InitResp data = (InitResp) result;
                    // Init data is applied before the login check, so it takes effect for guests
                    // too; only the button setup below is skipped for them.
                    InitResponseApplier.applyInitResp(data, getBaseContext());
                    if (!XsjApp.getInstance().isLoggedIn()) {
                        return;
                    }
                    // Only a showAgent of exactly 1 selects agent mode. Any other value, or a null
                    // userInfo, gives the applicant labels and clears the app-wide agent flag.
                    if (data.getUserInfo() != null && 1 == data.getUserInfo().getShowAgent()) {
                        XsjApp.getInstance().setAgent(true);
                        isAgent = true;
                        btnLeft.setText("进入合伙人系统");
                        btnRight.setText("邀请好友");
                    } else {
                        XsjApp.getInstance().setAgent(false);
                        isAgent = false;
                        btnLeft.setText("查看收入榜单");
                        btnRight.setText("立即申请");
                    }
                    btnLeft.setClickable(true);
                    btnRight.setClickable(true);
                } else {
                    // On failure the whole button strip is hidden and the text of result is
                    // logged.
                    llTui.setVisibility(View.GONE);
                    LogUtils.logMessage(result.toString());
                }
            }
        });

        // Listeners are attached right after the request is sent, without waiting for its
        // callback. Each handler reads isAgent at click time.
        btnLeft.setOnClickListener(new IncomeListClickListener(this));

        btnRight.setOnClickListener(new IncomeClickListener(this));
    }

    // 查看收入榜单
    final void onIncomeListClick(View view) {
        // Agents are routed through UiHelper.openAgentJumpOrWeb, and everyone else goes to the
        // income list route; both calls use the base context.
        if (isAgent) {
            UiHelper.openAgentJumpOrWeb(getBaseContext());
        } else {
            UiHelper.openUrlFromContext(getBaseContext(), "xsj://income_list");
        }
    }

    // 立即申请
    final void onIncomeClick(View view) {
        // Three outcomes: an agent in the join flow opens the income route, any other agent
        // generates and shares the promotion image, and a non-agent opens the agent application
        // route.
        if (isAgent) {
            if (isJoinFlow) {
                UiHelper.openUrlFromContext(getBaseContext(), "xsj://income");
            } else {
                requestShareImage();
            }
        } else {
            UiHelper.openUrlFromContext(getBaseContext(), "xsj://apply_agent");
        }
    }


    private void requestApplyAgent() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 6397, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Progress is shown before the request and hidden after either outcome; a failure also
        // shows the text of result as a toast.
        this.showProgress();
        NetworkClient.getInstance().get(544, ApplyAgentResp.class, new NetworkCallback() {
            public static ChangeQuickRedirect patchRedirect;//patch flag

            @Override
            public void onResponse(boolean isSucceed, Object result) {
                if (PatchProxy.proxy(new Object[]{new Byte(isSucceed ? (byte) 1 : (byte) 0), result}, this, patchRedirect, false, 6413, new Class[]{boolean.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (isSucceed) {
                    ApplyAgentResp data = (ApplyAgentResp) result;
                } else {
                    showToast(result.toString());
                }
                hideProgress();
            }

        });
    }


    private void requestShareImage() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 6398, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NetworkClient.getInstance().get(549, BaseImageUrl.class, new NetworkCallback() {
            public static ChangeQuickRedirect patchRedirect;//patch flag

            @Override
            public void onResponse(boolean isSucceed, Object result) {
                if (PatchProxy.proxy(new Object[]{new Byte(isSucceed ? (byte) 1 : (byte) 0), result}, this, patchRedirect, false, 6414, new Class[]{boolean.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Both fields are stored before generateShareImage starts. Type 2 selects the
                // branch of ShareHandler that writes to the share directory and opens the chooser.
                if (isSucceed) {
                    BaseImageUrl data = (BaseImageUrl) result;
                    shareImageUrl = data.getImg();
                    shareLink = data.getUrl();
                    generateShareImage(2);
                } else {
                    showToast(result.toString());
                }
            }
        });

    }

    private void generateShareImage(final int shareType) {
        if (PatchProxy.proxy(new Object[]{new Integer(shareType)}, this, patchRedirect, false, 6399, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        this.showProgress();
        // Type 1 only saves the image, so the share folder is cleared for every other type, which
        // here means type 2, before a new image is produced.
        if (shareType != 1) {
            clearShareCache();
        }
        // The download runs on a pool thread. The result comes back through shareHandler, whose
        // handleMessage runs on the looper of the thread that built it, the main thread in
        // onCreate.
        ThreadPoolManager.getInstance().getPrimaryPool().execute(new Runnable() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 6415, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                Message msg = new Message();
                Bitmap bitmap = ImageUtils.downloadBitmapCached(shareImageUrl, getApplicationContext());
                // what carries the share type, so handleMessage takes the matching branch; obj
                // holds the downloaded bitmap.
                msg.what = shareType;
                msg.obj = bitmap;
                shareHandler.sendMessage(msg);
            }
        });
    }

    /**
     * Static, with a weak reference, so a message still queued after the activity is gone neither
     * keeps it alive nor touches it. A cleared reference drops the message.
     */
    private static class ShareHandler extends Handler {
        public static ChangeQuickRedirect patchRedirect;//patch flag

        WeakReference<IncomeActitiy> activityRef;

        public ShareHandler(IncomeActitiy cApp) {
            activityRef = new WeakReference<>(cApp);
        }

        @Override
        public void handleMessage(Message msg) {
            if (PatchProxy.proxy(new Object[]{msg}, this, patchRedirect, false, 6416, new Class[]{Message.class}, Void.TYPE).isSupported) {
                return;
            }

            IncomeActitiy activity = activityRef.get();
            if (activity == null) return;
            activity.hideProgress();
            switch (msg.what) {
                case 1:
                    File  file = ImageUtils.saveBitmapToDir((Bitmap) msg.obj, "banner"); // 保存推广二维码
                    Uri uri = Uri.fromFile(file);
                    activity.showToast("图片保存成功");
                    break;
                case 2:
                    file = ImageUtils.saveBitmapToShareDir((Bitmap) msg.obj, 1); // 将推广二维码写到分享目录
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        try {
                            String p = MediaStore.Images.Media.insertImage(activity.getContentResolver(), file.getAbsolutePath(), System.currentTimeMillis() + ".jpg", null);
                            uri = Uri.parse(p);
                        } catch (Exception e) {
                            activity.hideProgress();
                            activity.showToast("分享失败");
                            return;
                        }
                    } else {
                        uri = Uri.fromFile(file);
                    }
                    // The link is copied to the clipboard before the chooser opens, with a
                    // confirmation message.
                    activity.copyShareLink();
                    activity.shareImage(uri);
                    break;
            }
            // Progress is hidden again after either branch; a what value other than 1 or 2 only
            // reaches this line.
            activity.hideProgress();
        }
    }

    private void shareImage(Uri uri) {
        if (PatchProxy.proxy(new Object[]{uri}, this, patchRedirect, false, 6401, new Class[]{Uri.class}, Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("Kdescription", shareLink);
        startActivity(Intent.createChooser(intent, "推广二维码"));
    }

    /**
     * 清除分享缓存
     */
    private void clearShareCache() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 6400, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Deletes the com.belrilin.share folder at the external storage root, with all its
        // contents, when it exists; otherwise nothing happens.
        File file = new File(Environment.getExternalStorageDirectory(), "com.belrilin.share");
        if (file.exists()) {
            ImageUtils.deleteRecursively(file);
        }

    }

    private void copyShareLink() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 6402, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Hands shareLink and the confirmation text to AppHelper, which copies the link to the
        // clipboard.
        AppHelper.copyTextWithMessage((Context) this, shareLink, "已复制链接到粘贴板");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_income;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 6403, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Drops any share message still queued, so it is not handled after destruction. A download
        // still running can post later, and the weak reference in ShareHandler then ignores it.
        if (shareHandler != null) {
            shareHandler.removeCallbacksAndMessages(null);
        }
    }
}
