/*
 * Shows a web page in a BridgeWebView and, for pages whose URL yields a tkl value through
 * UrlUtils.getTkl, asks the server (request code 598) about the item and fills a bottom menu with
 * coupon and fee details. onCreate takes the "url" uri parameter, signs it with resolveUrl and
 * loads it, first showing the AlibcLogin screen when no session exists. The WebViewClient hides
 * the menu when a page starts and calls updateCouponBar when it finishes, while links carrying a
 * tkl are diverted to searchCouponByUrl, which opens an item screen instead. Both requests share
 * the requesting flag, so only one runs at a time. Each method first calls PatchProxy.proxy and
 * skips its own body when the returned result isSupported.
 */
package com.lorridor.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.alibclogin.AlibcLogin;
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;
import com.github.lzyzsds.jsbridge.BridgeWebView;
import com.github.lzyzsds.jsbridge.BridgeWebViewClient;
import com.belrilin.utils.AppHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.bean.ItemInfo;
import com.lorridor.bean.TmItemBean;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.common.utils.UrlUtils;
import com.lorridor.utils.UiHelper;

public class TmNormalWebViewActivity extends BaseActivity {

    /**
     * Passed to every PatchProxy.proxy call in this class together with a per-method number; as a
     * static field it starts as null.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    // Bottom menu states returned by the item search
    private static final int TYPE_NONE = -1;
    /**
     * TYPE_SEARCH shows an enabled search button that reruns loadMenuInfo on the current url; a
     * type matching no case leaves the bar and an empty status line visible with the other views
     * as they were.
     */
    private static final int TYPE_SEARCH = 0;
    private static final int TYPE_COUPON = 1;
    private static final int TYPE_NO_COUPON = 2;
    private static final int TYPE_NO_FEE = 3;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_copy_tkl)
    LinearLayout llCopyTkl;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.ll_jump_buy)
    LinearLayout llJumpBuy;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.rl_bottom_menu)
    RelativeLayout rlBottomMenu;
    @BindView(R.id.web_view)
    BridgeWebView webView;
    @BindView(R.id.tv_fee_rmb)
    TextView tvFeeRmb;
    @BindView(R.id.tv_share_fee)
    TextView tvShareFee;
    @BindView(R.id.tv_copy_tkl)
    TextView tvCopyTkl;

    /**
     * The last tkl for which loadMenuInfo was started; it is cleared on each page start and
     * whenever a finished page has no tkl, so updateCouponBar asks for the menu once per distinct
     * tkl on a page.
     */
    private String tklCode;
    /**
     * Starts as the "url" uri parameter, then becomes the signed URL, then follows the last http
     * link passed to shouldOverrideUrlLoading. onSearchClick sends this field to loadMenuInfo.
     */
    protected String url;
    /**
     * True while a 598 request is in flight; searchCouponByUrl and loadMenuInfo both return
     * without doing anything while it is set, so a second click or diverted link during a request
     * is dropped.
     */
    private boolean requesting;
    private WebViewClient webViewClient;
    /**
     * Returned by ButterKnife.bind in onCreate; onDestroy calls unbind on it, which nulls every
     * bound view.
     */
    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6967, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onCreate(savedInstanceState);
            // Must run before any bound view such as webView or leftCloseImage is used, since the
            // fields are null until bound.
            unbinder = ButterKnife.bind(TmNormalWebViewActivity.this);
            setRightBackground(R.drawable.ic_web_refresh);
            setRightImageOnclick(this::reloadPage);

            leftTextView.setVisibility(View.GONE);
            leftCloseImage.setImageResource(R.drawable.ic_web_close);
            leftCloseImage.setVisibility(View.VISIBLE);
            // Closing finishes the activity at once, unlike back, which first walks the web
            // history.
            leftCloseImage.setOnClickListener(this::closePage);

            // With no uri params url stays null, and resolveUrl then returns it unchanged.
            if (mUriParams != null) {
                url = mUriParams.get("url");
            }
            // Installed before the first loadUrl so the first page already goes through the custom
            // client.
            initWebViewClient();

            url = resolveUrl(url);

            // With a live session the page loads at once; otherwise the login screen is shown and
            // both callbacks load the same url, so a failed login still shows the page.
            if (AlibcLogin.getInstance().isLogin() && AlibcLogin.getInstance().getSession() != null) {
                webView.loadUrl(url);
            } else {
                AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(String result, String extra) {
                        if (!PatchProxy.proxy(new Object[]{result, extra}, this, changeQuickRedirect, false, 6984, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
                            webView.loadUrl(url);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (!PatchProxy.proxy(new Object[]{code, msg}, this, changeQuickRedirect, false, 6985, new Class[]{int.class, String.class}, Void.TYPE).isSupported) {
                            webView.loadUrl(url);
                        }
                    }
                });
            }
        }
    }

    final void reloadPage(View v) {
        webView.reload();
    }

    final void closePage(View v) {
        finish();
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    @Override
    public void initReqAction() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_tm_normal_webview;
    }

    private void initWebViewClient() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6968, new Class[0], Void.TYPE).isSupported) {
            webViewClient = new BridgeWebViewClient(webView) {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String outUrl) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{view, outUrl}, this, changeQuickRedirect, false, 6986, new Class[]{WebView.class, String.class}, Boolean.TYPE);
                    if (!result.isSupported) {
                        // Any link starting with "http", diverted or not, becomes the url used by
                        // the search button; other schemes leave the field unchanged.
                        if (outUrl.startsWith("http")) {
                            url = outUrl;
                        }
                        // A link with a non-empty tkl is not loaded: returning true cancels the
                        // navigation and searchCouponByUrl decides where to go, while false lets
                        // the WebView load the link itself.
                        if (!TextUtils.isEmpty(extractTkl(outUrl))) {
                            searchCouponByUrl(outUrl);
                            return true;
                        }
                        return false;
                    } else {
                        // When PatchProxy handles the call, its result decides whether the link is
                        // loaded.
                        return (Boolean) result.result;
                    }
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    if (!PatchProxy.proxy(new Object[]{view, handler, error}, this, changeQuickRedirect, false, 6987, new Class[]{WebView.class, SslErrorHandler.class, SslError.class}, Void.TYPE).isSupported) {
                        // Reject pages whose certificate fails validation
                        handler.cancel();
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    if (!PatchProxy.proxy(new Object[]{view, url, favicon}, this, changeQuickRedirect, false, 6988, new Class[]{WebView.class, String.class, Bitmap.class}, Void.TYPE).isSupported) {
                        LogUtils.logDebug(getTag(), "onPageStarted outUrl:" + url);
                        // Each new page starts with the menu hidden and tklCode cleared, so
                        // onPageFinished treats the new page's tkl as unseen and requests the menu
                        // even if it equals the previous page's tkl.
                        hideBottomMenu();
                        tklCode = "";
                        showProgress();
                        super.onPageStarted(view, url, favicon);
                    }
                }

                @Override
                public void onPageFinished(WebView view, String outUrl) {
                    if (!PatchProxy.proxy(new Object[]{view, outUrl}, this, changeQuickRedirect, false, 6989, new Class[]{WebView.class, String.class}, Void.TYPE).isSupported) {
                        // An exception while updating the bar or title is logged here instead of
                        // leaving the WebView callback.
                        try {
                            LogUtils.logDebug(getTag(), "onPageFinished outUrl:" + outUrl);
                            hideLoading();
                            super.onPageFinished(view, outUrl);
                            String tkl = extractTkl(outUrl);
                            updateCouponBar(outUrl, tkl);
                            // A title that is empty or starts with "http" is shown as an empty
                            // title; any other title is shown as is.
                            if (!TextUtils.isEmpty(view.getTitle())) {
                                if (!view.getTitle().startsWith("http")) {
                                    setTextTitle(view.getTitle());
                                } else {
                                    setTextTitle("");
                                }
                            } else {
                                setTextTitle("");
                            }
                        } catch (Exception e) {
                            LogUtils.logThrowable(e);
                        }
                    }
                }
            };
            webView.setWebViewClient(webViewClient);
        }
    }

    @Override
    public void onBackPressed() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6969, new Class[0], Void.TYPE).isSupported) {
            // Back steps through the WebView history first and only leaves the activity when there
            // is none.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Requests the menu only for a new tkl. Example: tklCode "A" and tkl "A" does nothing; tkl "B"
     * sets tklCode to "B" and calls loadMenuInfo(outUrl); an empty tkl clears tklCode and hides
     * the bar.
     */
    private void updateCouponBar(final String outUrl, String tkl) {
        if (!PatchProxy.proxy(new Object[]{outUrl, tkl}, this, changeQuickRedirect, false, 6970, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            if (TextUtils.isEmpty(tkl)) {
                this.tklCode = "";
                hideBottomMenu();
            } else {
                if (TextUtils.isEmpty(tklCode) || !tklCode.equals(tkl)) {
                    this.tklCode = tkl;
                    loadMenuInfo(outUrl);
                }
            }
        }
    }

    /**
     * The bar and status line are always made visible first; statusTxt is rendered with
     * Html.fromHtml, so its <b> tags show as bold.
     */
    private void showBottomMenu(int type, final ItemInfo data) {
        if (!PatchProxy.proxy(new Object[]{type, data}, this, changeQuickRedirect, false, 6971, new Class[]{Integer.TYPE, ItemInfo.class}, Void.TYPE).isSupported) {
            rlBottomMenu.setVisibility(View.VISIBLE);
            tvStatus.setVisibility(View.VISIBLE);

            String statusTxt = "";

            switch (type) {
                case TYPE_SEARCH:
                    statusTxt = "请点击页面底部<b>「一键搜券查佣金」</b>按钮";
                    tvSearch.setVisibility(View.VISIBLE);
                    llCoupon.setVisibility(View.GONE);
                    tvSearch.setText(getString(R.string.search_fee_coupon));
                    tvSearch.setEnabled(true);
                    tvSearch.setOnClickListener(this::onSearchClick);
                    tvSearch.setBackground(getResources().getDrawable(R.drawable.tm_search_coupon_bom));
                    break;
                case TYPE_COUPON:
                case TYPE_NO_COUPON:
                    // TYPE_COUPON and TYPE_NO_COUPON share the coupon layout and differ only in
                    // the status text; both read data, so data must be non-null for these types.
                    if (type == TYPE_NO_COUPON) {
                        statusTxt = getString(R.string.no_coupon_have_fee);
                    } else {
                        statusTxt = String.format("优惠券金额：<b>¥%s</b>", data.getAmount());
                    }

                    // An amount of "0" or "0.0" counts as missing. Example: amount "5" is
                    // formatted into get_coupon_to_buy_with_num, while "0.0" or empty uses the
                    // plain get_coupon_to_buy label.
                    if (!TextUtils.isEmpty(data.getAmount()) && !data.getAmount().equals("0") && !data.getAmount().equals("0.0")) {
                        tvFee.setText(String.format(getString(R.string.get_coupon_to_buy_with_num), data.getAmount()));
                    } else {
                        tvFee.setText(getString(R.string.get_coupon_to_buy));
                    }

                    // Same rule for the fee: a non-zero fee is shown with the longer share label,
                    // and otherwise the fee views are hidden and the shorter label is used.
                    if (!TextUtils.isEmpty(data.getFee()) && !data.getFee().equals("0") && !data.getFee().equals("0.0")) {
                        tvFeeRmb.setVisibility(View.VISIBLE);
                        tvShareFee.setVisibility(View.VISIBLE);
                        tvCopyTkl.setText("分享赚");
                        tvShareFee.setText(data.getFee());
                    } else {
                        tvFeeRmb.setVisibility(View.GONE);
                        tvShareFee.setVisibility(View.GONE);
                        tvCopyTkl.setText("分享");
                    }

                    tvSearch.setVisibility(View.GONE);
                    llCoupon.setVisibility(View.VISIBLE);
                    // The listeners capture this call's data, so each redraw replaces them with
                    // those for the newest item.
                    llCopyTkl.setOnClickListener(v -> onCopyTklClick(data, v));
                    llShare.setOnClickListener(v -> onShareClick(data, v));

                    // Without a link the buy area gets a null listener, which removes any listener
                    // left from an earlier item.
                    if (!TextUtils.isEmpty(data.getLink())) {
                        llJumpBuy.setOnClickListener(v -> onJumpBuyClick(data, v));
                    } else {
                        llJumpBuy.setOnClickListener(null);
                    }

                    break;
                // TYPE_NO_FEE shows the search button disabled with a different label and
                // background.
                case TYPE_NO_FEE:
                    statusTxt = getString(R.string.no_fee_no_coupon);
                    tvSearch.setVisibility(View.VISIBLE);
                    llCoupon.setVisibility(View.GONE);
                    tvSearch.setText(getString(R.string.no_join_share_plane));
                    tvSearch.setEnabled(false);
                    tvSearch.setBackground(getResources().getDrawable(R.drawable.tm_search_no_coupon_bom));

                    break;
            }

            tvStatus.setText(Html.fromHtml(statusTxt));
        }
    }

    final void onSearchClick(View v) {
        // Sends the field url, which follows the last http link seen and so may differ from the
        // page that produced the menu.
        loadMenuInfo(url);
    }

    final void onShareClick(ItemInfo data, View v) {
        // Passes the tkl stored by updateCouponBar, not data.getTkl(), with the item's activity id
        // and the fixed 533.
        UiHelper.openItemByApi(this, tklCode, data.getActivityId(), 533);
    }

    final void onCopyTklClick(ItemInfo data, View v) {
        // Copies the tkl string the server returned with the item.
        copyContents(data.getTkl());
    }

    final void onJumpBuyClick(ItemInfo data, View v) {
        UiHelper.openUriInActivity(data.getLink(), this);
    }

    private void searchCouponByUrl(final String url) {
        if (!PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 6972, new Class[]{String.class}, Void.TYPE).isSupported) {
            if (!requesting) {
                requesting = true;
                showProgress();
                NetworkClient.getInstance().get(598, TmItemBean.class, new NetworkCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onResponse(boolean success, Object response) {
                        if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), response}, this, changeQuickRedirect, false, 6990, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
                            if (success) {
                                // If the activity is already destroyed the callback returns early
                                // and touches no view.
                                if (mIsDestroy) {
                                    return;
                                }
                                final TmItemBean bean = (TmItemBean) response;
                                // A usable item needs a non-null bean and item, a type other than
                                // 3 (the value of TYPE_NO_FEE) and a non-empty item id.
                                if (bean != null && bean.getType() != 3 && bean.getItemInfo() != null && !TextUtils.isEmpty(bean.getItemInfo().getItemId())) {
                                    final ItemInfo itemInfo = bean.getItemInfo();
                                    if (itemInfo.getIsJumpBaichuan() == 1) {
                                        AppHelper.openBaichuanItem(TmNormalWebViewActivity.this, itemInfo.getItemId(), itemInfo.getActivityId());
                                    } else {
                                        String jumpUrl = "xsj://item_detail?itemId=%s&activityId=%s&isSuper=1";
                                        jumpUrl = String.format(jumpUrl, bean.getItemInfo().getItemId(), bean.getItemInfo().getActivityId());
                                        if (!TextUtils.isEmpty(bean.getItemInfo().getOpsRequestMisc())) {
                                            jumpUrl += "&ops_request_misc=" + bean.getItemInfo().getOpsRequestMisc();
                                        }
                                        UiHelper.openUrlFromContext(getBaseContext(), jumpUrl);
                                    }
                                } else {
                                    // The link that shouldOverrideUrlLoading cancelled is loaded
                                    // here when the server finds no usable item.
                                    webView.loadUrl(url);
                                }
                            } else {
                                showToast(response.toString());
                            }
                            // Cleared and the progress hidden after both success and failure,
                            // which lets the next request through.
                            requesting = false;
                            hideProgress();
                        }
                    }
                }, new NameValue("search", url));
            }
        }
    }

    /**
     * Same request as searchCouponByUrl, but the page is never left: the returned type and item go
     * to showBottomMenu, and a null bean leaves the bar as it was.
     */
    private void loadMenuInfo(final String url) {
        if (!PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 6973, new Class[]{String.class}, Void.TYPE).isSupported) {
            if (!requesting) {
                requesting = true;
                showProgress();
                NetworkClient.getInstance().get(598, TmItemBean.class, new NetworkCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onResponse(boolean success, Object response) {
                        if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), response}, this, changeQuickRedirect, false, 6991, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
                            if (success) {
                                if (mIsDestroy) {
                                    return;
                                }
                                final TmItemBean bean = (TmItemBean) response;
                                if (bean != null) {
                                    showBottomMenu(bean.getType(), bean.getItemInfo());
                                }

                            } else {
                                showToast(response.toString());
                            }

                            requesting = false;
                            hideProgress();
                        }
                    }
                }, new NameValue("search", url));
            }
        }
    }

    private void hideBottomMenu() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6974, new Class[0], Void.TYPE).isSupported) {
            // rlBottomMenu is null once unbind has run, so the check keeps a late WebView callback
            // from throwing.
            if (rlBottomMenu != null) {
                rlBottomMenu.setVisibility(View.GONE);
                tvStatus.setVisibility(View.GONE);
            }
        }
    }

    private String extractTkl(String url) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 6975, new Class[]{String.class}, String.class);
        if (!result.isSupported) {
            // An empty or null result means the URL carries no tkl; callers test it with
            // TextUtils.isEmpty, which covers both.
            return UrlUtils.getTkl(url);
        } else {
            return (String) result.result;
        }
    }

    /**
     * Signs the URL through NetworkClient. Null or empty input is returned as it is.
     */
    private String resolveUrl(String url) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 6976, new Class[]{String.class}, String.class);
        if (!result.isSupported) {
            if (!TextUtils.isEmpty(url)) {
                return NetworkClient.getInstance().buildSignedUrl(url, null, null, true);
            }
            return url;
        } else {
            return (String) result.result;
        }
    }

    @Override
    public void onDestroy() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6977, new Class[0], Void.TYPE).isSupported) {
            // super.onDestroy runs before unbind; unbinder is null if PatchProxy skipped the body
            // of onCreate, hence the check.
            super.onDestroy();
            if (unbinder != null) {
                unbinder.unbind();
            }
        }
    }
}
