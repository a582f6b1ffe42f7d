package com.lorridor.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.OpenType;
import com.baichuan.nb_trade.AlibcTrade;
import com.baichuan.nb_trade.callback.AlibcTradeCallback;
import com.github.lzyzsds.jsbridge.BridgeWebViewClient;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.init.InitResponseApplier;
import com.lorridor.network.bean.InitResp;
import com.lorridor.utils.UiHelper;

/**
 * 淘宝授权页面
 */
public class AuthActivity extends BaseWebViewActivity {

    /**
     * Robust hot-patch hook for this class: wherever PatchProxy.proxy reports isSupported, a
     * loaded patch has handled the method and the body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * URI parameter whose value "1" switches on phone-verify mode; any other value, or none,
     * leaves it off.
     */
    public static final String PHONE_VERIFY_KEY = "isPhoneVerify";

    private boolean isPhoneVerify = false;
    private WebViewClient webViewClient;
    /**
     * Set when requestInitAndFinish sends its request and cleared in the callback; calls made in
     * between return at once, so repeated back presses or authGoback links send one request and
     * finish once.
     */
    private boolean isRequesting;

    @Override
    public void initReqAction() {

    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean isLoadingDisabled() {
        return true;
    }

    @Override
    public BaseActivity.BackButtonStyle getBackButton() {
        return BaseActivity.BackButtonStyle.DARK;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_auth_webview;
    }

    @Override
    public void initWebViewClient() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6212, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        webViewClient = new BridgeWebViewClient(webView) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String outUrl) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{webView, outUrl}, this, changeQuickRedirect, false, 6218, new Class[]{WebView.class, String.class}, Boolean.TYPE);
                if (proxyResult.isSupported) {
                    return (Boolean) proxyResult.result;
                }
                if (outUrl.startsWith("xsj://authGoback")) {
                    // In phone-verify mode the screen just closes; otherwise the init data is
                    // fetched and applied before it closes.
                    if (isPhoneVerify) {
                        finish();
                    } else {
                        requestInitAndFinish();
                    }
                    return true;
                } else if (outUrl.startsWith("xsj://authBackToPhone")) {
                    UiHelper.openUrlFromContext(AuthActivity.this, "xsj://app/phone/bindNew");
                    finish();
                    return true;
                }

                // Returning false lets the web view load any other address itself.
                return false;
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                if (PatchProxy.proxy(new Object[]{webView, sslErrorHandler, sslError}, this, changeQuickRedirect, false, 6219, new Class[]{WebView.class, SslErrorHandler.class, SslError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Pages with an invalid certificate are not loaded
                sslErrorHandler.cancel();
            }

            @Override
            public void onPageStarted(WebView webView, String outUrl, Bitmap bitmap) {
                if (PatchProxy.proxy(new Object[]{webView, outUrl, bitmap}, this, changeQuickRedirect, false, 6220, new Class[]{WebView.class, String.class, Bitmap.class}, Void.TYPE).isSupported) {
                    return;
                }
                LogUtils.logVerbose(getTag(), "onPageStarted outUrl:" + outUrl);
                // The progress indicator is shown only when the page starting is currentUrl
                // itself; redirects and other pages start without it.
                if (!TextUtils.isEmpty(currentUrl) && currentUrl.equals(outUrl)) {
                    showProgress();
                }

                super.onPageStarted(webView, outUrl, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                if (PatchProxy.proxy(new Object[]{webView, url}, this, changeQuickRedirect, false, 6221, new Class[]{WebView.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                try {
                    super.onPageFinished(webView, url);
                    // An empty title, or one starting with "http" or containing ".com", is treated
                    // as an address and leaves the toolbar title empty; an ordinary page name is
                    // shown.
                    if (!TextUtils.isEmpty(webView.getTitle()) && !webView.getTitle().startsWith("http") && !webView.getTitle().contains(".com")) {
                        setTextTitle(webView.getTitle());
                    } else {
                        setTextTitle("");
                    }

                } catch (Exception e) {
                    LogUtils.logThrowable(e);
                }

            }
        };
        webView.setWebViewClient(webViewClient);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6213, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        if (mUriParams != null) {
            // isEmpty guards the equals call against a missing value; only "1" sets phone-verify
            // mode, and without URI parameters the field keeps its false default.
            isPhoneVerify = !TextUtils.isEmpty(mUriParams.get(PHONE_VERIFY_KEY)) && mUriParams.get(PHONE_VERIFY_KEY).equals("1");
        }

        openAuthPage();
    }

    private void openAuthPage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6214, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        AlibcShowParams alibcShowParams = new AlibcShowParams(); // 页面打开方式，默认，H5，自有

        alibcShowParams.setOpenType(OpenType.Native);
        alibcShowParams.setBackUrl("sqb://start");

        AlibcTrade.openByUrl(this, currentUrl, alibcShowParams, null, null,
                new AlibcTradeCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(int i) {

                    }

                    @Override
                    public void onFailure(int i, String s) {

                    }
                });
    }

    @Override
    public void closeActivity() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6215, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Closing is routed through requestInitAndFinish, so the init data is refreshed before the
        // screen goes instead of finishing directly.
        requestInitAndFinish();
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6216, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Steps back in web history only if there is history, disableGoBack is false and
        // closeOnBack is 0; in every other case the press refreshes the init data and finishes.
        if (webView.canGoBack() && !disableGoBack && closeOnBack == 0) {
            webView.goBack();
        } else {
            requestInitAndFinish();
        }
    }

    public void requestInitAndFinish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6217, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A second call while a request is pending is ignored; the flag is cleared only in the
        // response callback.
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        addIdToRequestList(519);
        showProgress();
        NetworkClient.getInstance().get(519, InitResp.class, new NetworkCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResponse(boolean isOk, Object result) {
                if (PatchProxy.proxy(new Object[]{new Byte(isOk ? (byte) 1 : (byte) 0), result}, this, changeQuickRedirect, false, 6222, new Class[]{boolean.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // On success the response is applied and also stored on XsjApp; on failure its
                // text is shown as a toast. Either way the flag is cleared before finishing.
                if (isOk) {
                    InitResp mInitResp = (InitResp) result;
                    InitResponseApplier.applyInitResp(mInitResp, getBaseContext());
                    XsjApp.getInstance().setInitResp(mInitResp);
                } else {
                    showToast(result.toString());
                }
                isRequesting = false;
                // Finishing is skipped when the activity is already destroyed, but hideProgress
                // still runs in both cases.
                if (!mIsDestroy) {
                    scrollToFinishActivity();
                }
                hideProgress();
            }
        });
    }

    @Override
    public boolean getScrollToFinish() {
        return false;
    }
}
