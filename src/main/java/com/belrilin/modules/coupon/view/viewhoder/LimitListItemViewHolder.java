/*
 * Fills one list row for a limited-time item from a LimitTimeItemEntity and handles taps on that
 * row. bindEntity sets each bound view's visibility and content from the entity's validity, type
 * and status fields. It then either removes the click listener or installs one that leads to
 * onItemClick or onToastClick. onItemClick checks login and authorization before opening the item
 * page, then reports a tracking event whose type label comes from getTypeLabel. ButterKnife binds
 * the view fields in the constructor, so they are set before bindEntity runs.
 */
package com.belrilin.modules.coupon.view.viewhoder;

import android.content.Context;
import android.graphics.Paint;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrilin.modules.coupon.entity.LimitTimeItemEntity;
import com.belrilin.utils.AppHelper;
import com.belrilin.utils.GlideUtils;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.ui.widget.FlowSingleTextView;
import com.lorridor.ui.widget.RmbLayout;
import com.lorridor.ui.widget.dialog.AuthVerifyDialog;
import com.lorridor.utils.BannerHelper;
import com.lorridor.utils.UiHelper;

public class LimitListItemViewHolder extends BaseViewHolder {

    public static final int TYPE_SINGLE_PRODUCT = 1; //招商单品
    public static final int TYPE_TAOLIJIN = 2; //淘礼金
    public static final int TYPE_BIG_BRAND_SECKILL = 3; //大牌秒杀
    public static final int TYPE_RESERVED = 4;
    public static final int TYPE_GUESS_LIKE = 5; //猜你喜欢


    @BindView(R.id.iv_cover_image)
    ImageView ivCoverImage;
    @BindView(R.id.iv_sold_out_image)
    ImageView ivSoldOutImage;
    @BindView(R.id.iv_cover_image_tab)
    ImageView ivCoverImageTab;
    @BindView(R.id.tv_title)
    FlowSingleTextView tvTitle;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;

    @BindView(R.id.tv_fee_back)
    TextView tvFeeBack;
    @BindView(R.id.tv_red_amount)
    TextView tvRedAmount;
    @BindView(R.id.tv_price)
    RmbLayout tvPrice;
    @BindView(R.id.tv_origin_price)
    TextView tvOriginPrice;
    @BindView(R.id.tv_btn_text)
    TextView tvBtnText;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;

    @BindView(R.id.sdv_tag)
    ImageView sdvTag;


