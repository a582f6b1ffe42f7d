/*
 * Hosts a TBS web view that, for each loaded page, reads a search key from the URL and asks the
 * server which bottom menu to show. The web view client keeps currentUrl and currentSearch up to
 * date. onPageFinished passes the key to onSearchKeywordResolved, which calls applyPageStyle,
 * whose response drives showBottomMenu. Links whose URL already carries a key are intercepted and
 * sent to openItemUrl, which opens a native item screen or falls back to loading the URL. Both
 * lookups share the requesting flag, so only one runs at a time, and many methods skip their own
 * body when PatchProxy reports that a patch handles the call.
 */
package com.lorridor.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.alibclogin.AlibcLogin;
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;
import com.belrilin.modules.coupon.presenter.SearchCouponPresenter;
import com.belrilin.utils.AppHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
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

import java.util.Map;

import javax.inject.Inject;

/**
 * Web page that shows a coupon menu for the item being browsed.
 */
public class TmWebViewActivity extends BaseTbsWebViewActivity {
    public static ChangeQuickRedirect patchRedirect17;
    /**
     * Menu types the server returns in TmItemBean.getType() and showBottomMenu switches on. For
     * TYPE_NONE or any unlisted value the menu is still made visible, but its contents stay as
     * they were.
     */
    private static final int TYPE_NONE = -1;
    private static final int TYPE_SEARCH = 0;
    private static final int TYPE_COUPON = 1;
    private static final int TYPE_COUPON_SHARE = 2;
    private static final int TYPE_COUPON_NO_JOIN = 3;
    @Inject
    SearchCouponPresenter couponService;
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
    @BindView(R.id.tv_fee_rmb)
    TextView tvFeeRmb;
    @BindView(R.id.tv_share_fee)
    TextView tvShareFee;
    @BindView(R.id.tv_copy_tkl)
    TextView tvCopyTkl;
    /**
     * True while an item lookup is in flight. applyPageStyle and openItemUrl do nothing while it
     * is set, so a second lookup is dropped, not queued. It is cleared when a response is handled.
     */
    private boolean requesting;
    private Unbinder unbinder;
    private Map<String, String> params;
    /**
     * Last non-empty search key for the current page. It is reset to empty on every page start and
     * whenever a finished page has no key, so the next key counts as new.
     */
    private String currentSearch;

