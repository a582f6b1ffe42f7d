/*
 * Hosts a JavaScript-bridge WebView that opens a signed start URL and decides where each
 * navigation goes. getInstance stores the URL. The first onCreateView inflates the layout, and
 * initView signs the URL through addSystemParams, configures the view in initWebView and loads it.
 * The custom client sends payment links, tag matches and non-http schemes to outside apps and
 * banner and coupon links to in-app screens; it signs the rest before handing them to
 * BridgeWebViewClient. The callbacks share outUrl as the last recorded page URL. A progress
 * indicator shown on page start is hidden once progress passes 50.
 */
package com.lorridor.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.lzyzsds.tbsjsbridges.BridgeWebView;
import com.github.lzyzsds.tbsjsbridges.BridgeWebViewClient;
import com.github.lzyzsds.tbsjsbridges.DefaultHandler;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseFragment;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.common.utils.UrlUtils;
import com.lorridor.listener.OnWebViewJsClickListener;
import com.lorridor.ui.ShareUtils;
import com.lorridor.utils.UiHelper;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class WebViewFragment extends BaseFragment implements OnWebViewJsClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String initUrl;
    /**
     * Kept across view recreations, so the page and its WebView are built only once per fragment
     * instance.
     */
    private View rootView;
    private BridgeWebView webView;
    /**
     * Set by getInstance, replaced by its signed form in initView, and then overwritten by
     * navigation callbacks. It holds every URL starting with "http" seen in
     * shouldOverrideUrlLoading and the signed URL from each onPageStarted.
     */
    private String outUrl;
    /**
     * A public no-argument constructor lets the framework recreate the fragment. The URL itself
     * lives only in the outUrl field.
     */
    public WebViewFragment() {}

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When the Robust redirect supports method 8996, its returned View is used and none of the
        // body below runs.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,container,savedInstanceState}, this, changeQuickRedirect, false, 8996, new Class[]{LayoutInflater.class,ViewGroup.class,Bundle.class}, View.class);
        if(proxyResult.isSupported){
            return (View)proxyResult.result;
        }else {
            // The first call inflates the layout and builds the WebView. Later calls reuse
            // rootView but detach it from its old parent first, because a View that already has a
            // parent cannot be added to a new container.
            if (rootView == null) {
                rootView = inflater.inflate(R.layout.fragment_webview, container, false);
                initView();
            } else {
                ViewGroup parent = (ViewGroup) rootView.getParent();
                if (null != parent) {
                    parent.removeView(rootView);
                }
            }
            return rootView;
        }
    }

    /**
     * Static factory that stores the raw URL. Signing happens later in initView.
     */
    public static WebViewFragment getInstance(String outUrl) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{outUrl}, null, changeQuickRedirect, true, 8997, new Class[]{String.class}, WebViewFragment.class);
        if(proxyResult.isSupported){
            return (WebViewFragment)proxyResult.result;
        }else {
            WebViewFragment fragment = new WebViewFragment();
            fragment.outUrl = outUrl;
            return fragment;
        }
    }

    private void initView(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8998, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        webView = (BridgeWebView) rootView.findViewById(R.id.web_view);
        // Signing must happen before loadUrl, and initWebView must run before it too, so the first
        // page already uses these settings and the routing client.
        this.outUrl = addSystemParams(outUrl);
        initWebView();
        try {
            // Any exception from loading is logged and swallowed, leaving the fragment showing an
            // empty WebView.
            webView.loadUrl(outUrl);
        }catch (Exception e){
            LogUtils.logThrowable(e);
        }


    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8999, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        WebSettings settings = webView.getSettings();
        // Keeps the default agent string and appends the token " exampleapp", so pages reading the
        // user agent can see it.
        settings.setUserAgentString(settings.getUserAgentString() + " exampleapp");
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setGeolocationEnabled(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.setBackgroundColor(getResources().getColor(R.color.bkg_a));
        webView.requestFocus(View.FOCUS_DOWN);
        // Removes any objects registered under these three interface names, so page scripts cannot
        // reach them.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");


        // Routing order matters: payment links first, then app tags, banner links, coupon or
        // special links, other schemes, and finally plain http(s). Each branch that returns true
        // keeps the WebView from loading the URL itself.
        webView.setWebViewClient(new BridgeWebViewClient(webView) {
            public static ChangeQuickRedirect patchRedirect;
        @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view,url}, this, patchRedirect, false, 9003, new Class[]{WebView.class,String.class}, Boolean.TYPE);
                if(proxyResult.isSupported){
                    return (Boolean)proxyResult.result;
                }else {
                    // Because "https" also starts with "http", both kinds are recorded in outUrl
                    // before any routing. onPageStarted later compares against this value.
                    if (url.startsWith("http")) {
                        outUrl = url;
                    }
                    LogUtils.logDebug("inUrl", url);

                    try {
                        if (url.startsWith("weixin://wap/pay?") || url.contains("alipay")) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                            return true;
                        }
                        // A null or empty tag list skips this step. Otherwise the first tag found
                        // anywhere in the URL sends it to an outside app.
                        List<String> tags = XsjApp.getInstance().getTags();
                        if (tags != null && tags.size() > 0) {
                            for (String tag : tags) {
                                if (url.contains(tag)) {
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse(url));
                                    startActivity(intent);
                                    return true;
                                }

                            }
                        }
                    } catch (Exception e) {
                        LogUtils.logMessage("no wechat");
                    }

                    // Checked before the coupon rule, so a URL containing both "banner_item" and
                    // "bc_coupon" opens as a banner with from_type "banner".
                    if (url.contains("banner_item")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("from_type", "banner");
                        UiHelper.openUrlWithBundle(getContext(), url, bundle);
                        return true;
                    } else if (url.contains("bc_coupon") || UrlUtils.isSpecialUrl(url)) {
                        String tVal = url;
                        // For coupon links the target is the "url" query parameter. For example, a
                        // URL containing bc_coupon with ?url=X opens X. When the parameter is
                        // absent, tVal is null.
                        if (url.contains("bc_coupon")) {
                            Map<String, String> params = UrlUtils.parseParams(url);
                            tVal = params.get("url");
                        }
                        UiHelper.openUriInActivity(tVal, getActivity());
                        return true;
                    }

                    // Any scheme other than http or https, for example tel:, is offered to outside
                    // apps. If that fails, the error is logged and the URL falls through to the
                    // bridge client unsigned.
                    if (!url.startsWith("http") && !url.startsWith("https")) {
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                            return true;
                        } catch (Exception e) {
                            LogUtils.logThrowable(e);
                        }
                    } else {
                        // Only http(s) URLs reach this branch. The bridge client receives the
                        // signed form.
                        url = addSystemParams(url);
                    }

                    return super.shouldOverrideUrlLoading(view, url);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                if(!PatchProxy.proxy(new Object[]{view,handler,error}, this, patchRedirect, false, 9004, new Class[]{WebView.class,SslErrorHandler.class,SslError.class}, Void.TYPE).isSupported){
                    // Any SSL error cancels the load, so pages with certificate problems never
                    // display.
                    handler.cancel();
                }
            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap bitmap) {
                if(!PatchProxy.proxy(new Object[]{view, url, bitmap}, this, patchRedirect, false, 9005, new Class[]{
                        WebView.class, String.class, Bitmap.class}, Void.TYPE).isSupported){
                    LogUtils.logVerbose(getTag(), "onPageStarted outUrl:" + url);
                    // The comparison uses outUrl before it is replaced below. So the indicator
                    // appears only when this URL equals the one last recorded by
                    // shouldOverrideUrlLoading or by the previous onPageStarted.
                    if (!TextUtils.isEmpty(outUrl) && outUrl.equals(url)) {
                        showProgress();
                    }
                    // After this step outUrl holds the signed URL, and the bridge client is told
                    // about the signed form.
                    url = addSystemParams(url);
                    outUrl = url;
                    super.onPageStarted(view, url, bitmap);
                }

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if(!PatchProxy.proxy(new Object[]{view, url}, this, patchRedirect, false, 9006, new Class[]{WebView.class, String.class}, Void.TYPE).isSupported){
                    super.onPageFinished(view, url);
                }
            }

        });
        webView.setWebChromeClient(new WebChromeClient() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (!PatchProxy.proxy(new Object[]{view,new Integer(progress)}, this, patchRedirect, false, 9007, new Class[]{
                        WebView.class, int.class}, Void.TYPE).isSupported) {
                    super.onProgressChanged(view, progress);
                    // Every progress update above 50 calls hideProgress again. Updates at 50 or
                    // below leave the indicator as it is.
                    if (progress > 50) {
                        hideProgress();
                    }
                }
            }
        });
        // Installs DefaultHandler as the bridge's default handler. Then ShareUtils registers its
        // handler on this same WebView with the hosting activity, which needs webView to be
        // assigned already.
        webView.setDefaultHandler(new DefaultHandler());
        ShareUtils.registerSqbHandler(getActivity(), webView);
    }

    /**
     * Returns a null or empty URL as it is. Any other URL goes through
     * NetworkClient.buildSignedUrl with null extra arguments and the flag true, and the result is
     * returned.
     */
    private String addSystemParams(String url) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 9000, new Class[]{String.class}, String.class);
        if(proxyResult.isSupported){
            return (String)proxyResult.result;
        }else {
            if (!TextUtils.isEmpty(url)) {
                url = NetworkClient.getInstance().buildSignedUrl(url, null, null, true);
            }
            return url;
        }
    }

    /**
     * Makes no request here; loading starts from initView.
     */
    @Override
    public void initReqAction() {

    }

    /**
     * JavaScript click data is ignored.
     */
    @Override
    public void onJsClick(String data) {

    }

    /**
     * The null check covers a pause before initView has assigned webView. Errors from the WebView
     * are logged, not thrown.
     */
    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9001, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        if (webView != null) {
            try {
                webView.onPause();
            } catch (Exception e) {
                LogUtils.logThrowable(e);
            }
        }
    }

    /**
     * Resumes the WebView after the fragment resumes. Errors are logged, not thrown.
     */
    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9002, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        if (webView != null) {
            try {
                webView.onResume();
            } catch (Exception e) {
                LogUtils.logThrowable(e);
            }
        }
    }
}
