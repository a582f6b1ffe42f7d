/*
 * A WebView for campaign pages that reports taps and runs a JavaScript bridge. The constructor
 * applies settings, clients and listeners; attachFragment must follow to create the
 * JsMessageHandler and expose the bridge object to page script as android. A bridge call is
 * accepted only while the current page's host matches ApiConfig2.prefix and is forwarded as a
 * Message to the handler, and replies reach the page through callJsFunction. pageUrl is written on
 * the UI thread by CampaignWebViewClient and read on the bridge thread, hence volatile.
 */
package com.bx.adsdk.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bx.adsdk.net.ApiConfig2;
import com.bx.adsdk.util.Logger2;
import com.bx.adsdk.util.UrlOpener;
import com.bx.adsdk.util.UrlUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CampaignWebView extends WebView {
    /**
     * Raw screen coordinates of the latest touch event of any action, read through getTouchX and
     * getTouchY.
     */
    private int touchX;
    private int touchY;

    private JsMessageHandler jsHandler;
    private ReadingListener readingListener;
    private TouchListener touchListener;
    // the page now loading or shown; only the SDK's own pages may use the native interface
    private volatile String pageUrl;

    public CampaignWebView(Context context) {
        super(context);

        init();
    }

    /**
     * Only url is used: it goes to whichever app handles a browsable VIEW intent, so downloads
     * leave the WebView; an empty url is ignored.
     */
    private void openUrl(String url, String userAgent, String contentDesc, String mimetype, long contentLength) {
        Logger2.logDebug(new Object[]{});
        if (!TextUtils.isEmpty(url)) {
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(Uri.parse(url));
            getContext().startActivity(intent);
        }
    }

    private boolean onTouchEvent(View view, MotionEvent motionEvent) {
        touchX = (int) motionEvent.getRawX();
        touchY = (int) motionEvent.getRawY();

        String url = getUrl();
        String domain = UrlUtils.getDomain();

        // The reading callback fires on a finger down only when the current url contains the
        // domain from UrlUtils; an empty domain matches every page.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN &&
                !TextUtils.isEmpty(url) && url.contains(domain) &&
                readingListener != null) {
            readingListener.onReading();
        }

        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN &&
                touchListener != null) {
            touchListener.onTouch();
        }

        // False leaves the event unconsumed, so the WebView still scrolls and handles clicks.
        return false;
    }

    private void configureSettings() {
        WebSettings settings = this.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            WebView.setWebContentsDebuggingEnabled(false);
        }
        settings.setJavaScriptEnabled(true);
        // Fixed at 100 so page text ignores the system font scale.
        settings.setTextZoom(100);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setBlockNetworkImage(false);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUserAgentString(this.getSettings().getUserAgentString() + "");
        settings.setLoadsImagesAutomatically(true);
    }

    // 设置WebViewClient，以及ChromeClient
    private void setupClients() {
        this.setVerticalScrollBarEnabled(false);
        this.setHorizontalScrollBarEnabled(false);
        this.setWebViewClient(new CampaignWebViewClient());
        this.setWebChromeClient(new ConsoleChromeClient());
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupListeners() {
        this.setOnTouchListener((view, motionEvent) -> onTouchEvent(view, motionEvent));

        this.setDownloadListener((url, userAgent, contentDesc, mimetype, contentLength) -> {
            openUrl(url, userAgent, contentDesc, mimetype, contentLength);
        });
    }

    public void init() {
        configureSettings();
        setupClients();
        setupListeners();
    }

    /**
     * Must run before page script can reach the bridge; calling it again replaces the handler.
     */
    public void attachFragment(Fragment campaignFg) {
        jsHandler = new JsMessageHandler(campaignFg, this);
        addJavascriptInterface(new JsInterface(), "android");
    }

    /**
     * data is inserted as raw script, so it must already be a JavaScript literal: callback cb with
     * data {"a":1} runs cb({"a":1}), while a plain string must carry its own quotes.
     */
    private void evaluateJs(String callbackFun, String data) {
        String script = String.format("javascript:%s(%s)", callbackFun, data);

        loadUrl(script);
    }

    public void callJsFunction(String callbackFun, String data) {
        try {
            // post runs the script on the view's UI thread, so callers on other threads may use
            // this; the catch covers only the queuing, not the script.
            post(() -> {
                evaluateJs(callbackFun, data);
            });
        } catch (Exception e) {
            Logger2.logError(e.getMessage());
        }
    }

    @Override
    public void destroy() {
        if (jsHandler != null) {
            // Drops queued bridge messages so none reach the fragment after destruction.
            jsHandler.removeCallbacksAndMessages(null);
            jsHandler = null;
        }

        stopLoading();
        this.getSettings().setJavaScriptEnabled(false);
        clearHistory();
        clearView();
        removeAllViews();
        super.destroy();
    }

    public int getTouchX() {
        return touchX;
    }

    public int getTouchY() {
        return touchY;
    }

    public void setReadingListener(ReadingListener readingListener) {
        this.readingListener = readingListener;
    }

    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public interface ReadingListener {
        void onReading();
    }

    public interface TouchListener {
        void onTouch();
    }

    public static class CampaignWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Logger2.logDebug(new Object[]{});
            // Any url beginning with http, https included, stays in this view; other schemes go to
            // UrlOpener. Returning true stops the default loading in both cases.
            if (url.startsWith("http") || url.startsWith("https")) {
                view.loadUrl(url);
            } else {
                UrlOpener.open(view.getContext(), url);
            }

            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Pages are revealed on finish, so a view hidden beforehand appears only once loaded.
            view.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Recorded at start, so the bridge checks the host of the page now loading, not the
            // last finished one.
            if (view instanceof CampaignWebView) {
                ((CampaignWebView) view).pageUrl = url;
            }
        }
    }

    public static class ConsoleChromeClient extends WebChromeClient {
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            super.onConsoleMessage(consoleMessage);
            Logger2.logDebug(new Object[]{});

            // False lets the default console handling proceed after logging.
            return false;
        }
    }

    private class JsInterface {
        /**
         * Page script reaches this on a WebView background thread; the work is handed to
         * jsHandler, which runs it on the thread that created it.
         */
        @JavascriptInterface
        public void showInterface(String func) {
            try {
                String host = TextUtils.isEmpty(ApiConfig2.prefix) ? null : Uri.parse(ApiConfig2.prefix).getHost();
                // Hosts compare case-insensitively; an empty prefix, an empty func or no recorded
                // page drops the call.
                if (!TextUtils.isEmpty(func) && host != null && pageUrl != null && host.equalsIgnoreCase(Uri.parse(pageUrl).getHost())) {
                    // Expects an object such as {"method":"showAd","callback":"cb","params":...};
                    // a missing method throws JSONException, printed below, while a missing or
                    // null callback or params becomes an empty string.
                    JSONObject jsonfunc = new JSONObject(func);
                    String method = jsonfunc.getString("method");
                    String callbackFun = jsonfunc.isNull("callback") ? "" : jsonfunc.getString("callback");
                    String params = "";
                    if (!jsonfunc.isNull("params")) {
                        params = jsonfunc.getString("params");
                    }
                    // After destroy jsHandler is null and the call is dropped.
                    if (jsHandler != null) {
                        Message message = Message.obtain();
                        Bundle bundle = new Bundle();
                        bundle.putString("method", method);
                        bundle.putString("params", params);
                        bundle.putString("callback", callbackFun);

                        message.setData(bundle);
                        jsHandler.sendMessage(message);
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
