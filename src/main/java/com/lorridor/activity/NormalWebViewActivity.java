/*
 * Hosts a single in-app web page. onCreate reads a URL and a title from the activity's URI
 * parameters, installs the web view's download, navigation and progress listeners, passes the URL
 * through resolveUrl and loads it. The WebViewClient takes over every navigation. It sends some
 * links out of the page through UiHelper or openLink, drops some download links, and loads other
 * web links again after resolveUrl, so links followed inside the page are treated like the first
 * one. Back presses walk the web view's history before leaving the screen, and backPressCount
 * decides when the close button is offered. The methods that do real work first offer the call to
 * PatchProxy and run their own body only when the proxy does not report it as supported.
 */
package com.lorridor.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.lorridor.base.BaseActivity;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.common.utils.UrlUtils;
import com.lorridor.ui.utils.X5WebView;
import com.lorridor.utils.UiHelper;

import java.net.URLDecoder;

public class NormalWebViewActivity extends BaseActivity {

    /**
     * Static hook that PatchProxy.proxy receives with every call in this class. Each anonymous
     * listener below declares its own field of the same name, which shadows this one inside that
     * listener.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.web_view)
    X5WebView webView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.toolbar_title1)
    TextView tvTitle;
    /**
     * Counts the back presses handled by onBackPressed. It is never reset, so once it reaches 2
     * the close button is offered on every later press.
     */
    private int backPressCount = 0;
    private String title;
    /**
     * Holds the decoded url parameter and, once onCreate has run, the resolveUrl form of it that
     * was actually loaded.
     */
    private String url;

