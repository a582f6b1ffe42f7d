/*
 * Binds a coupon product card and routes its clicks. The constructor inflates
 * recycle_pdd_item_channel and binds fields through ButterKnife, which uses
 * SaleListViewHolder_ViewBinding, and fixes displayType for the holder's life. bindData sets every
 * visible piece from one CouponItem and installs a click listener. recommendMode is read both in
 * bindData and at click time, and fromType only at click time. onItemClick either hands off to
 * AppHelper or calls openItemDetail, which records history and then opens a share URL, a
 * code-input or login screen, or an item_detail route built from the item's ids.
 */
package com.lorridor.viewholder;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.ui.DemiTextView;
import com.belrilin.utils.AppHelper;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.bean.CouponItem;
import com.lorridor.bean.ShareInfo;
import com.lorridor.common.database.history.HistoryItemTable;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.common.utils.ScreenUtils;
import com.lorridor.ui.widget.FlowDoubleTextView;
import com.lorridor.uicomoponent.weight.FlowLayout;
import com.lorridor.utils.UiHelper;

public class SaleListViewHolder extends BaseViewHolder {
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
    @BindView(R.id.ll_reduce_price)
    LinearLayout llAmountPrice;
    @BindView(R.id.sdv_pic)
    SimpleDraweeView sdvPic;
    @BindView(R.id.tv_top_origin_price)
    TextView tvTopOrigin;
    @BindView(R.id.tv_same_rec)
    public TextView tvSameRec;
    @BindView(R.id.flow_view)
    FlowLayout flowLayout;
    @BindView(R.id.tv_fee_back)
    TextView tvFeeBack;
    @BindView(R.id.ll_pdd_main)
    LinearLayout mPddMain;

    /**
     * Stays empty until setFromType gets a non-empty value; it travels as from_type in the detail
     * Bundle, not in the URL.
     */
    private String fromType = "";


    /**
     * 1 selects the card style with the tag badge image; any other value selects the margin layout
     * that pddFlag picks on each bind.
     */
    private int displayType;
    /**
     * When true, clicks open the isSuper detail route, and the same-goods row stays hidden for
     * items that have only a link.
     */
    private boolean recommendMode;

    public SaleListViewHolder(Context context, ViewGroup parent, int displayType) {
        super(context, parent, R.layout.recycle_pdd_item_channel);
        ButterKnife.bind(this, itemView);
        this.displayType = displayType;
    }


    public void setRecommendMode(boolean isSuperMode) {
        this.recommendMode = isSuperMode;
    }

    /**
     * Null or empty input is ignored, so an earlier value is kept rather than reset.
     */
    public void setFromType(String fromType) {
        if (TextUtils.isEmpty(fromType)) {

            return;
        }

        this.fromType = fromType;
    }

