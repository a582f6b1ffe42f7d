/*
 * Binds a pre-sale coupon item into a wall-style cell built from
 * vh_coupon_item_wall_item_for_activity. The flow matches the other activity holder: the
 * constructor inflates the layout and binds the fields through ButterKnife, and bindCoupon fills
 * them from a CouponItem and its PreInfoBean. It also applies optional ListSetting colors and sets
 * a click listener. Here the title is plain text, and the first tag is shown as a separate image,
 * sdvTextIcon.
 */
package com.belrilin.modules.coupon.view.viewhoder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.ui.DemiTextView;
import com.belrilin.utils.AppHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.bean.CouponItem;
import com.lorridor.bean.PreInfoBean;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.utils.UiHelper;

public class CouponWallItemActivityViewHolder extends BaseViewHolder {
    /**
     * Robust redirect hook read by PatchProxy.proxy at the start of bindCoupon and of the click
     * handler. When that call reports isSupported, the rest of the body is skipped.
     */
    public static ChangeQuickRedirect patchRedirect;
    @BindView(R.id.sdv_image)
    SimpleDraweeView sdvImage;
    /**
     * Shows the first URL from getTaggs(), and only when that string is non-empty.
     */
    @BindView(R.id.ic_double11) // 双11
            SimpleDraweeView icDouble11;
    @BindView(R.id.sdv_text_icon)
    SimpleDraweeView sdvTextIcon;
    @BindView(R.id.tv_coupon_price)
    DemiTextView tvCouponPrice;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_fee_back)
    TextView tvFeeBack;
    @BindView(R.id.tv_reserve_tip)
    TextView tvReserveTip;
    /**
     * Wraps the coupon badge. It turns INVISIBLE, not GONE, when there is no usable amount, so the
     * row keeps its height.
     */
    @BindView(R.id.rl_reduce_price)
    RelativeLayout rlReducePrice;
    @BindView(R.id.tv_end_text)
    TextView tvEndText;
    @BindView(R.id.sdv_coupon_bk)
    SimpleDraweeView sdvCouponBk;

    public CouponWallItemActivityViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_coupon_item_wall_item_for_activity);
        // Must run after super has inflated itemView. It fills every @BindView field through
        // CouponWallItemActivityViewHolder_ViewBinding.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Called on every bind. A null item or a missing PreInfoBean returns before any view changes.
     */
    @SuppressLint("WrongConstant")
    public void bindCoupon(final CouponItem couponItem) {
        if (PatchProxy.proxy(new Object[]{couponItem}, this, patchRedirect, false, 3225, new Class[]{CouponItem.class}, void.class).isSupported) {
            return;
        }
        if (couponItem == null) {
            return;
        }

        PreInfoBean preInfoBean = couponItem.getPreInfoBean();
        if (preInfoBean == null) {
            return;
        }
        FrescoUtils.loadImage(sdvImage, couponItem.getCoverImage());
        // An aspect ratio of 1 keeps the cover square, with its height following its width.
        sdvImage.setAspectRatio(1);
        // A null list, an empty list or an empty first string hides the badge image with GONE, so
        // it takes no space.
        if (couponItem.getTaggs() != null && couponItem.getTaggs().size() > 0 && !TextUtils.isEmpty(couponItem.getTaggs().get(0))) {
            icDouble11.setVisibility(View.VISIBLE);
            FrescoUtils.loadImage(icDouble11, couponItem.getTaggs().get(0));
        } else {
            icDouble11.setVisibility(View.GONE);
        }
        // Whenever getTags() is non-empty, its first entry is loaded as an image. Unlike the check
        // above, the string itself is not tested for emptiness.
        if (couponItem.getTags() != null && couponItem.getTags().size() > 0) {
            sdvTextIcon.setVisibility(View.VISIBLE);
            FrescoUtils.loadImage(sdvTextIcon, couponItem.getTags().get(0));
        } else {
            sdvTextIcon.setVisibility(View.GONE);
        }
        tvTitle.setText(couponItem.getTitle());
        // Formats the label with a trailing yen sign, so "X" becomes "X ¥ ". The number goes in
        // tvCouponPrice.
        tvEndText.setText(String.format("%s ¥ ", preInfoBean.getEndText()));
        tvCouponPrice.setText(preInfoBean.getEndPrice());
        if (TextUtils.isEmpty(preInfoBean.getReserveTip())) {
            tvReserveTip.setVisibility(View.INVISIBLE);
        } else {
            tvReserveTip.setVisibility(View.VISIBLE);
            tvReserveTip.setText(preInfoBean.getReserveTip());
        }
        // The total price fills the pre_sale_price_format string resource.
        tvAllPrice.setText(String.format(context.getString(R.string.pre_sale_price_format), preInfoBean.getTotalPrice()));

        // The badge shows only when the amount is non-empty and is neither "0" nor "0.0".
        if (!TextUtils.isEmpty(couponItem.getAmount()) && !"0.0".equals(couponItem.getAmount())
                && !"0".equals(couponItem.getAmount())) {
            // The amount is parsed and then cast to int, which truncates it, so "5.5" shows "5
            // 元券".
            double amountDouble = Double.parseDouble(couponItem.getAmount());
            tvCoupon.setText(String.format("%d 元券", (int) amountDouble));
            rlReducePrice.setVisibility(View.VISIBLE);
        } else {
            rlReducePrice.setVisibility(View.INVISIBLE);
        }
        //活动返利
        if (TextUtils.isEmpty(couponItem.getFeeText())) {
            tvFeeBack.setVisibility(View.INVISIBLE);
        } else {
            tvFeeBack.setVisibility(View.VISIBLE);
            tvFeeBack.setText(couponItem.getFeeText());
        }
        //服务端控制
        if (preInfoBean.getListSetting() != null) {
            PreInfoBean.ListSetting listSetting = preInfoBean.getListSetting();

            if (listSetting.getTextClr() != null) {
                tvEndText.setTextColor(Color.parseColor(listSetting.getTextClr()));
                tvReserveTip.setTextColor(Color.parseColor(listSetting.getTextClr()));
                tvCouponPrice.setTextColor(Color.parseColor(listSetting.getTextClr()));

                // A fresh white rounded box with a 0.5dp border in the text color is built for the
                // reserve tip on each bind.
                GradientDrawable background = new GradientDrawable();
                background.setColor(ContextCompat.getColor(context, R.color.white));
                background.setCornerRadius(DisplayUtils.getInstance(context).dp2px(2));
                background.setStroke(DisplayUtils.getInstance(context).dp2px(0.5f), Color.parseColor(listSetting.getTextClr()));
                background.setGradientType(GradientDrawable.RECTANGLE);
                tvReserveTip.setBackground(background);

                tvFeeBack.setTextColor(Color.parseColor(listSetting.getTextClr()));
            }

            // The rebate label gets a filled background in the given color, with 2dp corners.
            if (listSetting.getIntroduceBkClr() != null) {
                GradientDrawable background = new GradientDrawable();
                background.setColor(Color.parseColor(listSetting.getIntroduceBkClr()));
                background.setCornerRadius(DisplayUtils.getInstance(context).dp2px(2));
                background.setGradientType(GradientDrawable.RECTANGLE);
                tvFeeBack.setBackground(background);
            }

            if (listSetting.getCouponBkImg() != null) {
                // A transparent tvCoupon background lets the image loaded into sdvCouponBk show
                // behind the text.
                tvCoupon.setBackground(ContextCompat.getDrawable(context, R.color.base_transparent));
                FrescoUtils.loadImage(sdvCouponBk, listSetting.getCouponBkImg());
            }
        }
        // Each bind replaces the listener on itemView, and couponItem is captured as final, so a
        // click opens the item bound last.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 3226, new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                // Only an isJumpBaichuan value of exactly 1 takes the AppHelper.openBaichuanItem
                // path. Both branches pass the item id and the activity id.
                if (couponItem.getIsJumpBaichuan() == 1) {
                    AppHelper.openBaichuanItem(context, couponItem.getItemId(), couponItem.getActivityId());
                } else {
                    UiHelper.openItemDetailWithShare(context, couponItem.getItemId(), couponItem.getActivityId());
                }
            }
        });
    }
}