    @Override
    public void initReqAction() {
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public BackButtonStyle getBackButton() {
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_normal_webview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When PatchProxy reports the call as supported, all of the setup below is skipped,
        // including super.onCreate and view binding.
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6662, new Class[]{Bundle.class}, void.class).isSupported) {
            super.onCreate(savedInstanceState);
            // Binding must come before the title and listener code, because tvTitle, ivBack and
            // webView are only filled in by ButterKnife.
            ButterKnife.bind(this);
            if (mUriParams.get("url") != null) {
                this.url = URLDecoder.decode(mUriParams.get("url"));
            }
            if (mUriParams.get("title") != null) {
                this.title = URLDecoder.decode(mUriParams.get("title"));
                this.tvTitle.setText(this.title);
            }
            // Listeners are installed before loadUrl so that navigations and progress on the very
            // first page already pass through them.
            setupWebListeners();
            this.url = resolveUrl(this.url);
            webView.loadUrl(this.url);
            this.ivBack.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6667, new Class[]{View.class}, void.class).isSupported) {
                        // Routes the toolbar back arrow through onBackPressed, so the arrow shares
                        // the hardware key's history walk and press counting.
                        NormalWebViewActivity.this.onBackPressed();
                    }
                }
            });
            // Tapping the title clears the cache and reloads the page
            this.tvTitle.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6668, new Class[]{View.class}, void.class).isSupported) {
                        NormalWebViewActivity.this.webView.clearCache(true);
                        NormalWebViewActivity.this.webView.reload();
                    }
                }
            });
        }
    }

    /**
     * Hands a link to AppHelper.openTaobaoUrl with this activity as context instead of loading it
     * in the web view. shouldOverrideUrlLoading uses it for coupon links and for links that
     * UrlUtils.isSpecialUrl matches.
     */
    private void openLink(String url) {
        if (!PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 6663, new Class[]{String.class}, void.class).isSupported) {
            AppHelper.openTaobaoUrl(this, url);
        }
    }

    private void setupWebListeners() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6664, new Class[0], void.class).isSupported) {
            // The web view does not fetch downloads itself. The URL is offered to whichever app
            // handles an ACTION_VIEW intent, and a failure, such as no app matching, is printed
            // and otherwise ignored.
            webView.setDownloadListener(new DownloadListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                    if (!PatchProxy.proxy(new Object[]{url, userAgent, contentDisposition, mimetype, new Long(contentLength)}, this, changeQuickRedirect, false, 6669, new Class[]{String.class, String.class, String.class, String.class, Long.TYPE}, void.class).isSupported) {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        try {
                            NormalWebViewActivity.this.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            webView.setWebViewClient(new WebViewClient() {
                public static ChangeQuickRedirect changeQuickRedirect;

                // Every branch ends in true, so the web view never follows a link by itself and
                // this code decides where each URL goes. Banner links open through UiHelper with
                // from_type set to banner. Coupon and special links leave through openLink, and
                // matched download links are dropped. Other http links are loaded again after
                // resolveUrl, and any other scheme goes to the system as an ACTION_VIEW intent.
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{webView, url}, this, changeQuickRedirect, false, 6670, new Class[]{WebView.class, String.class}, Boolean.TYPE);
                    if (proxyResult.isSupported) {
                        return ((Boolean) proxyResult.result).booleanValue();
                    }
                    boolean isSpecialUrl;
                    if (url.contains("banner_item")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("from_type", "banner");
                        UiHelper.openUrlWithBundle(NormalWebViewActivity.this.getApplicationContext(), url, bundle);
                        isSpecialUrl = true;
                    } else if (url.contains("bc_coupon") || UrlUtils.isSpecialUrl(url)) {
                        String realUrl = url;
                        if (url.contains("bc_coupon")) {
                            realUrl = UrlUtils.parseParams(url).get("url");
                        }
                        LogUtils.logVerbose("taobao", realUrl);
                        NormalWebViewActivity.this.openLink(realUrl);
                        isSpecialUrl = true;
                    } else {
                        LogUtils.logVerbose(NormalWebViewActivity.this.getTag(), "shouldOverrideUrlLoading:" + url);
                        // A URL that begins with https also begins with http, so this test matches
                        // every web link. Anything else, such as a custom scheme, goes to the else
                        // branch.
                        if (url.startsWith("http") || url.startsWith("https")) {
                            // Swallow app download links coming from Taobao/Tmall pages
                            if ((url.contains("taobao") || url.contains("tb") || url.contains("alibaba") || url.contains("TB") || url.contains("tmail") || url.contains("tmall")) && (url.contains("download") || url.contains("apk") || url.contains("downLoadAnroidSimple"))) {
                                isSpecialUrl = true;
                            } else {
                                // Calling loadUrl here and then returning true replaces the
                                // default navigation, so the followed link passes through
                                // resolveUrl just as the first page did.
                                String reqUrl = NormalWebViewActivity.this.resolveUrl(url);
                                try {
                                    LogUtils.logVerbose("reqUrl", reqUrl);
                                    webView.loadUrl(reqUrl);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            try {
                                Intent intent = new Intent("android.intent.action.VIEW");
                                intent.setData(Uri.parse(url));
                                NormalWebViewActivity.this.startActivity(intent);
                            } catch (Exception e) {
                                LogUtils.logThrowable(e);
                            }
                        }
                        // Also covers the web-link branches and custom schemes, whether or not the
                        // intent could be started.
                        isSpecialUrl = true;
                    }
                    return isSpecialUrl;
                }

                @Override
                public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    if (!PatchProxy.proxy(new Object[]{webView, sslErrorHandler, sslError}, this, changeQuickRedirect, false, 6671, new Class[]{WebView.class, SslErrorHandler.class, SslError.class}, void.class).isSupported) {
                        // Cancelling stops loading any page whose certificate check fails, instead
                        // of continuing with it.
                        sslErrorHandler.cancel();
                    }
                }

                @Override
                public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                    if (!PatchProxy.proxy(new Object[]{webView, url, bitmap}, this, changeQuickRedirect, false, 6672, new Class[]{WebView.class, String.class, Bitmap.class}, void.class).isSupported) {
                        super.onPageStarted(webView, url, bitmap);
                    }
                }

                @Override
                public void onPageFinished(WebView webView, String url) {
                    if (!PatchProxy.proxy(new Object[]{webView, url}, this, changeQuickRedirect, false, 6673, new Class[]{WebView.class, String.class}, void.class).isSupported) {
                        super.onPageFinished(webView, url);
                    }
                }
            });
            webView.setWebChromeClient(new WebChromeClient() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onProgressChanged(WebView webView, int i) {
                    if (!PatchProxy.proxy(new Object[]{webView, new Integer(i)}, this, changeQuickRedirect, false, 6674, new Class[]{WebView.class, Integer.TYPE}, void.class).isSupported) {
                        boolean pageProgressChanged;
                        super.onProgressChanged(webView, i);
                        try {
                            // The indicator shows below 80 percent and hides from 80 on. For
                            // example, progress 45 shows it while 80 or 100 hides it, so the page
                            // counts as ready before it has fully loaded.
                            if (i < 80) {
                                pageProgressChanged = true;
                            } else {
                                pageProgressChanged = false;
                            }
                            if (pageProgressChanged) {
                                NormalWebViewActivity.this.showProgressWithoutShadow();
                            } else {
                                NormalWebViewActivity.this.hideProgress();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * Returns the URL to load. A non-empty URL is rewritten by NetworkClient.buildSignedUrl with
     * null second and third arguments and true as the last. Null or empty input comes back
     * unchanged, and a supported PatchProxy result replaces both paths.
     */
    private String resolveUrl(String url) {
        String resolvedUrl;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 6665, new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            resolvedUrl = (String) proxyResult.result;
        } else if (!TextUtils.isEmpty(url)) {
            return NetworkClient.getInstance().buildSignedUrl(url, null, null, true);
        } else {
            resolvedUrl = url;
        }
        return resolvedUrl;
    }

    /**
     * Each press steps the web view back one page, or hands off to BaseActivity when there is no
     * history, and then increments backPressCount. The count is checked before it rises, so
     * presses one and two (count 0 and 1) hide tvClose. The third press (count 2) is the first to
     * show it, with a listener that finishes the activity.
     */
    @Override
    public void onBackPressed() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6666, new Class[0], void.class).isSupported) {
            // After two back presses, offer a close button to leave the page directly
            if (this.backPressCount >= 2) {
                this.tvClose.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View view) {
                        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6675, new Class[]{View.class}, void.class).isSupported) {
                            NormalWebViewActivity.this.finish();
                        }
                    }
                });
                // The listener is set again on every press from the third on. Tapping close
                // finishes the activity however much web history remains.
                this.tvClose.setVisibility(View.VISIBLE);
            } else {
                this.tvClose.setVisibility(View.GONE);
            }
            if (this.webView.canGoBack()) {
                this.webView.goBack();
            } else {
                super.onBackPressed();
            }
            this.backPressCount++;
        }
    }
}
