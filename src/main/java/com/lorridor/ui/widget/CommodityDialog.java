/*
 * Shows a pop-up card for one commodity item, filling its views from a CommodityResp.ItemInfoBean
 * and switching to a pre-sale colour scheme when the item is flagged as pre-sale. onCreate sets
 * the layout, then initViews binds the data and attaches close, detail, coupon and key listeners,
 * small classes that call back into package-private handlers here. Close and Back save popupId
 * through XsjApp; detail and coupon dismiss, open a link and clear the clipboard. Coupon links are
 * opened by goods source, with the Kepler path returning through OpenAppStatusListener to
 * onOpenAppStatus. Tracking events fire only when fromPage is non-empty.
 */
package com.lorridor.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.utils.AppHelper;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.bean.PreInfoBean;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.network.bean.CommodityResp;
import com.lorridor.ui.widget.dialog.AuthVerifyDialog;
import com.lorridor.utils.BannerHelper;
import com.lorridor.utils.UiHelper;

public class CommodityDialog extends Dialog {
    /**
     * Shared static redirect checked at the top of onCreate, initViews and openActivityUrl; while
     * it is null those methods always run their own bodies.
     */
    public static ChangeQuickRedirect patchRedirect;
    Activity activity;
    /**
     * Read by initViews for binding and by the detail and coupon handlers for their links;
     * initViews binds nothing when it is null.
     */
    private CommodityResp.ItemInfoBean itemInfo;

    private ImageView closeButton;
    private TextView seeDetailText;
    private TextView getCouponText;
    private LinearLayout getCouponLayout;
    private TextView cutPriceText;
    private TextView titleText;
    private TextView priceText;
    private SimpleDraweeView coverImage;
    private SimpleDraweeView iconImage;
    private TextView returnMoneyText;
    private TextView couponText;
    private SimpleDraweeView tagImage;
    private TextView endText;
    private TextView rmbText;

    private String fromPage;
    /**
     * Starts empty and is replaced by the item's goods source in initViews; onCouponClick passes
     * it to openActivityUrl, which picks the opening route from it.
     */
    private String goodSource = "";


    public CommodityDialog(Activity act, CommodityResp.ItemInfoBean itemInfo, String fromPage, String source) {
        super(act, R.style.pop_style_01);
        this.itemInfo = itemInfo;
        activity = act;
        this.fromPage = fromPage;
        // The source argument is kept as popupId and saved through XsjApp when the dialog is
        // closed by the close button or the Back key.
        popupId = source;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (patchRedirect != null
                && PatchProxy.isSupport(new Object[]{savedInstanceState}, this,
                patchRedirect, false, 9957, new Class[]{Bundle.class},
                void.class)) {
            PatchProxy.accessDispatchVoid(new Object[]{savedInstanceState},
                    this, patchRedirect, false, 9957, new Class[]{Bundle.class},
                    void.class);
        } else {
            // The content view must be set before initViews, since all of its findViewById lookups
            // resolve against R.layout.dialog_commodity.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.dialog_commodity);
            initViews();
        }
    }

