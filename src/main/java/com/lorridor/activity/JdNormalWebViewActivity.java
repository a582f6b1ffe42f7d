/*
 * Shows a web page in a JavaScript-bridge WebView and turns links that look like item pages into a
 * coupon search before anything is shown. onCreate reads the url and positionId route parameters,
 * configures the WebView and loads the url. The WebView client records each http link in
 * currentUrl; when parseItemId finds an item id, it hands a search to the injected presenter and
 * cancels the navigation. The presenter answers through setSuperSearchResult, which either opens
 * the in-app item detail route for the matching item or loads currentUrl after all. The
 * bottomMenuHidden flag carries that outcome to onPageFinished, which shows the bottom menu only
 * for a page loaded after a search that found no match. Many methods first ask PatchProxy whether
 * the call is supported and, if so, return its result instead of running their own body.
 */
package com.lorridor.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.lzyzsds.jsbridge.BridgeWebView;
import com.github.lzyzsds.jsbridge.BridgeWebViewClient;
import com.github.lzyzsds.jsbridge.DefaultHandler;
import com.belrilin.di.dagger.HasComponent;
import com.belrilin.di.dagger.component.ViewComponent;
import com.belrilin.di.dagger.component.ViewComponentImpl;
import com.belrilin.modules.coupon.interactor.SearchCouponView;
import com.belrilin.modules.coupon.presenter.SearchCouponPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.bean.CouponItem;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.common.utils.UrlUtils;
import com.lorridor.network.bean.CouponItemResp;
import com.lorridor.ui.ShareUtils;
import com.lorridor.utils.UiHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class JdNormalWebViewActivity extends BaseActivity implements HasComponent, SearchCouponView {

    /**
     * Static, so one value is shared by every instance and passed to each PatchProxy.proxy call in
     * this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.web_view)
    BridgeWebView webView;

    @BindView(R.id.rl_bottom_menu)
    RelativeLayout rlBottomMenu;

    /**
     * Set to false only in setSuperSearchResult when a search finds no matching item; reset to
     * true on ordinary navigation, on back navigation and when an item detail page is opened.
     */
    private boolean bottomMenuHidden = true;

    private ViewComponent viewComponent;

    private Unbinder unbinder;

    /**
     * Holds the initial url parameter, then the last http link followed; parseItemId and
     * setSuperSearchResult read it later, so it must still hold the searched URL when the search
     * result arrives.
     */
    protected String currentUrl;
    /**
     * Optional route parameter, appended to the item detail route only when non-empty.
     */
    private String positionId;

    @Inject
    SearchCouponPresenter presenter;

    /**
     * URL fragments marking a link as an item page; when null or empty, parseItemId never finds an
     * id.
     */
    private List<String> keywords;

    public ViewComponent getViewComponent() {
        return this.viewComponent;
    }

    @Override
    public Object getComponent() {
        return getViewComponent();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_jd_normal_webview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When PatchProxy reports the call as supported, its handling replaces the whole body,
        // including the super call.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6531, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        setPageId("1094");
        super.onCreate(savedInstanceState);
        // configWebView and loadUrl below use webView, so the views must be bound before them.
        unbinder = ButterKnife.bind(JdNormalWebViewActivity.this);
        // presenter must already have been injected by initializeInjector here, or this
        // dereferences null; search results then come back through the SearchCouponView callbacks
        // of this activity.
        presenter.setView(this);
        keywords = XsjApp.getInstance().getItemUrlKeywords();

        setRightBackground(R.drawable.ic_web_refresh);
        setRightImageOnclick(new WebViewClickListener(this));
        leftTextView.setVisibility(View.GONE);
        leftCloseImage.setImageResource(R.drawable.ic_web_close);
        leftCloseImage.setVisibility(View.VISIBLE);
        leftCloseImage.setOnClickListener(new WebViewSecondClickListener(this));

        // Without route parameters, currentUrl and positionId both stay null.
        if (mUriParams != null) {
            currentUrl = mUriParams.get("url");
            positionId = mUriParams.get("positionId");
        }
        // Settings and the client are installed before the first load, so the first page already
        // gets the progress, menu and title handling.
        configWebView();
        webView.loadUrl(currentUrl);
    }

    final void onRefreshClick(View view) {
        webView.reload();
    }

    @Override
    public void initReqAction() {
    }

    final void onCloseClick(View view) {
        finish();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void configWebView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6532, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        WebSettings setting = webView.getSettings();
        // Keeps the stock user agent and appends " lorridor" after a space.
        setting.setUserAgentString(setting.getUserAgentString() + " lorridor");
        setting.setJavaScriptEnabled(true);

        setting.setUseWideViewPort(true);
        setting.setCacheMode(WebSettings.LOAD_DEFAULT);
        setting.setLoadWithOverviewMode(true);
        setting.setJavaScriptCanOpenWindowsAutomatically(true);

        setting.setAllowFileAccess(true);
        setting.setSupportZoom(false);
        setting.setBuiltInZoomControls(false);
        setting.setDomStorageEnabled(true);
        setting.setDatabaseEnabled(true);
        setting.setGeolocationEnabled(true);
        setting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.setBackgroundColor(getResources().getColor(R.color.bkg_a));

        webView.requestFocus(View.FOCUS_DOWN);
        // Removes these named JavaScript interfaces from the WebView so page scripts cannot reach
        // objects under those names.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.setScrollbarFadingEnabled(false);
        webView.setVerticalScrollBarEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        // The client and the bridge's default handler are installed after all settings, and
        // ShareUtils then registers its handler on the same bridge WebView.
        initWebViewClient();
        webView.setDefaultHandler(new DefaultHandler());
        ShareUtils.registerSqbHandler(this, webView);
    }

    private void initWebViewClient() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6533, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        webView.setWebViewClient(new BridgeWebViewClient(webView) {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{webView, url}, this, changeQuickRedirect, false, 6542, new Class[]{WebView.class, String.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                } else if (url.startsWith("http")) {
                    // Updated before the item check, so a cancelled item link is still the URL
                    // that setSuperSearchResult later compares or loads.
                    currentUrl = url;
                    // an item url is searched for coupons instead of being loaded
                    if (!TextUtils.isEmpty(parseItemId(url))) {
                        // With no presenter, an item link is loaded like any other page.
                        if (presenter != null) {
                            // The search text is the full URL.
                            Map<String, String> params = new HashMap<>();
                            params.put("searchCategory", "3");
                            params.put("search", currentUrl);
                            presenter.search(params);
                            // Returning true cancels this navigation; the current page stays until
                            // setSuperSearchResult decides what to show.
                            return true;
                        }
                    }
                    // An ordinary page keeps the bottom menu hidden when it finishes.
                    bottomMenuHidden = true;

                    return super.shouldOverrideUrlLoading(webView, url);
                } else {
                    return true;
                }
            }

            @Override
            public void onReceivedSslError(WebView webview, SslErrorHandler handler, SslError error) {
                if (PatchProxy.proxy(new Object[]{webview, handler, error}, this, changeQuickRedirect, false, 6543, new Class[]{WebView.class, SslErrorHandler.class, SslError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Any SSL error cancels the load instead of proceeding.
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (PatchProxy.proxy(new Object[]{view, url, favicon}, this, changeQuickRedirect, false, 6544, new Class[]{WebView.class, String.class, Bitmap.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Each page start shows progress and hides the bottom menu; onPageFinished decides
                // whether to show it again.
                showProgress();
                if (rlBottomMenu != null) {
                    rlBottomMenu.setVisibility(View.GONE);

                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                if (PatchProxy.proxy(new Object[]{webView, url}, this, changeQuickRedirect, false, 6545, new Class[]{WebView.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Failures while updating the loading state, menu or title are logged and not
                // propagated out of the WebView callback.
                try {
                    hideLoading();
                    if (rlBottomMenu != null) {
                        if (bottomMenuHidden) {
                            rlBottomMenu.setVisibility(View.GONE);
                        } else {
                            rlBottomMenu.setVisibility(View.VISIBLE);
                        }

                    }
                    super.onPageFinished(webView, url);
                    // A title that is empty or begins with http clears the screen title instead of
                    // being shown.
                    if (!TextUtils.isEmpty(webView.getTitle()) && !webView.getTitle().startsWith("http")) {
                        setTextTitle(webView.getTitle());
                    } else {
                        setTextTitle("");
                    }
                } catch (Exception e) {
                    LogUtils.logThrowable(e);
                }

            }
        });
    }

    // the item id is the "wareId" parameter, or else a numeric last path segment
    private String parseItemId(String url) {
        // The first keyword contained in url decides; if none matches, the empty initial itemId is
        // returned.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 6535, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String itemId = "";
        try {
            if (keywords != null && keywords.size() > 0) {
                Iterator iterator = keywords.iterator();
                while (iterator.hasNext()) {
                    String keyword = (String) iterator.next();
                    if (url.contains(keyword)) {
                        Map paramsMap = UrlUtils.getParams(url);
                        String wareId = (String) paramsMap.get("wareId");
                        if (!TextUtils.isEmpty(wareId)) {
                            itemId = wareId;
                        } else {
                            Uri uri = Uri.parse(url);
                            String path = uri.getPath();
                            String pathId = "";
                            if (!TextUtils.isEmpty(path)) {
                                // For path /product/100012.html, start is 9 and end is 15, giving
                                // "100012"; with no dot, or a dot only before the last slash as in
                                // /a.b/123, end is below start and the segment runs to the end of
                                // the path, giving "123".
                                int start = path.lastIndexOf("/") + 1;
                                int end = path.lastIndexOf(".");
                                pathId = path.substring(start, end >= start ? end : path.length());
                                // A segment with non-digits, such as "detail", is dropped, so the
                                // id comes out empty.
                                if (!isNumeric(pathId)) {
                                    pathId = "";
                                }
                            }
                            itemId = pathId;
                        }
                        // Only the first matching keyword is used; later keywords are not checked.
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // An exception only prints its stack trace; whatever itemId held at that point is
            // returned.
            e.printStackTrace();
        }
        return itemId;
    }

    /**
     * Left empty: this screen reacts only to setSuperSearchResult.
     */
    @Override
    public void setHsSearchResult(CouponItemResp couponItemResp) {

    }

    @Override
    public void setHsSearchMoreResult(CouponItemResp couponItemResp) {

    }

    /**
     * Receives the answer to the search started in shouldOverrideUrlLoading.
     */
    @Override
    public void setSuperSearchResult(CouponItemResp couponItemResp) {
        if (PatchProxy.proxy(new Object[]{couponItemResp}, this, changeQuickRedirect, false, 6534, new Class[]{CouponItemResp.class}, Void.TYPE).isSupported) {
            return;
        }

        if (couponItemResp != null) {
            List<CouponItem> couponItemList = couponItemResp.getCouponItems();
            if (couponItemList != null && couponItemList.size() > 0) {
                // find the item whose itemId equals the one parsed from currentUrl
                for (CouponItem couponItem : couponItemList) {
                    // currentUrl does not change inside the loop, so each pass compares against
                    // the same parsed id.
                    String itemId = parseItemId(currentUrl);
                    if (!TextUtils.isEmpty(itemId) && itemId.equals(couponItem.getItemId())) {
                        String itemDetailUrl = "xsj://item_detail?itemId=" + itemId + "&goodSource=3";
                        if (!TextUtils.isEmpty(positionId)) {
                            itemDetailUrl = itemDetailUrl + "&positionId=" + positionId;
                        }
                        UiHelper.openUrlFromContext(getBaseContext(), itemDetailUrl);

                        // The menu is hidden and the flag reset, so the WebView page left behind
                        // keeps its menu hidden.
                        rlBottomMenu.setVisibility(View.GONE);
                        bottomMenuHidden = true;

                        // Returning here skips the fallback load below.
                        return;
                    }
                }
            }
        }

        // no matching item: load the page itself
        bottomMenuHidden = false;
        // Also reached when the response or its list is null or empty; the false flag makes
        // onPageFinished show the bottom menu for this page.
        webView.loadUrl(currentUrl);
    }


    @Override
    public void setSuperSearchMoreResult(CouponItemResp couponItemResp) {

    }

    @Override
    public void initializeInjector() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6537, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initializeInjector();
        // Builds the component from the app component and modules, then injects this activity's
        // fields, which fills presenter before onCreate uses it.
        this.viewComponent = ViewComponentImpl.builder()
                .appComponent(getAppComponent())
                .viewModule(getViewModule())
                .apiModule(getApiModule())
                .build();
        this.viewComponent.inject(this);
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6538, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Back first walks the WebView history and resets the menu flag so the earlier page
        // finishes with the menu hidden; only with no history does the activity handle back
        // itself.
        if (webView.canGoBack()) {
            bottomMenuHidden = true;
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6539, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        if(presenter != null){
            presenter.unsubscribe();
        }
        // webView is destroyed before unbind, because unbinding sets the field to null.
        if (webView != null) {
            webView.destroy();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public BaseActivity.BackButtonStyle getBackButton() {
        return BaseActivity.BackButtonStyle.DARK;
    }

    public boolean isNumeric(String str) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 6536, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // matches() needs the whole string to be digits: "100012" passes and "12a" fails, and
        // since * allows zero digits, the empty string passes too.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (isNum.matches()) {
            return true;
        } else {
            return false;
        }
    }
}