    public void bindData(final CouponItem item, int pddFlag) {
        if (item == null) {
            return;
        }

        // Only the first entry of getTaggs is used as the badge image; a null list, an empty list
        // or an empty first entry hides sdvPic.
        if (displayType == 1) {
            mPddMain.setBackgroundResource(R.drawable.r4_ffffff);
            if (item.getTaggs() != null && item.getTaggs().size() > 0 && !TextUtils.isEmpty(item.getTaggs().get(0))) {
                sdvPic.setVisibility(View.VISIBLE);
                FrescoUtils.loadImage(sdvPic, item.getTaggs().get(0));
            } else {
                sdvPic.setVisibility(View.GONE);
            }
        } else {
            sdvPic.setVisibility(View.GONE);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // pddFlag 3 adds a 16dp top margin and the r4_tlr_ffffff background; other values keep
            // a zero top margin with white_bg. Side margins are 14dp either way, and fresh params
            // are set on every bind, so a recycled holder does not keep old margins.
            if (pddFlag == 3) {
                params.setMargins(ScreenUtils.dpToPx(14), ScreenUtils.dpToPx(16), ScreenUtils.dpToPx(14), 0);
                mPddMain.setBackgroundResource(R.drawable.r4_tlr_ffffff);
            } else {
                params.setMargins(ScreenUtils.dpToPx(14), 0, ScreenUtils.dpToPx(14), 0);
                mPddMain.setBackgroundResource(R.drawable.white_bg);
            }
            mPddMain.setLayoutParams(params);
        }

        FrescoUtils.loadImage(sdvImage, item.getCoverImage());
        sdvImage.setAspectRatio(1.0f);
        tvTitle.setTextSize(13);

        // Items with tags go through setIcon2AndText; otherwise setIconAndText is called with an
        // empty icon.
        if (item.getTags() != null && item.getTags().size() > 0) {
            tvTitle.setIcon2AndText(item.getTags(), item.getTitle(), item.getaTags());
        } else {
            tvTitle.setIconAndText("", item.getTitle(), item.getaTags());
        }

        // getIsValid() == 2 shows the finished marker; any other value hides it.
        if (item.getIsValid() == 2) {
            ivFinished.setVisibility(View.VISIBLE);
        } else {
            ivFinished.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(item.getFeeText())) {
            tvFeeBack.setVisibility(View.GONE);
        } else {
            tvFeeBack.setVisibility(View.VISIBLE);
            tvFeeBack.setText(item.getFeeText());
        }

        // Amounts of null, empty, "0" or "0.0" mean no coupon. Otherwise the value is parsed and
        // truncated, so "5.9" shows as "5 元券", and a non-numeric amount makes parseDouble throw.
        // INVISIBLE keeps the coupon row's space in the layout.
        if (!TextUtils.isEmpty(item.getAmount()) && !"0.0".equals(item.getAmount()) && !"0".equals(item.getAmount())) {
            double discount = Double.parseDouble(item.getAmount());
            tvCoupon.setText((int) discount + " 元券");
            llAmountPrice.setVisibility(View.VISIBLE);
        } else {
            llAmountPrice.setVisibility(View.INVISIBLE);
        }

        llAmountPrice.setBackground(context.getResources().getDrawable(R.drawable.bg_coupon_price));
        // An empty monthSales clears the text from a previous bind.
        if (!TextUtils.isEmpty(item.getMonthSales())) {
            tvMonthSale.setText(String.format(context.getString(R.string.single_blasting), item.getMonthSales()));
        } else {
            tvMonthSale.setText("");
        }

        // substring(1) drops the first character, so "¥19.9" is shown as "19.9"; a one-character
        // price leaves empty text.
        if (!TextUtils.isEmpty(item.getPrice())) {
            String cursum = item.getPrice().substring(1);
            tvCouponPrice.setText(cursum);
        } else {
            tvCouponPrice.setText("");
        }

        itemView.setOnClickListener(view -> onItemClick(item, view));

        // A deposit takes priority and becomes the row text; without one, the same-goods row
        // appears only if the item has a link and recommendMode is off.
        if (TextUtils.isEmpty(item.getDeposit())) {
            if (!TextUtils.isEmpty(item.getLink()) && !recommendMode) {
                llRecommond.setVisibility(View.VISIBLE);
                tvSameRec.setText(context.getString(R.string.same_goods_rec));
            } else {
                llRecommond.setVisibility(View.GONE);
            }
        } else {
            llRecommond.setVisibility(View.VISIBLE);
            tvSameRec.setText(item.getDeposit());
        }

        tvTopOrigin.setText(item.getoPrice());
        // Adds strike-through to the paint's existing flags.
        tvTopOrigin.getPaint().setFlags(tvTopOrigin.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Repeats the coupon-amount check above, this time to show or hide the coupon label
        // itself.
        if (!TextUtils.isEmpty(item.getAmount()) && !"0.0".equals(item.getAmount()) && !"0".equals(item.getAmount())) {
            tvCoupon.setVisibility(View.VISIBLE);
        } else {
            tvCoupon.setVisibility(View.GONE);
        }
    }

    void onItemClick(CouponItem item, View view) {
        // An isJumpBaichuan value of 1 hands off to AppHelper with the item and activity ids; any
        // other value goes to the in-app detail flow.
        if (item.getIsJumpBaichuan() == 1) {
            AppHelper.openBaichuanItem(context, item.getItemId(), item.getActivityId());
        } else {
            openItemDetail(item);
        }
    }

    private void openItemDetail(CouponItem item) {
        if (item == null) {
            return;
        }

        // The id is recorded in history before any routing, including the recommendMode path.
        if (!TextUtils.isEmpty(item.getId())) {
            HistoryItemTable.getInstance().addItem(item.getId());
        }

        if (recommendMode) {
            openSuperItemDetail(item);
            return;
        }

        // An item with a link and no deposit opens the share URL and reports the page_secode_show
        // event instead of a detail page.
        if (!TextUtils.isEmpty(item.getLink()) && TextUtils.isEmpty(item.getDeposit())) {
            UiHelper.openShareUrl(context, item.getLink(), (ShareInfo) null);
            EventTracker.reportEventWithAppInfo(XsjApp.getAppContext(), "page_secode_show");
        } else if (XsjApp.getInstance().getActiveResp() == null && TextUtils.isEmpty("")) {
            if (!TextUtils.isEmpty("") || XsjApp.getInstance().isLoggedIn()) {
                UiHelper.openSqbInputCode(context);
            } else {
                UiHelper.openWechatLogin(context);
            }
        } else if (!TextUtils.isEmpty("") && !XsjApp.getInstance().isLoggedIn()) {
            UiHelper.openWechatLogin(context);
        } else {
            String activityId = item.getActivityId() != null ? item.getActivityId() : "";
            Bundle bundle = new Bundle();
            bundle.putString("from_type", fromType);
            String url = "xsj://item_detail?itemId=" + item.getItemId() + "&activityId=" + activityId;
            if (!TextUtils.isEmpty(item.getOpsRequestMisc())) {
                url = url + "&ops_request_misc=" + item.getOpsRequestMisc();
            }
            if (item.getGoodSource() > 0) {
                url = url + "&goodSource=" + item.getGoodSource();
            }
            if (!TextUtils.isEmpty(item.getPositionId())) {
                url = url + "&positionId=" + item.getPositionId();
            }
            if (!TextUtils.isEmpty(item.getPddSearchId())) {
                url = url + "&pddSearchId=" + item.getPddSearchId();
            }
            UiHelper.openUrlWithBundle(context, url, bundle);
        }
    }

    /**
     * Uses the same gate as openItemDetail, but the route adds isSuper=1 and omits pddSearchId;
     * recording history is left to the caller.
     */
    private void openSuperItemDetail(CouponItem item) {
        if (XsjApp.getInstance().getActiveResp() == null && TextUtils.isEmpty("")) {
            if (!TextUtils.isEmpty("") || XsjApp.getInstance().isLoggedIn()) {
                UiHelper.openSqbInputCode(context);
            } else {
                UiHelper.openWechatLogin(context);
            }
        } else if (!TextUtils.isEmpty("") && !XsjApp.getInstance().isLoggedIn()) {
            UiHelper.openWechatLogin(context);
        } else {
            String activityId = item.getActivityId() != null ? item.getActivityId() : "";
            Bundle bundle = new Bundle();
            bundle.putString("from_type", fromType);
            String url = "xsj://item_detail?itemId=" + item.getItemId()
                    + "&activityId=" + activityId + "&isSuper=" + 1;
            if (!TextUtils.isEmpty(item.getOpsRequestMisc())) {
                url = url + "&ops_request_misc=" + item.getOpsRequestMisc();
            }
            if (item.getGoodSource() > 0) {
                url = url + "&goodSource=" + item.getGoodSource();
            }

            if (!TextUtils.isEmpty(item.getPositionId())) {
                url = url + "&positionId=" + item.getPositionId();
            }
            UiHelper.openUrlWithBundle(context, url, bundle);
        }
    }
}