    private void initViews() {
        if (patchRedirect != null
                && PatchProxy.isSupport(new Object[]{}, this, patchRedirect,
                false, 9958, new Class[]{}, void.class)) {
            PatchProxy.accessDispatchVoid(new Object[]{}, this, patchRedirect,
                    false, 9958, new Class[]{}, void.class);
        } else {
            closeButton = (ImageView) findViewById(R.id.iv_close);

            rmbText = (TextView) findViewById(R.id.rmb);

            seeDetailText = (TextView) findViewById(R.id.tv_see_detial);

            getCouponText = (TextView) findViewById(R.id.tv_get_coupon);
            getCouponLayout = (LinearLayout) findViewById(R.id.ll_get_coupon);

            cutPriceText = (TextView) findViewById(R.id.tv_cut_price);
            titleText = (TextView) findViewById(R.id.tv_title);
            priceText = (TextView) findViewById(R.id.tv_price);
            tagImage = (SimpleDraweeView) findViewById(R.id.sdv_tag);
            endText = (TextView) findViewById(R.id.tv_end_text);
            returnMoneyText = (TextView) findViewById(R.id.tv_return_money);
            couponText = (TextView) findViewById(R.id.tv_coupon);
            coverImage = (SimpleDraweeView) findViewById(R.id.sdv_image);
            iconImage = (SimpleDraweeView) findViewById(R.id.sdv_icon);

            // Routes key events to handleKeyDown, where Back saves popupId.
            setOnKeyListener(new DialogKeyListener(this));

            // The browse event is reported once per onCreate, and only with a non-empty fromPage
            // as its value.
            if (!TextUtils.isEmpty(fromPage)) {
                EventTracker
                        .reportEventWithParams(activity, "browse_app_commoditypopup", new NameValue("", fromPage));
            }

            // With a null item every view keeps its layout defaults; the listeners at the end are
            // still attached.
            if (itemInfo != null) {

                goodSource = itemInfo.getGoodSource();
                // A missing icon URL hides the icon with GONE so it takes no space in the card.
                if (!TextUtils.isEmpty(itemInfo.getIcon())) {
                    iconImage.setVisibility(View.VISIBLE);
                    FrescoUtils.loadImage(iconImage, itemInfo.getIcon());
                } else {
                    iconImage.setVisibility(View.GONE);
                }

                // Cover, title and fee are set only when present, so an empty value leaves
                // whatever the layout defines.
                if (!TextUtils.isEmpty(itemInfo.getCoverImage())) {
                    FrescoUtils.loadImage(coverImage, itemInfo.getCoverImage());
                }

                if (!TextUtils.isEmpty(itemInfo.getTitle())) {
                    titleText.setText(itemInfo.getTitle());
                }

                if (!TextUtils.isEmpty(itemInfo.getFee())) {
                    returnMoneyText.setText(String.format(activity.getString(R.string.fee_back_rmb), itemInfo.getFee()));
                }

                // The price is set unconditionally and is replaced by the end price in the
                // pre-sale branch below.
                priceText.setText(itemInfo.getPrice());

                // With a coupon of amount 5 the button reads get_coupon_to_buy_with_num formatted
                // with "5"; with amount 0 the layout text stays; without a coupon the text is
                // cleared.
                if (itemInfo.isHasCoupon()) {
                    if (itemInfo.getAmount() != 0) {
                        getCouponText.setText(String.format(activity.getString(R.string.get_coupon_to_buy_with_num), String.valueOf(itemInfo.getAmount())));
                    }
                } else {
                    getCouponText.setText("");
                }

                // The coupon badge depends on the amount alone, not on isHasCoupon, and its format
                // string takes the int directly.
                if (itemInfo.getAmount() != 0) {
                    couponText.setVisibility(View.VISIBLE);
                    couponText.setText(String.format(activity.getString(R.string.coupon_text_with_num_int), itemInfo.getAmount()));
                } else {
                    couponText.setVisibility(View.GONE);
                }

                PreInfoBean preInfoBean = itemInfo.getPreInfoBean();
                // Pre-sale needs a non-null PreInfoBean whose flag is exactly 1; any other value
                // renders the item normally.
                boolean isPre = preInfoBean != null && preInfoBean.getIsPreCell() == 1;
                if (isPre && !TextUtils.isEmpty(preInfoBean.getTag())) {
                    tagImage.setVisibility(View.VISIBLE);
                    FrescoUtils.loadImage(tagImage, preInfoBean.getTag());
                } else {
                    tagImage.setVisibility(View.GONE);
                }

                // endText is only ever made visible here and never hidden, so without pre-sale end
                // text its layout visibility applies.
                if (isPre && !TextUtils.isEmpty(preInfoBean.getEndText())) {
                    endText.setVisibility(View.VISIBLE);
                    endText.setText(preInfoBean.getEndText());
                }

                // The pre-sale branch runs last so its colours, price and button text override
                // what was set above; getCouponText shows the reserve price even when the item has
                // no coupon.
                if (isPre) {
                    int preColor = ContextCompat.getColor(activity, R.color.color_9116FE);
                    rmbText.setTextColor(preColor);
                    priceText.setTextColor(preColor);
                    priceText.setText(preInfoBean.getEndPrice());

                    couponText.setTextColor(preColor);
                    couponText.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_pre_sell_stok));

                    returnMoneyText.setTextColor(preColor);
                    returnMoneyText.setBackground(ContextCompat.getDrawable(activity, R.drawable.r2_9110fe));

                    seeDetailText.setBackground(ContextCompat.getDrawable(activity, R.drawable.r20_f4e7ff));
                    seeDetailText.setTextColor(preColor);
                    getCouponLayout.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_item_pop_jump_buy));
                    getCouponText.setText(preInfoBean.getReservePrice());

