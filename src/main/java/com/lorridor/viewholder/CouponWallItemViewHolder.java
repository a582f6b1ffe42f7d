/*
 * Binds one coupon item to a recycled list row and routes taps on that row. bindItem reads a
 * CouponItem and sets each view's text, image and visibility, covering both the shown and the
 * hidden case so a reused row keeps nothing from its previous item. It also installs a click
 * listener that captures the item. A tap goes through onItemClick either to AppHelper or to
 * openItem, which records the item in history and then opens a share link, a login or code screen,
 * or an in-app detail route. Callers set superMode, yipinMode and fromType before binding or
 * tapping, and these flags change which labels and routes are used.
 */
package com.lorridor.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.ui.DemiTextView;
import com.belrilin.utils.AppHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.bean.CouponItem;
import com.lorridor.bean.ShareInfo;
import com.lorridor.common.database.history.HistoryItemTable;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.ui.widget.FlowDoubleTextView;
import com.lorridor.uicomoponent.weight.FlowLayout;
import com.lorridor.utils.UiHelper;

import java.text.DecimalFormat;

public class CouponWallItemViewHolder extends BaseViewHolder {
    /**
     * Passed to every PatchProxy.proxy call in this class; each such method returns at once when
     * that call's result reports isSupported, skipping its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.sdv_image)
    SimpleDraweeView sdvImage;
    @BindView(R.id.tv_title)
    FlowDoubleTextView tvTitle;
    @BindView(R.id.tv_coupon_price)
    DemiTextView tvCouponPrice;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.iv_finished)
    ImageView ivFinished;
    @BindView(R.id.ll_rec_goods)
    LinearLayout llRecommond;
    @BindView(R.id.tv_month_Sales)
    TextView tvMonthSale;
    @BindView(R.id.ll_month_sale)
    LinearLayout llMonthSale;
    @BindView(R.id.ll_reduce_price)
    LinearLayout llAmountPrice;
    @BindView(R.id.ic_double11)
    SimpleDraweeView double11;
    @BindView(R.id.ll_top_origin_price)
    LinearLayout llTopOrigin;
    @BindView(R.id.tv_top_origin_price)
    TextView tvTopOrigin;
    @BindView(R.id.rl_origin_sale)
    RelativeLayout rlOriginSale;
    @BindView(R.id.tv_same_rec)
    public TextView tvSameRec;
    @BindView(R.id.flow_view)
    FlowLayout flowLayout;
    @BindView(R.id.tv_fee_back)
    TextView tvFeeBack;

    /**
     * When true, taps go to openSuperItem and the default recommend label stays hidden.
     */
    private boolean superMode;
    private String fromType = "";
    /**
     * When true, the coupon block shows even without an amount, and the sales line uses yipin_num
     * instead of yigou_num.
     */
    private boolean yipinMode;
    private int count;

    public CouponWallItemViewHolder(Context context, ViewGroup parent) {
        // ButterKnife.bind must run after super has inflated itemView, because it fills the
        // @BindView fields from that view.
        super(context, parent, R.layout.recycle_item_coupon_wall_item);
        ButterKnife.bind(this, itemView);
    }

    public void setSuperMode(boolean superMode) {
        this.superMode = superMode;
    }

    public void setYipinMode(boolean yipinMode) {
        this.yipinMode = yipinMode;
    }

    /**
     * Empty or null types are ignored, so the previous value (initially "") stays and is later put
     * into the bundle under "from_type" when a detail route opens.
     */
    public void setFromType(String type) {
        if (PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 11020, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!TextUtils.isEmpty(type)) {
            fromType = type;
        }

    }

