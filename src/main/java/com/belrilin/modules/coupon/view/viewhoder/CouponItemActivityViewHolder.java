/*
 * Binds one pre-sale coupon item into a list cell built from vh_coupon_item_for_activity. The
 * constructor has BaseViewHolder inflate itemView and then has ButterKnife fill the @BindView
 * fields, so bindCoupon can run again each time the holder is reused. bindCoupon reads a
 * CouponItem and its PreInfoBean, fills the cover, title, prices, coupon badge and rebate text,
 * and applies any colors from the item's ListSetting. It ends by installing a click listener that
 * opens the item.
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
import com.lorridor.ui.widget.FlowSingleTextView;
import com.lorridor.utils.UiHelper;

public class CouponItemActivityViewHolder extends BaseViewHolder {

    /**
     * Robust redirect hook shared by all instances. Each method first passes its arguments to
     * PatchProxy.proxy with this field, and returns at once when the result reports isSupported.
     */
    public static ChangeQuickRedirect patchRedirect;
    //主图
    @BindView(R.id.sdv_image)
    SimpleDraweeView sdvImage;
    @BindView(R.id.sdv_tag)
    SimpleDraweeView sdvTag;
    //标题
    @BindView(R.id.tv_title)
    FlowSingleTextView tvTitle;
    //实际金额
    @BindView(R.id.tv_end_money)
    DemiTextView tvEndMoney;
    //    商品原价
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    /**
     * Toggled with INVISIBLE rather than GONE, so the label keeps its layout space when the tip is
     * empty.
     */
    @BindView(R.id.tv_reserve_tip)
    TextView tvReserveTip;
    //优惠劵
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    //活动
    @BindView(R.id.tv_fee_back)
    TextView tvFeeBack;
    //    标签上面的价格
    @BindView(R.id.tv_end_text)
    TextView tvEndText;
    /**
     * Holds the coupon badge; bindCoupon shows or hides this container, not tvCoupon itself.
     */
    @BindView(R.id.rl_coupon)
    RelativeLayout rlCoupon;
    @BindView(R.id.sdv_coupon_bk)
    SimpleDraweeView sdvCouponBk;

    public CouponItemActivityViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_coupon_item_for_activity);
        // Fills every @BindView field through CouponItemActivityViewHolder_ViewBinding; until this
        // runs, all view fields are null.
        ButterKnife.bind(this, itemView);
    }

    /**
     * If the item is null, or it has no PreInfoBean, the method returns before touching any view,
     * so the cell keeps what it showed before.
     */
    @SuppressLint("WrongConstant")
    public void bindCoupon(final CouponItem couponItem) {
        if (PatchProxy.proxy(new Object[]{couponItem}, this, patchRedirect, false, 3222, new Class[]{CouponItem.class}, void.class).isSupported) {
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
        sdvImage.setAspectRatio(1);
        tvTitle.setTextSize(14);
        // A non-empty tag list is drawn with the title through setIcon2AndText; otherwise an empty
        // icon string is passed with the title.
        if (couponItem.getTags() != null && couponItem.getTags().size() > 0) {
            tvTitle.setIcon2AndText(couponItem.getTags(), couponItem.getTitle());
        } else {
            tvTitle.setIconAndText("", couponItem.getTitle());
        }

        // Only the first entry of getTaggs() is used. A null or empty list, or an empty first
        // string, collapses the tag image with GONE.
        if (couponItem.getTaggs() != null && couponItem.getTaggs().size() > 0 && !TextUtils.isEmpty(couponItem.getTaggs().get(0))) {
            sdvTag.setVisibility(View.VISIBLE);
            FrescoUtils.loadImage(sdvTag, couponItem.getTaggs().get(0));
        } else {
            sdvTag.setVisibility(View.GONE);
        }
        tvEndMoney.setText(preInfoBean.getEndPrice());

        if (TextUtils.isEmpty(preInfoBean.getReserveTip())) {
            tvReserveTip.setVisibility(View.INVISIBLE);
        } else {
            tvReserveTip.setVisibility(View.VISIBLE);
            tvReserveTip.setText(preInfoBean.getReserveTip());
        }
        // Adds a yen sign after the server label, so an endText of "X" shows "X ¥ ". tvEndMoney
        // carries the number.
        tvEndText.setText(String.format("%s ¥ ", preInfoBean.getEndText()));
        tvAllPrice.setText(String.format(context.getString(R.string.pre_sale_price_format), preInfoBean.getTotalPrice()));
        // A null or empty amount counts as no coupon, and so do the exact strings "0" and "0.0".
        // The badge is then made INVISIBLE, so the row layout does not shift.
        if (!TextUtils.isEmpty(couponItem.getAmount()) && !"0.0".equals(couponItem.getAmount()) && !"0".equals(couponItem.getAmount())) {
            double amountDouble = Double.parseDouble(couponItem.getAmount());
            // The int cast drops the fraction: an amount of "10.9" parses to 10.9 and shows "10
            // 元券".
            tvCoupon.setText(String.format("%d 元券", (int) amountDouble));
            rlCoupon.setVisibility(View.VISIBLE);
        } else {
            rlCoupon.setVisibility(View.INVISIBLE);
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
                tvEndMoney.setTextColor(Color.parseColor(listSetting.getTextClr()));
                tvEndText.setTextColor(Color.parseColor(listSetting.getTextClr()));
                tvReserveTip.setTextColor(Color.parseColor(listSetting.getTextClr()));

                // The reserve tip gets a new white box with 2dp corners and a 0.5dp border in the
                // text color, so the outline matches the text.
                GradientDrawable background = new GradientDrawable();
                background.setColor(ContextCompat.getColor(context, R.color.white));
                background.setCornerRadius(DisplayUtils.getInstance(context).dp2px(2));
                background.setStroke(DisplayUtils.getInstance(context).dp2px(0.5f), Color.parseColor(listSetting.getTextClr()));
                background.setGradientType(GradientDrawable.RECTANGLE);
                tvReserveTip.setBackground(background);

                tvFeeBack.setTextColor(Color.parseColor(listSetting.getTextClr()));
            }
            if (listSetting.getIntroduceBkClr() != null) {
                GradientDrawable background = new GradientDrawable();
                background.setColor(Color.parseColor(listSetting.getIntroduceBkClr()));
                background.setCornerRadius(DisplayUtils.getInstance(context).dp2px(2));
                background.setGradientType(GradientDrawable.RECTANGLE);
                tvFeeBack.setBackground(background);
            }
            if (listSetting.getCouponBkImg() != null) {
                // Making tvCoupon's background transparent lets the image loaded into sdvCouponBk
                // show behind the amount.
                tvCoupon.setBackground(ContextCompat.getDrawable(context, R.color.base_transparent));
                FrescoUtils.loadImage(sdvCouponBk, listSetting.getCouponBkImg());
            }
        }
        // Replaces any earlier listener on the reused itemView. The anonymous class captures the
        // final couponItem, so a click always acts on the item bound last.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 3223, new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                // An isJumpBaichuan value of exactly 1 goes through AppHelper.openBaichuanItem,
                // and any other value opens the detail with sharing. Both calls pass the item id
                // and the activity id.
                if (couponItem.getIsJumpBaichuan() == 1) {
                    AppHelper.openBaichuanItem(context, couponItem.getItemId(), couponItem.getActivityId());
                } else {
                    UiHelper.openItemDetailWithShare(context, couponItem.getItemId(), couponItem.getActivityId());
                }
            }
        });
    }
}