                    cutPriceText.setVisibility(View.VISIBLE);
                    cutPriceText.setText(preInfoBean.getPreCut());
                }
            }

            closeButton.setOnClickListener(new CancelClickListener(this));

            seeDetailText.setOnClickListener(new DetailClickListener(this));

            getCouponText.setOnClickListener(new CouponClickListener(this));
        }
    }

    String popupId;

    /**
     * Only the first Back event of a press (repeat count 0) saves popupId, so a held key saves
     * once; returning false in every case leaves the event unconsumed, so the Dialog's default
     * Back handling still runs.
     */
    final boolean handleKeyDown(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
            XsjApp.getInstance().saveSelfCopyContent(popupId);
        }
        return false;
    }

    /**
     * Everything is guarded by isShowing, so a tap after dismissal neither saves popupId nor
     * reports a cancel event.
     */
    final void onCancelClick(View view) {
        if (isShowing()) {
            dismiss();
            XsjApp.getInstance().saveSelfCopyContent(popupId);
            if (!TextUtils.isEmpty(fromPage)) {
                EventTracker
                        .reportEventWithParams(activity, "click_app_commoditypopupl_cancel", new NameValue("", fromPage));
            }
        }
    }

    /**
     * Unlike cancel, the link and event below run even if the dialog is no longer showing; the
     * clipboard is cleared only when a detail link was opened.
     */
    final void onDetailClick(View view) {
        if (isShowing()) {
            dismiss();
        }

        if (!TextUtils.isEmpty(itemInfo.getDetailLink())) {
            UiHelper.openUrlFromContext(activity, itemInfo.getDetailLink());
            AppHelper.clearClipboard(activity);
        }

        if (!TextUtils.isEmpty(fromPage)) {
            EventTracker
                    .reportEventWithParams(activity, "click_app_commoditypopupl_tocommoditydetail", new NameValue("", fromPage));
        }
    }

    /**
     * Same order as detail: dismiss, open the coupon link with goodSource and the short URL, clear
     * the clipboard only when a link was given, then report.
     */
    final void onCouponClick(View view) {
        if (isShowing()) {
            dismiss();
        }

        if (!TextUtils.isEmpty(itemInfo.getActivityUrl())) {
            openActivityUrl(itemInfo.getActivityUrl(), goodSource, itemInfo.getShortUrl());
            AppHelper.clearClipboard(activity);
        }

        if (!TextUtils.isEmpty(fromPage)) {
            EventTracker
                    .reportEventWithParams(activity, "click_app_commoditypopupl_getcoupon", new NameValue("", fromPage));
        }

    }

    /**
     * 按商品来源打开领券链接
     *
     * @param activityUrl activityUrl
     * @param source      商品来源
     */
    private void openActivityUrl(String activityUrl, String source, String shortUrl) {
        if (patchRedirect != null
                && PatchProxy.isSupport(new Object[]{activityUrl, source, shortUrl}, this,
                patchRedirect, false, 9959, new Class[]{String.class,
                        String.class, String.class}, void.class)) {
            PatchProxy.accessDispatchVoid(new Object[]{activityUrl, source,
                    shortUrl}, this, patchRedirect, false, 9959, new Class[]{
                    String.class, String.class, String.class}, void.class);
        } else {
            if (TextUtils.isEmpty(activityUrl)) {
                return;
            }
            // Source "3" opens activityUrl through the Kepler web-view service with a freshly
            // created KeplerAttachParameter; OpenAppStatusListener carries shortUrl back to
            // onOpenAppStatus.
            if (("3".equals(source))) {
                KeplerAttachParameter attachParameter = new KeplerAttachParameter();

                OpenAppStatusListener openAppAction = new OpenAppStatusListener(
                        this, shortUrl);
                KeplerApiManager.getWebViewService().openAppWebViewPage(activity,
                        activityUrl, attachParameter, openAppAction);
            } else if ("2".equals(source)) {
                // Source "2": when UiHelper.canResolveUrl accepts the scheme URL probed here,
                // activityUrl is sent as an ACTION_VIEW intent; otherwise shortUrl is opened
                // instead, and nothing happens if it is empty.
                if (UiHelper.canResolveUrl(activity, "pinduoduo://")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(activityUrl));
                    activity.startActivity(intent);

                } else {
                    if (!TextUtils.isEmpty(shortUrl)) {
                        UiHelper.openUrlFromContext(activity, shortUrl);
                    }
                }
            } else {
                // Any other source, including an empty one, shows AuthVerifyDialog instead of the
                // link while XsjApp.needsAuth() is true.
                if (XsjApp.getInstance().needsAuth()) {
                    AuthVerifyDialog.getInstance(activity).show();
                } else {
                    BannerHelper.openUrl(activity, activityUrl);
                }
            }
        }
    }

    /**
     * Only status 3 with a non-empty data string opens it; data is the short URL the listener was
     * built with, and other statuses are ignored.
     */
    final void onOpenAppStatus(String data, int status, String msg) {
        if (status == 3 && !TextUtils.isEmpty(data)) {
            UiHelper.openUrlFromContext(activity, data);
        }
    }
}