    /**
     * Must run on every bind because each branch below sets both outcomes; if a view were skipped,
     * a recycled row would show the previous item's state.
     */
    public void bindItem(final CouponItem couponItem) {
        if (PatchProxy.proxy(new Object[]{couponItem}, this, changeQuickRedirect, false, 11021, new Class[]{CouponItem.class}, Void.TYPE).isSupported) {
            return;
        }
        FrescoUtils.loadImage(sdvImage, couponItem.getCoverImage());
        sdvImage.setAspectRatio(1f);
        tvTitle.setTextSize(13);

        // The tag list decides which FlowDoubleTextView method draws the title; with no tags, an
        // empty icon string is passed instead.
        if (couponItem.getTags() != null && couponItem.getTags().size() > 0) {
            tvTitle.setIcon2AndText(couponItem.getTags(), couponItem.getTitle(), couponItem.getaTags());
        } else {
            tvTitle.setIconAndText("", couponItem.getTitle(), couponItem.getaTags());
        }

        rlOriginSale.setVisibility(View.VISIBLE);

        // Only the first entry of getTaggs() is used, and it must be non-empty for the badge image
        // to show.
        if (couponItem.getTaggs() != null && couponItem.getTaggs().size() > 0 && !TextUtils.isEmpty(couponItem.getTaggs().get(0))) {
            double11.setVisibility(View.VISIBLE);
            FrescoUtils.loadImage(double11, couponItem.getTaggs().get(0));
        } else {
            double11.setVisibility(View.GONE);
        }

        // Only isValid 2 shows the finished marker; any other value hides it.
        if (couponItem.getIsValid() == 2) {
            ivFinished.setVisibility(View.VISIBLE);
        } else {
            ivFinished.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(couponItem.getFeeText())) {
            tvFeeBack.setVisibility(View.GONE);
        } else {
            tvFeeBack.setVisibility(View.VISIBLE);
            tvFeeBack.setText(couponItem.getFeeText());
        }

        // && binds tighter than ||, so this reads (amount non-empty and not "0.0" and not "0") or
        // yipinMode. An amount of "5.5" is cast to int and shows as "5 元券". In yipinMode with an
        // empty amount, the block shows but tvCoupon's text is left unchanged here.
        if (!TextUtils.isEmpty(couponItem.getAmount()) && !"0.0".equals(couponItem.getAmount()) && !"0".equals(couponItem.getAmount()) || yipinMode) {
            if (!TextUtils.isEmpty(couponItem.getAmount())) {
                double amount = Double.parseDouble(couponItem.getAmount());
                tvCoupon.setText((int) amount + " 元券");
            }
            llAmountPrice.setVisibility(View.VISIBLE);
        } else {
            llAmountPrice.setVisibility(View.INVISIBLE);
        }
        // The background is reset on every bind, whichever branch ran above.
        llAmountPrice.setBackground(context.getResources().getDrawable(R.drawable.bg_coupon_price));

        // Sales of 10000 or more are scaled to ten-thousands with one decimal and the 万 suffix, so
        // 12345 becomes "1.2万" while 9999 stays "9999". A value that fails to parse hides the
        // sales row through the catch.
        if (couponItem.getMonthSales() != null && !TextUtils.isEmpty(couponItem.getMonthSales())) {
            try {
                double sales = Double.parseDouble(couponItem.getMonthSales());
                String sStr = "";
                if (sales >= 10000) {
                    sStr = new DecimalFormat("#.0").format(sales / 10000) + "万";
                } else {
                    sStr = "" + (int) sales;
                }
                if (yipinMode) {
                    tvMonthSale.setText(String.format(context.getString(R.string.yipin_num), sStr));
                } else {
                    tvMonthSale.setText(String.format(context.getString(R.string.yigou_num), sStr));
                }
                llMonthSale.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                llMonthSale.setVisibility(View.GONE);

            }
        } else {
            llMonthSale.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(couponItem.getPrice())) {
            // Drops the first character of the price, so a price of length n shows its last n-1
            // characters and a one-character price shows empty text.
            String price = couponItem.getPrice().substring(1);
            tvCouponPrice.setText(price);
        } else {
            tvCouponPrice.setText("");
        }

        // The listener is replaced on each bind so it always captures the item currently shown.
        itemView.setOnClickListener(view -> onItemClick(couponItem, view));

        // A non-empty deposit always shows the row with the deposit text. Without a deposit, the
        // row shows the same_goods_rec label only when a link exists and superMode is off.
        if (TextUtils.isEmpty(couponItem.getDeposit())) {
            if (TextUtils.isEmpty(couponItem.getLink()) || superMode) {
                llRecommond.setVisibility(View.GONE);
            } else {
                llRecommond.setVisibility(View.VISIBLE);
                tvSameRec.setText(context.getString(R.string.same_goods_rec));
            }

        } else {
            llRecommond.setVisibility(View.VISIBLE);
            tvSameRec.setText(couponItem.getDeposit());
        }

        llTopOrigin.setVisibility(View.VISIBLE);
        tvTopOrigin.setText("原价 " + couponItem.getoPrice());
        // Same zero test as the coupon block above but without yipinMode, so the amount label
        // hides whenever the amount is empty, "0" or "0.0".
        if (TextUtils.isEmpty(couponItem.getAmount()) || "0.0".equals(couponItem.getAmount()) || "0".equals(couponItem.getAmount())) {
            tvCoupon.setVisibility(View.GONE);
        } else {
            tvCoupon.setVisibility(View.VISIBLE);
        }


    }

