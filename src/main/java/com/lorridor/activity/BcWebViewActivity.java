/*
 * Shows a web page in an in-app WebView with JavaScript enabled under a fixed title, taking the
 * address from the url URI parameter. init looks up the web view and attaches the key and
 * left-image listeners, and onCreate either loads the page or logs and finishes when the address
 * is empty. onBackPressed steps back through the web view's history before falling to the default
 * back handling, and onBackKeyDown does the same for key events.
 */
package com.lorridor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.utils.LogUtils;

public class BcWebViewActivity extends BaseActivity {
    private WebView webView;
    String activityId;
    String itemId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When PatchProxy reports the call as supported, the method returns here and none of the
        // setup below runs; the same guard opens init, onActivityResult, onBackPressed and
        // onDestroy.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6286, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);

        itemId = mUriParams.get("itemId");
        activityId = mUriParams.get("activityId");

        String url = mUriParams.get("url");

        setTextTitle("粉丝福利购");

        // An empty or missing url closes the activity straight away, so the web view is only ever
        // asked to load a non-empty address.
        if (!TextUtils.isEmpty(url)) {
            loadUrl(url);
        } else {
            LogUtils.logMessage("Coupon url is null.");
            finish();
        }
    }

    /**
     * Needs webView already looked up by init; JavaScript is enabled before the first load so the
     * page's scripts run from the start.
     */
    private void loadUrl(String url) {
        // Pages open inside this web view, so back walks their history (onBackPressed).
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }

    @Override
    public void initReqAction() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6287, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        webView = (WebView) findViewById(R.id.web_view);
        webView.setOnKeyListener(new BcWebViewKeyListener(this));
        setLeftImageOnclick(new BcWebViewClickListener(this));
    }

    /**
     * Returns true only on the back key going down while the web view has a page to return to; any other
     * key passes on to normal handling.
     */
    final boolean onBackKeyDown(View v, int keyCode, KeyEvent event) {
        boolean isBack = false;
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && webView.canGoBack()) {
            webView.goBack(); // goBack()表示返回WebView的上一页面
            isBack = true;
        }
        return isBack;
    }

    /**
     * Routes a click to onBackPressed, so it follows the same history-first rule.
     */
    final void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 6288, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Only this exact pair of request code 8213 and result code 8193 shows the progress
        // indicator; any other result only reaches the base class.
        if (requestCode == 8213 && resultCode == 8193) {
            showProgress();
        }
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6289, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The null check covers a back press before init has found the web view; in that case, or
        // with no history left, the default back handling runs.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6290, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_coupon_web;
    }


    public static ChangeQuickRedirect changeQuickRedirect;
}
