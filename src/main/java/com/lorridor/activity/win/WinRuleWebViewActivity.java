/*
 * Shows a rules page in an X5WebView and lets the user share it. onCreate decodes the url
 * parameter from mUriParams; resolveUrl signs it when its host matches an entry in
 * R.array.host_array, and the page loads after setupWebView has installed the download listener
 * and the web clients. onShareClick calls requestShare, which fetches a ShareWInBean through
 * NetworkClient and opens the share screen when the bean carries an image. Downloads are passed to
 * an external ACTION_VIEW intent.
 */
package com.lorridor.activity.win;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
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
import com.lorridor.bean.ShareWInBean;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.ui.utils.X5WebView;
import com.lorridor.utils.UiHelper;

import java.net.URLDecoder;
import java.util.Arrays;
import java.util.List;

public class WinRuleWebViewActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.web_view)
    X5WebView webView;

    @BindView(R.id.tv_share)
    TextView tvShare;

    /**
     * Holds the decoded parameter and, after resolveUrl, possibly its signed form; stays null when
     * no url parameter is given.
     */
    private String url;
    private String shareImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 7622, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        // The parameter arrives percent-encoded, as WinResultActivity builds it with URLEncoder,
        // so it is decoded before the host check.
        if (mUriParams.get("url") != null) {
            url = URLDecoder.decode(mUriParams.get("url"));
        }
        setupWebView();

        // Signing works on the decoded URL so that Uri.parse in resolveUrl sees the real host.
        url = resolveUrl(url);
        setupWebView();
        webView.loadUrl(url);


        tvShare.setOnClickListener(new WinRuleWebViewClickListener(this));
    }

    final void onShareClick(View view) {
        requestShare();
    }

    private void requestShare() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7623, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showProgress();
        NetworkClient.getInstance().get(577, ShareWInBean.class, new NetworkCallback() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResponse(boolean success, Object data) {
                if (PatchProxy.proxy(new Object[]{Byte.valueOf(success ? (byte) 1 : (byte) 0), data}, this, changeQuickRedirect, false, 7629, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
                    return;
                }

                // On success, data is cast to ShareWInBean; on failure, its text is shown as a
                // toast.
                if (success) {
                    ShareWInBean bean = (ShareWInBean) data;
                    shareImage = bean.getImg();
                    // A success without an image opens nothing and only hides the progress
                    // indicator.
                    if (!TextUtils.isEmpty(shareImage)) {
                        Bundle extras = new Bundle();
                        // Type 2 is forced here; it is the same type WinResultActivity's
                        // shareResult uses when there was no win and no apply.
                        bean.setType(2);
                        extras.putSerializable("bundle_date", bean);
                        UiHelper.openWinShare(WinRuleWebViewActivity.this, extras);
                    }

                } else {
                    showToast(data.toString());
                }

                // Progress is hidden on both paths, after the share screen has been asked to open.
                hideProgress();

            }
        });
    }


    private void setupWebView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7624, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        webView.setDownloadListener(new WinRuleDownloadListener(this));

        webView.setWebViewClient(new WebViewClient() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{view, url}, this, changeQuickRedirect, false, 7630, new Class[]{WebView.class, String.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }

                // Always returns true, so the WebView never handles navigation by default. When
                // the parent class does not claim the URL, it is loaded into this same view, which
                // keeps links inside the page.
                boolean returnResult = true;

                if (!super.shouldOverrideUrlLoading(view, url)) {
                    view.loadUrl(url);
                }
                return returnResult;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                if (PatchProxy.proxy(new Object[]{view, handler, error}, this, changeQuickRedirect, false, 7631, new Class[]{WebView.class, SslErrorHandler.class, SslError.class}, Void.TYPE).isSupported) {
                    return;
                }

                // do not load pages whose certificate fails validation
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (PatchProxy.proxy(new Object[]{view, url, favicon}, this, changeQuickRedirect, false, 7632, new Class[]{WebView.class, String.class, Bitmap.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (PatchProxy.proxy(new Object[]{view, url}, this, changeQuickRedirect, false, 7633, new Class[]{WebView.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }

                try {
                    super.onPageFinished(view, url);
                    // Every time a page finishes, all cookies in the platform CookieManager are
                    // removed, after the sync manager instance is created.
                    CookieSyncManager.createInstance(getBaseContext());
                    CookieManager.getInstance().removeAllCookie();
                    // The page title replaces the screen title only when it looks like a title
                    // rather than an address: titles that start with "http" or contain ".com" are
                    // skipped.
                    if (!TextUtils.isEmpty(view.getTitle()) && !view.getTitle().startsWith("http") && !view.getTitle().contains(".com")) {
                        setTextTitle(view.getTitle());
                    }
                } catch (Exception e) {
                    // Any exception is only logged, so a failure in cookie or title handling does
                    // not escape the callback.
                    e.printStackTrace();
                }

            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (PatchProxy.proxy(new Object[]{view, newProgress}, this, changeQuickRedirect, false, 7634, new Class[]{WebView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onProgressChanged(view, newProgress);

                try {
                    // Below 50 the overlay without shadow is shown, and from 50 on it is hidden.
                    // For example, progress 30 shows it and 80 hides it, so a page counts as
                    // usable at half progress.
                    if (newProgress < 50) {
                        showProgressWithoutShadow();
                    } else {
                        hideProgress();
                    }
                    if (!TextUtils.isEmpty(view.getTitle()) && !view.getTitle().startsWith("http") && !view.getTitle().contains(".com")) {
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
    }



    final void onDownloadStart(String url, String userAgent, String contentDisposition,
            String mimetype, long contentLength) {
        // The download is handed to whatever app handles ACTION_VIEW for the URL. With no such
        // app, startActivity throws ActivityNotFoundException, which is caught and logged here.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // URLs on the app's own hosts are signed before loading
    private String resolveUrl(String url) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 7625, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        // Empty or null URLs are returned unchanged. The loop stops at the first matching host, so
        // a URL is signed at most once even if several entries match.
        if (!TextUtils.isEmpty(url)) {
            String urlHost = Uri.parse(url).getHost();
            List<String> hosts = Arrays.asList(getResources().getStringArray(R.array.host_array));
            for (String host : hosts) {
                if (isOnHost(urlHost, host)) {
                    url = NetworkClient.getInstance().buildSignedUrl(url, null, null, true);
                    break;
                }
            }
        }
        return url;
    }

    /**
     * Matches the host itself or any subdomain of it, ignoring case, and returns false when either
     * side is empty. With host "shop.net", "SHOP.net" and "m.shop.net" match, but "myshop.net"
     * does not, because the leading dot is required.
     */
    private static boolean isOnHost(String urlHost, String host) {
        if (TextUtils.isEmpty(urlHost) || TextUtils.isEmpty(host)) {
            return false;
        }
        String a = urlHost.toLowerCase();
        String b = host.toLowerCase();
        return a.equals(b) || a.endsWith("." + b);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7626, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
    }

    @Override
    public boolean topGray() {
        return true;
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_winrule_activity;

    }

    @Override
    public void initReqAction() {

    }
}
