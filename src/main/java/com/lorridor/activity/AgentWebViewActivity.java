/*
 * Opens a single web page in an X5 web view. onCreate reads the "url" URI parameter and wires the
 * view's clients and listeners in setupWebView. It then passes the address through convertUrl,
 * which signs it with NetworkClient only when isTrustedHost accepts its host, and loads the
 * result. Tapped links load in the same view, pages with certificate errors are cancelled, and the
 * toolbar title follows the page title unless that title looks like an address. Back presses walk
 * the view's history and are counted in backPressCount; from the third press on, a close button
 * appears that finishes the activity.
 */
package com.lorridor.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.ui.utils.X5WebView;

/**
 * Shows the page given by the "url" URI parameter in an X5 web view, signing the address first
 * when its host is one of host_array's. A close button appears after repeated back presses.
 */
public class AgentWebViewActivity extends BaseActivity {

    /**
     * Robust hot-patch hook shared by every PatchProxy.proxy check in this class: when a loaded
     * patch supports a method, the check reports isSupported and the method returns at once, with
     * the patch's result where it has one.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.web_view)
    X5WebView webView;
    @BindView(R.id.toolbar_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_close)
    TextView tvClose;
    private String url;
    private String title;
    /**
     * Counts back presses handled by onBackPressed. It is only ever incremented, so once it
     * reaches 2 the close button stays visible on every later press.
     */
    private int backPressCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6188, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // Without URI parameters url stays null; convertUrl then returns that null unchanged, and
        // it is what gets logged and loaded.
        if (mUriParams != null) {
            url = mUriParams.get("url");
        }

        // The clients are set before loadUrl so the first page's progress, title and SSL callbacks
        // already reach them.
        setupWebView();
        // Example: with a host_array entry "a.b" and a url whose host is "x.a.b", the address
        // signed by NetworkClient replaces url before it is logged and loaded; an address with any
        // other host loads as given.
        url = convertUrl(url);
        LogUtils.logNotice("outUrl", url);
        webView.loadUrl(url);
    }

    @Override
    public void initReqAction() {

    }

    private void setupWebView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6189, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        webView.setWebViewClient(new WebViewClient() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String outUrl) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{webView, outUrl}, this, changeQuickRedirect, false, 6194, new Class[]{WebView.class, String.class}, Boolean.TYPE);
                if (proxyResult.isSupported) {
                    return (Boolean) proxyResult.result;
                } else {
                    // Every navigation, including a tapped link, is loaded into this same view and
                    // reported as handled, so none leaves the activity; convertUrl is not applied
                    // here, so these addresses load as the page gives them.
                    webView.loadUrl(outUrl);
                    return true;
                }
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                if (PatchProxy.proxy(new Object[]{webView, sslErrorHandler, sslError}, this, changeQuickRedirect, false, 6195, new Class[]{WebView.class, SslErrorHandler.class, SslError.class}, Void.TYPE).isSupported) {
                    return;
                }

                // Pages with an invalid certificate are not loaded
                sslErrorHandler.cancel();
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                if (PatchProxy.proxy(new Object[]{webView, url}, this, changeQuickRedirect, false, 6196, new Class[]{WebView.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                try {
                    super.onPageFinished(webView, url);

                    // Each finished page clears all cookies held by the platform CookieManager;
                    // the CookieSyncManager instance is created first, which older Android
                    // versions require before CookieManager is used.
                    CookieSyncManager.createInstance(getBaseContext());
                    CookieManager.getInstance().removeAllCookie();

                    // A title starting with "http" or containing ".com" is taken for an address,
                    // not a page name. For example, a title "Shop" is shown as is, while a title
                    // equal to the page address shows nothing and title falls back to app_name.
                    if (!TextUtils.isEmpty(webView.getTitle()) && !webView.getTitle().startsWith("http") && !webView.getTitle().contains(".com")) {
                        title = webView.getTitle();
                        tvTitle.setText(webView.getTitle());
                    } else {
                        title = getString(R.string.app_name);
                        tvTitle.setText("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onProgressChanged(WebView webView, int i) {
                if (PatchProxy.proxy(new Object[]{webView, new Integer(i)}, this, changeQuickRedirect, false, 6197, new Class[]{WebView.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onProgressChanged(webView, i);
                try {
                    // The indicator shows while progress is below 50 and hides from 50 on, so it
                    // goes before the page is complete: progress 49 shows it, 50 hides it.
                    if (i < 50) {
                        showProgressWithoutShadow();
                    } else {
                        hideProgress();
                    }

                    // Unlike onPageFinished, an empty or address-like title here sets title to the
                    // empty string rather than app_name; whichever of the two callbacks runs last
                    // decides the stored title.
                    if (!TextUtils.isEmpty(webView.getTitle()) && !webView.getTitle().startsWith("http") && !webView.getTitle().contains(".com")) {
                        title = webView.getTitle();
                    } else {
                        title = "";
                    }
                    tvTitle.setText(title);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        tvTitle.setOnClickListener(new AgentWebViewRefreshClickListener(this));
        ivBack.setOnClickListener(new AgentWebViewClickListener(this));
    }

    /**
     * clearCache(true) also drops cached disk files, so the reload fetches the page again rather
     * than serving it from cache.
     */
    final void onReloadClick(View v) {
        webView.clearCache(true);
        webView.reload();
    }

    /**
     * Sends the tap through onBackPressed, so it counts toward backPressCount just like a key
     * press.
     */
    final void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * A null or empty address, or one whose host is neither a host of host_array nor under one, is
     * returned unchanged; anything else is signed by NetworkClient.
     */
    private String convertUrl(String outUrl) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{outUrl}, this, changeQuickRedirect, false, 6190, new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        } else if (!TextUtils.isEmpty(outUrl) && isTrustedHost(Uri.parse(outUrl).getHost())) {
            return NetworkClient.getInstance().buildSignedUrl(outUrl, null, null, true);
        }
        return outUrl;
    }

    /**
     * True only for a non-empty host that equals an entry of host_array or ends with "." plus an
     * entry. With entry "a.b", hosts "a.b" and "x.a.b" pass but "xa.b" fails, since the required
     * dot keeps look-alike suffixes out. A null or empty host gives false.
     */
    private boolean isTrustedHost(String host) {
        if (!TextUtils.isEmpty(host)) {
            for (String trusted : getResources().getStringArray(R.array.host_array)) {
                if (host.equals(trusted) || host.endsWith("." + trusted)) {
                    return true;
                }
            }
        }
        return false;
    }


    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6191, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The choice uses the count from before this press: the first and second presses hide
        // tvClose; the third and later show it and set a listener that finishes through
        // scrollToFinishActivity.
        if (backPressCount >= 2) {
            tvClose.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6198, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    AgentWebViewActivity.this.scrollToFinishActivity();
                }
            });
            tvClose.setVisibility(View.VISIBLE);
        } else {
            tvClose.setVisibility(View.GONE);
        }

        // The web history is used up first; only when the view cannot go back does the default
        // back behaviour run.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
        // Incremented after the navigation, whether the view went back or the default behaviour
        // ran.
        backPressCount++;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.agent_webview;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public BackButtonStyle getBackButton() {
        // No back button style is given; hasToolbar is false, and the layout's own ivBack icon
        // serves as the back control.
        return null;
    }
}