    @Override
    public void initReqAction() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, patchRedirect17, false, 6993, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onCreate(savedInstanceState);
            unbinder = ButterKnife.bind(this);
            // Prompts login when there is either no session or no logged-in user; the page id is
            // set either way.
            if (AlibcLogin.getInstance().getSession() == null || !AlibcLogin.getInstance().isLogin()) {
                showTaobaoLogin();
            }
            setPageId("1101");
        }
    }

    private void showTaobaoLogin() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect17, false, 6994, new Class[0], Void.TYPE).isSupported) {
            // Only success gives feedback. onFailure does nothing, so the page stays open without
            // a login.
            AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
                public static ChangeQuickRedirect changeRedirect;

                @Override
                public void onSuccess(String userid, String nick) {
                    if (!PatchProxy.proxy(new Object[]{userid, nick}, this, changeRedirect, false, 7007, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
                        showToast(getString(R.string.taobao_auth_success));
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                }
            });
        }
    }

    /**
     * Called from onPageFinished with the key read from the finished URL. An empty key hides the
     * menu. A key that differs from currentSearch is stored and starts a lookup for currentUrl
     * rather than for url. If a page finishes twice with the key "abc", only the first call does a
     * lookup.
     */
    private void onSearchKeywordResolved(String url, String search) {
        if (PatchProxy.proxy(new Object[]{url, search}, this, patchRedirect17, false, 6995, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        LogUtils.logDebug("over", search + "--" + url);
        if (TextUtils.isEmpty(search)) {
            currentSearch = "";
            hideBottomMenu();
        } else {
            if (TextUtils.isEmpty(currentSearch) || !currentSearch.equals(search)) {
                currentSearch = search;
                if (!mIsDestroy) {
                    applyPageStyle(currentUrl);
                }

            }
        }
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    /**
     * Makes the menu container visible before choosing its contents. itemInfo is only read in the
     * coupon cases, so it must be non-null there and may be null for the other types.
     */
    private void showBottomMenu(int type, ItemInfo itemInfo) {
        if (PatchProxy.proxy(new Object[]{type, itemInfo}, this, patchRedirect17, false, 6996, new Class[]{Integer.TYPE, ItemInfo.class}, Void.TYPE).isSupported) {
            return;
        }

        rlBottomMenu.setVisibility(View.VISIBLE);
        switch (type) {
            case TYPE_SEARCH: {
                tvSearch.setVisibility(View.VISIBLE);
                llCoupon.setVisibility(View.GONE);
                tvSearch.setText(getString(R.string.search_fee_coupon));
                tvSearch.setEnabled(true);
                // The search button repeats the lookup for the current URL. The click is ignored
                // while a lookup is still running.
                tvSearch.setOnClickListener(this::showImageMenu);
                tvSearch.setBackground(getResources().getDrawable(R.drawable.tm_search_coupon_bom));
            }
            break;
            case TYPE_COUPON:
            case TYPE_COUPON_SHARE: {
                // Amount and fee are strings, and "0" and "0.0" count as empty. An amount of "5"
                // gets the numbered label, while "0.0" falls back to the plain one.
                if (!TextUtils.isEmpty(itemInfo.getAmount()) && !itemInfo.getAmount().equals("0") && !itemInfo.getAmount().equals("0.0")) {
                    tvFee.setText(String.format(getString(R.string.get_coupon_to_buy_with_num), itemInfo.getAmount()));
                } else {
                    tvFee.setText(getString(R.string.get_coupon_to_buy));
                }

                // A non-zero fee shows the currency mark and the fee beside the longer share
                // label. Otherwise both are hidden and the shorter label is used.
                if (!TextUtils.isEmpty(itemInfo.getFee()) && !itemInfo.getFee().equals("0") && !itemInfo.getFee().equals("0.0")) {
                    tvFeeRmb.setVisibility(View.VISIBLE);
                    tvShareFee.setVisibility(View.VISIBLE);
                    tvCopyTkl.setText("分享赚");
                    tvShareFee.setText(itemInfo.getFee());
                } else {
                    tvFeeRmb.setVisibility(View.GONE);
                    tvShareFee.setVisibility(View.GONE);
                    tvCopyTkl.setText("分享");
                }

                tvSearch.setVisibility(View.GONE);
                llCoupon.setVisibility(View.VISIBLE);
                llCopyTkl.setOnClickListener(v -> onCopyTklClick(itemInfo, v));
                llShare.setOnClickListener(v -> onShareClick(itemInfo, v));
                // With no link the buy row loses its listener, so tapping it does nothing instead
                // of opening an empty URI.
                if (!TextUtils.isEmpty(itemInfo.getLink())) {
                    llJumpBuy.setOnClickListener(v -> onJumpBuyClick(itemInfo, v));
                } else {
                    llJumpBuy.setOnClickListener(null);
                }
            }
            break;
            case TYPE_COUPON_NO_JOIN: {
                tvSearch.setVisibility(View.VISIBLE);
                llCoupon.setVisibility(View.GONE);
                tvSearch.setText(getString(R.string.no_join_share_plane));
                tvSearch.setEnabled(false);
                tvSearch.setBackground(getResources().getDrawable(R.drawable.tm_search_no_coupon_bom));
                break;
            }
            default:
                break;
        }
    }


    void showImageMenu(View v) {
        applyPageStyle(currentUrl);
    }

    void onShareClick(ItemInfo itemInfo, View v) {
        UiHelper.openItemByApi(this, currentSearch, itemInfo.getActivityId(), 533);
    }

    void onCopyTklClick(ItemInfo itemInfo, View v) {
        copyContents(itemInfo.getTkl());
    }

    void onJumpBuyClick(ItemInfo itemInfo, View v) {
        UiHelper.openUriInActivity(itemInfo.getLink(), TmWebViewActivity.this);
    }

    /**
     * The parameter shadows the field, so the request carries the URL the caller passes; both
     * callers pass currentUrl. requesting is set and progress shown before the call, and both are
     * undone once a response is handled.
     */
    private void applyPageStyle(String currentUrl) {
        if (!PatchProxy.proxy(new Object[]{currentUrl}, this, patchRedirect17, false, 6997, new Class[]{String.class}, Void.TYPE).isSupported
                && !requesting) {
            requesting = true;
            showProgress();
            NetworkClient.getInstance().get(598, TmItemBean.class, new NetworkCallback() {
                public static ChangeQuickRedirect changeRedirect;

                @Override
                public void onResponse(boolean isSuccess, Object data) {
                    if (!PatchProxy.proxy(new Object[]{new Byte(isSuccess ? (byte) 1 : (byte) 0), data}, this, changeRedirect, false, 7008, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
                        if (isSuccess) {
                            // A response that arrives after the activity is destroyed returns here
                            // without touching any view.
                            if (mIsDestroy) {
                                return;
                            }
                            TmItemBean itemBean = (TmItemBean) data;
                            if (itemBean != null) {
                                // Only a non-null bean reaches showBottomMenu; a null bean leaves
                                // the menu as it was.
                                showBottomMenu(itemBean.getType(), itemBean.getItemInfo());
                            }
                        } else {
                            // On failure, data is shown with toString, so it must be non-null in
                            // this branch.
                            showToast(data.toString());
                        }
                        requesting = false;
                        hideProgress();
                    }
                }
            }, new NameValue("search", currentUrl));
        }
    }

    private void hideBottomMenu() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect17, false, 6998, new Class[0], Void.TYPE).isSupported
                && rlBottomMenu != null) {
            rlBottomMenu.setVisibility(View.GONE);
            tvStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the key UrlUtils.extractSearchKey finds in url, or the patched result. An empty
     * result means the URL has no key, which callers test with TextUtils.isEmpty.
     */
    private String readForceRefresh(String url) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, this, patchRedirect17, false, 6999, new Class[]{String.class}, String.class);
        return result.isSupported ? (String) result.result : UrlUtils.extractSearchKey(url);
    }


    @Override
    public BaseActivity.BackButtonStyle getBackButton() {
        return BaseActivity.BackButtonStyle.DARK;
    }


    @Override
    public void setupWebViewClient() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect17, false, 7001, new Class[0], Void.TYPE).isSupported) {
            webView.setWebViewClient(new com.github.lzyzsds.tbsjsbridges.BridgeWebViewClient(webView) {
                public static ChangeQuickRedirect changeRedirect;

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Stores http and https URLs as currentUrl. It then intercepts any URL that
                    // carries a key: returning true stops the web view from loading it, and
                    // openItemUrl decides what to open. URLs without a key return false and load
                    // normally.
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{view, url}, this, changeRedirect, false, 7010, new Class[]{WebView.class, String.class}, Boolean.TYPE);
                    if (result.isSupported) {
                        return (Boolean) result.result;
                    } else {
                        LogUtils.logDebug(getTag(), "onPageStarted outUrl:" + url);
                        if (url.startsWith("http")) {
                            currentUrl = url;
                        }
                        String force = readForceRefresh(url);
                        if (!TextUtils.isEmpty(force)) {
                            openItemUrl(url);
                            return true;
                        }
                        return false;
                    }
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError sslError) {
                    if (!PatchProxy.proxy(new Object[]{view, sslErrorHandler, sslError}, this, changeRedirect, false, 7011, new Class[]{WebView.class, SslErrorHandler.class, SslError.class}, Void.TYPE).isSupported) {
                        // Every SSL error is cancelled, so a page with a certificate problem does
                        // not load.
                        sslErrorHandler.cancel();
                    }
                }

                @Override
                public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                    // Clears the menu and currentSearch so each new page starts with neither.
                    // Progress shows when url equals currentUrl, for example right after
                    // shouldOverrideUrlLoading stored it, and the check runs before common params
                    // are added. currentUrl then becomes the URL with those params, and super
                    // receives that version.
                    if (!PatchProxy.proxy(new Object[]{webView, url, bitmap}, this, changeRedirect, false, 7012, new Class[]{WebView.class, String.class, Bitmap.class}, Void.TYPE).isSupported) {
                        LogUtils.logDebug(getTag(), "onPageStarted outUrl:" + url);
                        hideBottomMenu();
                        currentSearch = "";
                        if (!TextUtils.isEmpty(currentUrl) && currentUrl.equals(url)) {
                            showProgress();
                        }
                        currentUrl = addCommonParams(url);
                        onPageUrlChanged(currentUrl);
                        super.onPageStarted(webView, currentUrl, bitmap);
                    }
                }

                @Override
                public void onPageFinished(WebView webView, String url) {
                    if (!PatchProxy.proxy(new Object[]{webView, url}, this, changeRedirect, false, 7013, new Class[]{WebView.class, String.class}, Void.TYPE).isSupported) {
                        // Any exception from reading the key, the menu lookup or the title is
                        // logged here rather than thrown out of the callback.
                        try {
                            LogUtils.logDebug(getTag(), "onPageFinished outUrl:" + url);
                            super.onPageFinished(webView, url);
                            String value = readForceRefresh(url);
                            onSearchKeywordResolved(url, value);
                            // A title that starts with "http" is taken to be a bare URL and
                            // replaced by an empty title.
                            if (!TextUtils.isEmpty(webView.getTitle()) && !webView.getTitle().startsWith("http")) {
                                setTextTitle(webView.getTitle());
                            } else {
                                setTextTitle("");
                            }
                        } catch (Exception e) {
                            LogUtils.logThrowable(e);
                        }

                    }
                }
            });
        }
    }

    /**
     * Runs for intercepted URLs. While another lookup is running, the URL is neither opened nor
     * loaded. A response with an item id and a type other than 3 (TYPE_COUPON_NO_JOIN) opens the
     * item natively. Any other successful response, including a null bean, loads the URL in the
     * web view.
     */
    private void openItemUrl(String url) {
        if (!PatchProxy.proxy(new Object[]{url}, this, patchRedirect17, false, 7000, new Class[]{String.class}, Void.TYPE).isSupported
                && !requesting) {
            requesting = true;
            showProgress();
            NetworkClient.getInstance().get(598, TmItemBean.class, new NetworkCallback() {
                public static ChangeQuickRedirect changeRedirect;

                @Override
                public void onResponse(boolean isSuccess, Object data) {
                    if (!PatchProxy.proxy(new Object[]{new Byte(isSuccess ? (byte) 1 : (byte) 0), data}, this, changeRedirect, false, 7009, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
                        if (isSuccess) {
                            if (mIsDestroy) {
                                return;
                            }
                            TmItemBean itemBean = (TmItemBean) data;
                            if (itemBean != null && itemBean.getType() != 3 && itemBean.getItemInfo() != null
                                    && !TextUtils.isEmpty(itemBean.getItemInfo().getItemId())) {
                                ItemInfo itemInfo = itemBean.getItemInfo();
                                if (itemInfo.getIsJumpBaichuan() == 1) {
                                    AppHelper.openBaichuanItem(TmWebViewActivity.this, itemInfo.getItemId(), itemInfo.getActivityId());
                                } else {
                                    String taskStr = "xsj://item_detail?itemId=" + itemBean.getItemInfo().getItemId() + "&activityId=" + itemBean.getItemInfo().getActivityId() + "&isSuper=1";
                                    if (!TextUtils.isEmpty(itemBean.getItemInfo().getOpsRequestMisc())) {
                                        taskStr += "&ops_request_misc=" + itemBean.getItemInfo().getOpsRequestMisc();
                                    }
                                    UiHelper.openUrlFromContext(getBaseContext(), taskStr);
                                }
                            } else {
                                webView.loadUrl(url);
                            }
                        } else {
                            showToast(data.toString());
                        }
                        requesting = false;
                        hideProgress();
                    }
                }
            }, new NameValue("search", url));
        }
    }

    @Override
    public void onDestroy() {
        // unbinder stays null when a patch replaced the body of onCreate, hence the null check.
        // After unbind the bound views are null, which hideBottomMenu guards against.
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect17, false, 7002, new Class[0], Void.TYPE).isSupported) {
            super.onDestroy();
            if (unbinder != null) {
                unbinder.unbind();
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_tm_webview;
    }
}