    /**
     * Inflates the row layout through the base holder, then binds the annotated fields against
     * itemView; bindEntity uses those fields without null checks.
     */
    public LimitListItemViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.coupon_vh_limit_item);
        ButterKnife.bind(this, itemView);
    }

    /**
     * A recycled holder may still show an earlier entity, so each branch sets visibility
     * explicitly both ways. A null entity returns at once and leaves the previous row's content on
     * screen.
     */
    public void bindEntity(final LimitTimeItemEntity entity, final boolean isHomePage) {
        if (entity == null) return;
        final int type = entity.getType();
        // An invalid item (isValid 0) hides the corner tag even when it has a tab image URL.
        if (entity.getIsValid()==0){
            sdvTag.setVisibility(View.GONE);
        }else {
            if (TextUtils.isEmpty(entity.getItemTabImage())) {
                sdvTag.setVisibility(View.GONE);
            } else {
                sdvTag.setVisibility(View.VISIBLE);
                GlideUtils.loadImage(context, sdvTag, entity.getItemTabImage());
            }
        }

        if (TextUtils.isEmpty(entity.getTagImage())){
            ivCoverImageTab.setVisibility(View.GONE);
        }else {
            ivCoverImageTab.setVisibility(View.VISIBLE);

            GlideUtils.loadImage(context, ivCoverImageTab, entity.getTagImage());
        }

        GlideUtils.loadImageWithRadiusDp(context, ivCoverImage, entity.getCoverImage(), 4);

        // The sold-out overlay follows the same isValid flag that later hides the button and
        // removes the click listener.
        if (entity.getIsValid() == 0) {
            ivSoldOutImage.setVisibility(View.VISIBLE);
        } else {
            ivSoldOutImage.setVisibility(View.GONE);
        }

        tvTitle.setMaxLine(2);
        tvTitle.setLongIcon28AndText(entity.getTab(), entity.getTitle());

        // When both shop name and allowance text are set, the second setText and setTextColor win,
        // so the row shows the allowance text with color_FF0000; with only a shop name it uses
        // color_505050.
        if (TextUtils.isEmpty(entity.getShopName()) && TextUtils.isEmpty(entity.getAllowanceText())) {
            tvRecommend.setVisibility(View.GONE);
        } else {
            tvRecommend.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(entity.getShopName())) {
                tvRecommend.setTextColor(ContextCompat.getColor(context, R.color.color_505050));
                tvRecommend.setText(entity.getShopName());
            }
            if (!TextUtils.isEmpty(entity.getAllowanceText())) {
                tvRecommend.setTextColor(ContextCompat.getColor(context, R.color.color_FF0000));
                tvRecommend.setText(entity.getAllowanceText());
            }
        }

        // The red-amount text shows only for TYPE_TAOLIJIN; every other type hides it and may show
        // the coupon label instead.
        if (type == TYPE_TAOLIJIN) {
            tvCoupon.setVisibility(View.GONE);
            if (TextUtils.isEmpty(entity.getRedAmountText())) {
                tvRedAmount.setVisibility(View.GONE);
            } else {
                tvRedAmount.setVisibility(View.VISIBLE);
                tvRedAmount.setText(entity.getRedAmountText());
            }
        } else {
            // Both labels are hidden first, so a type with no matching branch below, such as
            // TYPE_RESERVED or an unknown value, ends with neither shown.
            tvRedAmount.setVisibility(View.GONE);
            tvCoupon.setVisibility(View.GONE);
            if (type == TYPE_BIG_BRAND_SECKILL) {
                if (TextUtils.isEmpty(entity.getDiscount())) {
                    tvCoupon.setVisibility(View.GONE);
                } else {
                    tvCoupon.setVisibility(View.VISIBLE);
                    tvCoupon.setText(entity.getDiscount());
                    tvCoupon.setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_btn_sol_act_theme_r3));
                }
            }

            // For these two types the coupon label shows only for a positive amount: 0 or -5 hides
            // it, while 10 is formatted through coupon_text_with_num_int.
            if (type == TYPE_SINGLE_PRODUCT || type == TYPE_GUESS_LIKE) {
                if (entity.getAmount() <= 0) {
                    tvCoupon.setVisibility(View.GONE);
                } else {
                    tvCoupon.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_coupon_price));
                    tvCoupon.setVisibility(View.VISIBLE);
                    tvCoupon.setText(String.format(context.getString(R.string.coupon_text_with_num_int), entity.getAmount()));
                }
            }
        }


        if (!TextUtils.isEmpty(entity.getFeeText())) {
            tvFeeBack.setVisibility(View.VISIBLE);
            tvFeeBack.setText(entity.getFeeText());
        } else {
            tvFeeBack.setVisibility(View.GONE);
        }

        tvOriginPrice.setText(entity.getOriginPrice());
        // ORing keeps the paint's existing flags, so binding the same view again leaves the
        // strike-through set and changes nothing else.
        tvOriginPrice.getPaint().setFlags(tvOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvPrice.setNumText(entity.getPrice());
        tvBtnText.setText(entity.getStatusName());

        // Invalid items get no button and a null listener. Valid items with status 1 get the
        // active background, a trailing arrow and navigation. Any other status gets the plain
        // background, no arrow and a toast.
        if (entity.getIsValid() == 0) {
            llBtn.setVisibility(View.GONE);
            itemView.setOnClickListener(null);
        } else {
            llBtn.setVisibility(View.VISIBLE);
            if (entity.getStatus() == 1) {
                llBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_btn_sol_act_theme_r4));
                tvBtnText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(context, R.drawable.arrows_white_small), null);
                itemView.setOnClickListener(v -> onItemClick(type, entity, isHomePage, v));
            } else {
                llBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_btn_sol_nor_theme_r4));
                tvBtnText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                itemView.setOnClickListener(v -> onToastClick(entity, v));
            }
        }

    }

    /**
     * Stops at the first unmet precondition: first not logged in, then pending authorization,
     * which shows the verify dialog. Only after both checks pass is the page opened and the click
     * event reported.
     */
    final void onItemClick(int type, LimitTimeItemEntity entity, boolean isHomePage, View v) {
        if (!AppHelper.ensureLoggedIn(context)) return;
        if (XsjApp.getInstance().needsAuth()) {
            AuthVerifyDialog.getInstance(context).show();
            return;
        }

        // A TYPE_TAOLIJIN item goes through BannerHelper only when the context is a BaseActivity.
        // Otherwise it falls through to the same isJumpBaichuan check used for the other types.
        if (type == TYPE_TAOLIJIN && context instanceof BaseActivity) {
            BannerHelper.openUrl((BaseActivity) context, entity.getLink());
        } else {
            if (entity.getIsJumpBaichuan() == 1) {
                AppHelper.openBaichuanItem(context, entity.getItemId(), entity.getActivityId());
            } else {
                UiHelper.openUrlFromContext(context, entity.getLink());
            }
        }


        // The event name depends on whether the row is on the home page, and the type attribute
        // carries the label from getTypeLabel.
        EventTracker.reportSingleValueEvent(context,
                (isHomePage ? "click_app_homepage_limitedtimeseckill_tocommoditydetail" : "click_app_limitedtimeseckill_tocommoditydetail"), "type", getTypeLabel(type));

    }

    /**
     * Shows the entity's toast text only when the context is a BaseActivity; with any other
     * context the tap has no effect.
     */
    final void onToastClick(LimitTimeItemEntity entity, View view) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showToast(entity.getToast());
        }
    }

    /**
     * Maps the type constants to the report labels given in their comments. TYPE_RESERVED and any
     * unknown value fall to the default label.
     */
    private String getTypeLabel(int type) {
        switch (type) {
            case TYPE_SINGLE_PRODUCT:
                return "招商单品";
            case TYPE_TAOLIJIN:
                return "淘礼金";
            case TYPE_BIG_BRAND_SECKILL:
                return "大牌秒杀";
            case TYPE_GUESS_LIKE:
                return "猜你喜欢";
            default:
                return "其他";
        }
    }

}
