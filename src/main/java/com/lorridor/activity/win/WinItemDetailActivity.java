/*
 * Shows a prize item's web page and lets the user spend draw coupons on it or share it. The page
 * address and activity id come from the launching intent or from mUriParams, and are refreshed
 * again on onNewIntent. If the host is listed in host_array, the address is signed before the
 * X5WebView loads it. Network requests 572, 574 and 575 respectively refresh the coupon count,
 * fetch share data and submit a draw. Their callbacks share remainCount, couponCount and
 * tvCanCashNum with the quantity dialog. Every method first lets PatchProxy divert the call.
 */
package com.lorridor.activity.win;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.bean.ShareWInBean;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.UrlUtils;
import com.lorridor.listener.OnWechatListener;
import com.lorridor.network.bean.ApplyResultResp;
import com.lorridor.network.bean.WinIndexResp;
import com.lorridor.ui.utils.X5WebView;
import com.lorridor.utils.BannerHelper;
import com.lorridor.utils.UiHelper;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 抽奖商品详情
 */
public class WinItemDetailActivity extends BaseActivity implements OnWechatListener {
    /**
     * Static redirect handed to PatchProxy.isSupport at the top of each method; each method passes
     * its own numeric index and argument types.
     */
    public static ChangeQuickRedirect patchRedirect;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_windetail_webview;
    }

    @Override
    public void initReqAction() { }

    private Unbinder unbinder;
    /**
     * Kept as a string because it is sent as a request parameter. An int extra becomes its decimal
     * text, and a URI parameter is used as given.
     */
    private String activityId;
    @BindView(R.id.tv_share_tip)
    TextView tvShareTip;
    @BindView(R.id.tv_share)
    TextView tvShare;

    @BindView(R.id.tv_win)
    TextView tvWin;

    @BindView(R.id.web_view)
    X5WebView webView;

    private String title;
    private String url;
    private boolean isChecked;
    /**
     * Coupon count last reported by the server. The quantity dialog copies it into couponCount
     * when it opens.
     */
    private int remainCount = 0;
    private boolean resumed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When PatchProxy reports a replacement registered under this index, the call is
        // dispatched there and the rest of the body is skipped. The same guard opens every method
        // below.
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, patchRedirect, false, 7576, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{savedInstanceState}, this, patchRedirect, false, 7576, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        unbinder = ButterKnife.bind(this);
        setTextTitle("商品详情");
        // The intent is read only when it carries a "url" string; otherwise url and activityId
        // stay null. A missing activityId extra becomes "0".
        if (null != getIntent() && null != getIntent().getStringExtra("url")) {
            url = getIntent().getStringExtra("url");
            activityId = getIntent().getIntExtra("activityId", 0) + "";
        }
        // Non-empty URI parameters override the intent values, so a link-style launch takes
        // priority over extras.
        if (mUriParams != null) {
            if (!TextUtils.isEmpty(mUriParams.get("url"))) {
                url = mUriParams.get("url");
            }
            if (!TextUtils.isEmpty(mUriParams.get("activityId"))) {
                activityId = mUriParams.get("activityId");
            }
        }
        // Signing must happen before loadUrl so that the first request already carries the
        // signature.
        url = resolveUrl(url);

        // Download, navigation and progress handlers are installed before the first load, so the
        // initial page is already covered by them.
        initWebView();
        webView.loadUrl(url);

        // Both share entry points run the same plain share flow, marked as type 2.
        tvShareTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        // The draw button first asks the server how many coupons are left, then either opens the
        // share flow or shows the quantity dialog.
        tvWin.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                checkCoupons();
            }
        });
    }

    /**
     * 是否拥有奖券
     */
    private void checkCoupons() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 7577, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, patchRedirect, false, 7577, new Class[0], Void.TYPE);
            return;
        }
        // Request 574 is sent with the activity id. A count of zero or less sends the user to
        // sharing, marked as type 1, instead of drawing; any positive count opens the dialog.
        showProgress();
        NetworkClient.getInstance().get(574, ShareWInBean.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean success, Object result) {
                if (PatchProxy.isSupport(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), result}, this, patchRedirect, false, 7600, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), result}, this, patchRedirect, false, 7600, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE);
                    return;
                }
                // Once the activity is destroyed the callback does nothing, including
                // hideProgress, so it never touches dead views.
                if (!mIsDestroy) {
                    if (success) {
                        ShareWInBean shareResp = (ShareWInBean) result;
                        // openShare(true) sends a second request 574 of its own rather than
                        // reusing this response.
                        if (shareResp.getCount() <= 0) {
                            openShare(true);
                        } else {
                            remainCount = shareResp.getCount();
                            showCouponDialog();
                        }
                    } else {
                        showToast(result.toString());
                    }
                    hideProgress();
                }
            }
        }, new NameValue("activityId", activityId));
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 7578, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, patchRedirect, false, 7578, new Class[0], Void.TYPE);
            return;
        }
        // The web view is destroyed before the views are unbound, and each step is skipped when
        // its reference is null.
        super.onDestroy();
        if (null != webView) {
            webView.destroy();
        }
        if (null != unbinder) {
            unbinder.unbind();
        }
    }

    private void share() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 7579, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, patchRedirect, false, 7579, new Class[0], Void.TYPE);
        } else {
            // Unlike most methods here, the else branch replaces the early return, with the same
            // effect.
            openShare(false);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (PatchProxy.isSupport(new Object[]{intent}, this, patchRedirect, false, 7580, new Class[]{Intent.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{intent}, this, patchRedirect, false, 7580, new Class[]{Intent.class}, Void.TYPE);
            return;
        }
        super.onNewIntent(intent);
        // Unlike onCreate, an empty "url" extra is ignored here as well, so the current page stays
        // unless a new address arrives.
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("url"))) {
            setIntent(intent);
            url = intent.getStringExtra("url");
            activityId = intent.getIntExtra("activityId", 0) + "";
        }
        // mUriParams is read as it currently stands; any non-empty value still overrides the
        // intent.
        if (mUriParams != null) {
            if (!TextUtils.isEmpty(mUriParams.get("url"))) {
                url = mUriParams.get("url");
            }
            if (!TextUtils.isEmpty(mUriParams.get("activityId"))) {
                activityId = mUriParams.get("activityId");
            }
        }
        // The newly chosen address is re-signed and loaded into the existing web view, with no new
        // activity.
        url = resolveUrl(url);
        webView.loadUrl(url);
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
    public void onResume() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 7581, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, patchRedirect, false, 7581, new Class[0], Void.TYPE);
            return;
        }
        super.onResume();
        resumed = true;
        // The coupon count is refetched on every resume, so returning from sharing or from the
        // result page refreshes the dialog's limit.
        loadRemainCoupons();
    }

    @Override
    public void onPause() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 7582, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, patchRedirect, false, 7582, new Class[0], Void.TYPE);
            return;
        }
        super.onPause();
        resumed = false;
    }

    /**
     * 申请奖券
     */
    private void applyWin(int count, String activId) {
        if (PatchProxy.isSupport(new Object[]{new Integer(count), activId}, this, patchRedirect, false, 7583, new Class[]{Integer.TYPE, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{new Integer(count), activId}, this, patchRedirect, false, 7583, new Class[]{Integer.TYPE, String.class}, Void.TYPE);
            return;
        }
        // Request 575 sends the activity id and the chosen quantity as "treasureCount", as text.
        // For example, a count of 3 is sent as "3".
        showProgress();
        NetworkClient.getInstance().get(575, ApplyResultResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean success, Object result) {
                if (PatchProxy.isSupport(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), result}, this, patchRedirect, false, 7601, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), result}, this, patchRedirect, false, 7601, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE);
                    return;
                }
                // Exits before hideProgress when the activity is already gone.
                if (mIsDestroy) {
                    return;
                }
                if (success) {
                    ApplyResultResp applyResultResp = (ApplyResultResp) result;
                    // handleApplyResult runs before hideProgress, so a navigation it starts
                    // happens while the spinner is still up.
                    handleApplyResult(applyResultResp);
                } else {
                    showToast(result.toString());
                }
                hideProgress();
            }
        }, new NameValue("activityId", activId), new NameValue("treasureCount", count + ""));
    }

    private Dialog dialog;
    /**
     * Holds the label of the most recent dialog so that loadRemainCoupons can update it later,
     * even after that dialog is dismissed.
     */
    TextView tvCanCashNum;
    /**
     * Upper bound for the quantity picker. It is read live by the +/- handlers, so a refresh from
     * loadRemainCoupons while the dialog is open changes the limit.
     */
    private int couponCount;

    private void showCouponDialog() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 7584, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, patchRedirect, false, 7584, new Class[0], Void.TYPE);
            return;
        }
        // A new dialog is built on each call; this local variable is the one the buttons dismiss.
        final Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View content = LayoutInflater.from(this).inflate(R.layout.dialig_win_coupon_num, null);
        dialog.setContentView(content);
        final TextView tvAdd = (TextView) content.findViewById(R.id.tv_add);
        final TextView tvReduce = (TextView) content.findViewById(R.id.tv_reduce);
        ImageView ivClose = (ImageView) content.findViewById(R.id.iv_close);
        tvCanCashNum = (TextView) content.findViewById(R.id.tv_can_cash_num);
        TextView tvShare = (TextView) content.findViewById(R.id.tv_confirm);
        final TextView tvNum = (TextView) content.findViewById(R.id.tv_num);
        // Starts from the count just reported by request 574, which is positive on the path from
        // checkCoupons.
        couponCount = remainCount;
        tvCanCashNum.setText(String.format(getString(R.string.can_win_coupon_num), couponCount));
        // The picker always starts at 1, even when couponCount is lower.
        tvNum.setText("1");
        // With zero coupons both buttons are greyed; the handlers still run, but their range
        // checks stop any change.
        if (couponCount == 0) {
            tvAdd.setTextColor(ContextCompat.getColor(this, R.color.color_DCDCDC));
            tvReduce.setTextColor(ContextCompat.getColor(this, R.color.color_DCDCDC));
        }

        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity lives only in tvNum's text and is parsed on each tap. With
                // couponCount 3: 1→2→3, then + greys out and further taps do nothing.
                int num = Integer.parseInt(tvNum.getText().toString());
                if (num < couponCount) {
                    tvNum.setText((++num) + "");
                    if (num == couponCount) {
                        tvAdd.setTextColor(ContextCompat.getColor(WinItemDetailActivity.this, R.color.color_DCDCDC));
                    }
                    if (num > 0) {
                        tvReduce.setTextColor(ContextCompat.getColor(WinItemDetailActivity.this, R.color.color_141414));
                    }
                }
            }
        });
        tvReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt(tvNum.getText().toString());
                // The minimum is 0, and reaching it greys the minus button. With couponCount 3 at
                // 3, one tap gives 2 and re-enables +.
                if (num > 0) {
                    tvNum.setText((--num) + "");
                    if (num == 0) {
                        tvReduce.setTextColor(ContextCompat.getColor(WinItemDetailActivity.this, R.color.color_DCDCDC));
                    }
                    if (num < couponCount) {
                        tvAdd.setTextColor(ContextCompat.getColor(WinItemDetailActivity.this, R.color.color_141414));
                    }
                }
            }
        });
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A quantity of 0 is refused with a toast and the dialog stays open. Any other
                // value is submitted and the dialog closes at once, before the server replies.
                if (!TextUtils.isEmpty(tvNum.getText().toString())) {
                    if (tvNum.getText().toString().equals("0")) {
                        showToast("请选择抽奖券数量");
                    } else {
                        applyWin(Integer.parseInt(tvNum.getText().toString()), activityId);
                        dialog.dismiss();
                    }
                }
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Stretches the sheet to the full screen width and anchors it at the bottom with a slide
        // animation.
        ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        content.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }


    /**
     * 点击抽奖券后的操作
     */
    private void handleApplyResult(ApplyResultResp applyResultResp) {
        if (PatchProxy.isSupport(new Object[]{applyResultResp}, this, patchRedirect, false, 7585, new Class[]{ApplyResultResp.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{applyResultResp}, this, patchRedirect, false, 7585, new Class[]{ApplyResultResp.class}, Void.TYPE);
            return;
        }
        // The count is refreshed on every result, success or not, before the result is examined.
        loadRemainCoupons();
        // Status 4 shows "抽奖券不足" and updates remainCount from the response, leaving the user on
        // this page.
        if (applyResultResp.getStatus() == 4) {
            remainCount = applyResultResp.getRemainCount();
            showToast("抽奖券不足");
            return;
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("activity_id", activityId);
            // A null or empty code list is recorded as 0 codes; otherwise the list size is used,
            // e.g. 2 codes gives 2.
            if (applyResultResp.getCodes() != null && applyResultResp.getCodes().size() > 0) {
                bundle.putInt("total_win_code_count", applyResultResp.getCodes().size());
            } else {
                bundle.putInt("total_win_code_count", 0);
            }
            bundle.putSerializable("win_apply_resp", applyResultResp);
            // The whole response is passed along under "win_apply_resp" next to the activity id
            // and the code count.
            UiHelper.openUrlWithBundle(getBaseContext(), "xsj://win_result", bundle);
            // This page is finished after the result page is opened, so going back skips it.
            scrollToFinishActivity();
        }
    }

    /**
     * 拉取剩余的奖券
     */
    private void loadRemainCoupons() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 7586, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, patchRedirect, false, 7586, new Class[0], Void.TYPE);
            return;
        }
        // Request 572 carries no activity id; its remaining-coupon figure updates both the dialog
        // limit and remainCount.
        showProgress();
        NetworkClient.getInstance().get(572, WinIndexResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean success, Object result) {
                if (PatchProxy.isSupport(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), result}, this, patchRedirect, false, 7602, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), result}, this, patchRedirect, false, 7602, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE);
                    return;
                }
                if (!mIsDestroy) {
                    if (success) {
                        WinIndexResp winIndexResp = (WinIndexResp) result;
                        // Adding 0 changes nothing; couponCount and remainCount end up equal.
                        couponCount = winIndexResp.getRemainCoupons() + 0;
                        remainCount = winIndexResp.getRemainCoupons();
                        // Null until the first dialog has been shown, so the label is only updated
                        // once one exists.
                        if (null != tvCanCashNum) {
                            tvCanCashNum.setText(String.format(getString(R.string.can_win_coupon_num), couponCount));
                        }
                    } else {
                        showToast(result.toString());
                    }
                    hideProgress();
                }
            }
        });
    }

    /**
     * fromCoupon tells apart a share forced by having no coupons (type 1) from a share the user
     * chose (type 2).
     */
    private void openShare(boolean fromCoupon) {
        if (PatchProxy.isSupport(new Object[]{new Byte(fromCoupon ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, 7587, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{new Byte(fromCoupon ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, 7587, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        showProgress();
        NetworkClient.getInstance().get(574, ShareWInBean.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean success, Object result) {
                if (PatchProxy.isSupport(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), result}, this, patchRedirect, false, 7603, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), result}, this, patchRedirect, false, 7603, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE);
                    return;
                }
                if (!mIsDestroy) {
                    if (success) {
                        ShareWInBean shareResp = (ShareWInBean) result;
                        // The share page is opened only when the response has an image. Without
                        // one nothing opens, but the progress indicator is still hidden.
                        if (shareResp != null && !TextUtils.isEmpty(shareResp.getImg())) {
                            Bundle b = new Bundle();
                            // The type is written into the response object itself, which is then
                            // passed on under the key "bundle_date".
                            shareResp.setType(fromCoupon ? 1 : 2);
                            b.putSerializable("bundle_date", shareResp);
                            UiHelper.openWinShare(WinItemDetailActivity.this, b);
                        }
                    } else {
                        showToast(result.toString());
                    }
                    hideProgress();
                }
            }
        }, new NameValue("activityId", activityId));
    }

    private void initWebView() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 7588, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, patchRedirect, false, 7588, new Class[0], Void.TYPE);
            return;
        }
        // Downloads are passed to the system as an ACTION_VIEW intent. A failure such as no
        // matching app is printed and otherwise ignored.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                if (PatchProxy.isSupport(new Object[]{url, userAgent, contentDisposition, mimetype, new Long(contentLength)}, this, patchRedirect, false, 7599, new Class[]{String.class, String.class, String.class, String.class, Long.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(new Object[]{url, userAgent, contentDisposition, mimetype, new Long(contentLength)}, this, patchRedirect, false, 7599, new Class[]{String.class, String.class, String.class, String.class, Long.TYPE}, Void.TYPE);
                    return;
                }
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (PatchProxy.isSupport(new Object[]{webView, url}, this, patchRedirect, false, 7604, new Class[]{WebView.class, String.class}, Boolean.TYPE)) {
                    return ((Boolean) PatchProxy.accessDispatch(new Object[]{webView, url}, this, patchRedirect, false, 7604, new Class[]{WebView.class, String.class}, Boolean.TYPE)).booleanValue();
                }
                // Links containing "banner_item" leave the web view and open in-app with from_type
                // "banner", using the application context.
                if (url.contains("banner_item")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("from_type", "banner");
                    UiHelper.openUrlWithBundle(getApplicationContext(), url, bundle);
                    return true;
                } else if (url.contains("bc_coupon")) {
                    String goUrl = url;
                    if (goUrl.contains("bc_coupon")) {
                        goUrl = UrlUtils.getUrlParams(goUrl).get("url");
                    }
                    openUrl(goUrl);
                } else if (super.shouldOverrideUrlLoading(webView, url)) {
                    return true;
                } else {
                    webView.loadUrl(url);
                    return true;
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                if (PatchProxy.isSupport(new Object[]{webView, url, bitmap}, this, patchRedirect, false, 7606, new Class[]{WebView.class, String.class, Bitmap.class}, Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(new Object[]{webView, url, bitmap}, this, patchRedirect, false, 7606, new Class[]{WebView.class, String.class, Bitmap.class}, Void.TYPE);
                    return;
                }
                super.onPageStarted(webView, url, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                if (PatchProxy.isSupport(new Object[]{webView, sslErrorHandler, sslError}, this, patchRedirect, false, 7605, new Class[]{WebView.class, SslErrorHandler.class, SslError.class}, Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(new Object[]{webView, sslErrorHandler, sslError}, this, patchRedirect, false, 7605, new Class[]{WebView.class, SslErrorHandler.class, SslError.class}, Void.TYPE);
                    return;
                }
                // On any SSL error the load is cancelled, so pages with certificate problems never
                // show.
                sslErrorHandler.cancel();
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                if (PatchProxy.isSupport(new Object[]{webView, new Integer(i)}, this, patchRedirect, false, 7607, new Class[]{WebView.class, Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(new Object[]{webView, new Integer(i)}, this, patchRedirect, false, 7607, new Class[]{WebView.class, Integer.TYPE}, Void.TYPE);
                    return;
                }
                super.onProgressChanged(webView, i);
                try {
                    // Below 50% progress the shadowless spinner is shown, and from 50% up it is
                    // hidden. Exceptions here are printed and ignored.
                    if (i < 50) {
                        showProgressWithoutShadow();
                    } else {
                        hideProgress();
                    }
                    if (!TextUtils.isEmpty(webView.getTitle())
                            && !webView.getTitle().startsWith("http")
                            && !webView.getTitle().contains(".com")) {
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private boolean isShowing;

    /**
     * 链接属于本应用的域名时，生成带签名的链接
     */
    private String resolveUrl(String url) {
        if (PatchProxy.isSupport(new Object[]{url}, this, patchRedirect, false, 7589, new Class[]{String.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{url}, this, patchRedirect, false, 7589, new Class[]{String.class}, String.class);
        }
        // An empty or null address is returned unchanged, without being parsed.
        if (!TextUtils.isEmpty(url)) {
            String urlHost = Uri.parse(url).getHost();
            List<String> hostsStr = Arrays.asList(getResources().getStringArray(R.array.host_array));
            for (String host : hostsStr) {
                // Signing happens at the first matching host_array entry, and the break makes sure
                // it is signed once only.
                if (matchesHost(urlHost, host)) {
                    url = NetworkClient.getInstance().buildSignedUrl
                            (url, null, null, true);
                    break;
                }
            }
        }
        return url;
    }

    /**
     * True for an exact host or a subdomain of it, case ignored. For "example.com",
     * "m.Example.com" matches, but "badexample.com" does not because a dot must come before the
     * suffix.
     */
    private static boolean matchesHost(String urlHost, String host) {
        if (TextUtils.isEmpty(urlHost) || TextUtils.isEmpty(host)) {
            return false;
        }
        // Locale.ROOT keeps lower-casing independent of the device language.
        String actual = urlHost.toLowerCase(Locale.ROOT);
        String expected = host.toLowerCase(Locale.ROOT);
        // A leading dot in the host_array entry is kept as it is, so ".example.com" matches only
        // subdomains and never the bare host.
        return actual.equals(expected)
                || actual.endsWith(expected.startsWith(".") ? expected : "." + expected);
    }

    private void openUrl(String url) {
        if (PatchProxy.isSupport(new Object[]{url}, this, patchRedirect, false, 7590, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{url}, this, patchRedirect, false, 7590, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // Opening is left to BannerHelper, which also handles the bc_coupon links taken out of the
        // web view.
        BannerHelper.openUrl(this, url);
    }

    @Override
    public void callback(boolean result) {
        if (PatchProxy.isSupport(new Object[]{new Byte(result ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, 7591, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{new Byte(result ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, 7591, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            // Records the share result as a "share_win_click" event whose "result" value is
            // "success" or "failed".
            EventTracker.reportSingleValueEvent(getBaseContext(), "share_win_click", "result", result ? "success" : "failed");
        }
    }
}