    /**
     * A getIsJumpBaichuan() value of 1 hands the item and activity ids to AppHelper; any other
     * value goes through openItem.
     */
    final void onItemClick(final CouponItem couponItem, View view) {
        if (couponItem.getIsJumpBaichuan() == 1) {
            AppHelper.openBaichuanItem(context, couponItem.getItemId(), couponItem.getActivityId());
        } else {
            openItem(couponItem);
        }
    }

    private void openItem(final CouponItem couponItem) {
        if (PatchProxy.proxy(new Object[]{couponItem}, this, changeQuickRedirect, false, 11022, new Class[]{CouponItem.class}, Void.TYPE).isSupported) {
            return;
        }
        if (couponItem == null) {
            return;
        }
        // The item id is added to history before any routing, including the super-mode path.
        if (!TextUtils.isEmpty(couponItem.getId())) {
            HistoryItemTable.getInstance().addItem(couponItem.getId());
        }
        if (superMode) {
            openSuperItem(couponItem);
            return;
        }
        // An empty link or a non-empty deposit leads to the in-app flow. Otherwise the link opens
        // through openShareUrl with no share info, and the "page_secode_show" event is reported.
        if (TextUtils.isEmpty(couponItem.getLink()) || !TextUtils.isEmpty(couponItem.getDeposit())) {
            String activeCode = "";
            String promoteCode = "";
            // Both codes are empty here, so the outcome depends only on the active response and
            // login state. No active response and not logged in opens WeChat login; no active
            // response but logged in opens code input. With an active response the else-if cannot
            // match, so the detail route opens.
            if (XsjApp.getInstance().getActiveResp() == null && TextUtils.isEmpty(promoteCode)) {
                if (TextUtils.isEmpty(activeCode) && !XsjApp.getInstance().isLoggedIn()) {
                    UiHelper.openWechatLogin(context);
                } else {
                    UiHelper.openSqbInputCode(context);
                }
            } else if (!TextUtils.isEmpty(activeCode) && !XsjApp.getInstance().isLoggedIn()) {
                UiHelper.openWechatLogin(context);
            } else {
                String activityId = couponItem.getActivityId() != null ? couponItem.getActivityId() : "";
                Bundle bundle = new Bundle();
                bundle.putString("from_type", fromType);
                String link = "xsj://item_detail?itemId=" + couponItem.getItemId() + "&activityId=" + activityId;
                String ops = couponItem.getOpsRequestMisc();
                if (!TextUtils.isEmpty(ops)) {
                    link += "&ops_request_misc=" + ops;
                }
                if (!TextUtils.isEmpty(couponItem.getPositionId())) {
                    link = link + "&positionId=" + couponItem.getPositionId();
                }

                UiHelper.openUrlWithBundle(context, link, bundle);
            }

        } else {
            UiHelper.openShareUrl(context, couponItem.getLink(), (ShareInfo) null);
            EventTracker.reportEventWithAppInfo(XsjApp.getAppContext(), "page_secode_show");
        }
    }

    /**
     * Applies the same gating and route as the in-app branch of openItem, with "&isSuper=1" added
     * to the link before the optional parameters.
     */
    private void openSuperItem(CouponItem couponItem) {
        if (PatchProxy.proxy(new Object[]{couponItem}, this, changeQuickRedirect, false, 11023, new Class[]{CouponItem.class}, Void.TYPE).isSupported) {
            return;
        }
        String activeCode = "";
        String promoteCode = "";
        if (XsjApp.getInstance().getActiveResp() == null && TextUtils.isEmpty(promoteCode)) {
            if (TextUtils.isEmpty(activeCode) && !XsjApp.getInstance().isLoggedIn()) {
                UiHelper.openWechatLogin(context);
            } else {
                UiHelper.openSqbInputCode(context);
            }
        } else if (!TextUtils.isEmpty(activeCode) && !XsjApp.getInstance().isLoggedIn()) {
            UiHelper.openWechatLogin(context);
        } else {
            String activityId = couponItem.getActivityId() != null ? couponItem.getActivityId() : "";
            Bundle bundle = new Bundle();
            bundle.putString("from_type", fromType);
            String link = "xsj://item_detail?itemId=" + couponItem.getItemId() + "&activityId=" + activityId + "&isSuper=1";
            String ops = couponItem.getOpsRequestMisc();
            if (!TextUtils.isEmpty(ops)) {
                link += "&ops_request_misc=" + ops;
            }
            if (!TextUtils.isEmpty(couponItem.getPositionId())) {
                link = link + "&positionId=" + couponItem.getPositionId();
            }

            UiHelper.openUrlWithBundle(context, link, bundle);
        }
    }
}
