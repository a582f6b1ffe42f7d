/*
 * Web view screen with a toolbar that installs a bridge web view client. Pages with any SSL error
 * are cancelled. After each page loads, its title goes into the toolbar unless the title looks
 * like a URL. closeActivity is routed to scrollToFinishActivity.
 */
package com.lorridor.activity;

import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.github.lzyzsds.jsbridge.BridgeWebViewClient;
import com.lorridor.R;
import com.lorridor.common.utils.LogUtils;

public class TaoBaoUnionAuthActivity extends BaseWebViewActivity {

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_taobao_union_auth_webview;
    }

    @Override
    public boolean getScrollToFinish() {
        return false;
    }

    @Override
    public void initReqAction() {

    }

    @Override
    public void initWebViewClient() {
        webView.setWebViewClient(new BridgeWebViewClient(webView) {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling the handler stops the load on any certificate error instead of
                // continuing to the page.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    super.onPageFinished(view, url);
                    // A title is shown only if it is non-empty, does not start with "http" and
                    // does not contain ".com"; "shop.example.com" gives an empty title, while
                    // "Authorize" is shown.
                    if (!TextUtils.isEmpty(view.getTitle()) && (!view.getTitle().startsWith("http") && !view.getTitle().contains(".com"))) {
                        setTextTitle(view.getTitle());
                    } else {
                        setTextTitle("");
                    }
                } catch (Exception e) {
                    // Any exception from the super call or the title update is logged, so a
                    // failure here does not crash the screen.
                    LogUtils.logThrowable(e);
                }
            }
        });
    }

    @Override
    public void closeActivity() {
        scrollToFinishActivity();
    }

}
