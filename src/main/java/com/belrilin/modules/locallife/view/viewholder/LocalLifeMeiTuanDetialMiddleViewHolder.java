/*
 * Fills the middle row of a Meituan shop detail page from one coupon: title, subtitle, price,
 * discount, sales and amount, plus fee and coupon-amount rows that appear only when they have
 * text. A tap on the jump area opens the coupon either in the Meituan app through its link or as a
 * page through the item URL. bindCoupon relies on the child views found in the constructor.
 */
package com.belrilin.modules.locallife.view.viewholder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrilin.annotation.aspectj.point.locallife.LocalLifeDetial;
import com.belrilin.modules.locallife.view.entity.MeiTuanDetialEntity;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

import app.common.router.LinkRouter;

public class LocalLifeMeiTuanDetialMiddleViewHolder extends BaseViewHolder {
    public TextView titleView;
    public TextView subtitleView;
    public TextView priceView;
    public TextView discountView;
    public RelativeLayout feeLayout;
    public RelativeLayout ticketLayout;
    public TextView salesView;
    public TextView amountView;
    public TextView feeView;
    public TextView ticketView;
    public LinearLayout jumpLayout;

    public LocalLifeMeiTuanDetialMiddleViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_local_life_meituan_detial_middle_item);
        titleView = itemView.findViewById(R.id.tv_title);
        subtitleView = itemView.findViewById(R.id.tv_subtitle);
        priceView = itemView.findViewById(R.id.tv_price);
        discountView = itemView.findViewById(R.id.tv_discount);
        feeLayout = itemView.findViewById(R.id.rl_fee);
        ticketLayout = itemView.findViewById(R.id.rl_ticket);
        salesView = itemView.findViewById(R.id.tv_sales);
        amountView = itemView.findViewById(R.id.tv_amount);
        feeView = itemView.findViewById(R.id.tv_fee);
        ticketView = itemView.findViewById(R.id.tv_ticket);
        jumpLayout = itemView.findViewById(R.id.ll_jump);
    }

    public void bindCoupon(MeiTuanDetialEntity.CouponBean coupon) {
        // A null coupon returns at once, leaving the views and any earlier click listener as they
        // were.
        if (coupon == null) return;

        // Plain text fields are written only when non-empty, so an empty value keeps the view's
        // current text instead of clearing it.
        if (!TextUtils.isEmpty(coupon.getTitle())) {
            titleView.setText(coupon.getTitle());
        }
        if (!TextUtils.isEmpty(coupon.getSubtitle())) {
            subtitleView.setText(coupon.getSubtitle());
        }
        if (!TextUtils.isEmpty(coupon.getPrice())) {
            priceView.setText(coupon.getPrice());
        }
        if (!TextUtils.isEmpty(coupon.getDiscount())) {
            discountView.setText(coupon.getDiscount());
        }
        if (!TextUtils.isEmpty(coupon.getSales())) {
            salesView.setText(coupon.getSales());
        }
        if (!TextUtils.isEmpty(coupon.getAmount())) {
            amountView.setText(coupon.getAmount());
        }
        // Fee and coupon amount sit in their own containers, and each container is hidden as a
        // whole when its value is null or empty.
        if (!TextUtils.isEmpty(coupon.getFee())) {
            feeLayout.setVisibility(View.VISIBLE);
            feeView.setText(coupon.getFee());
        } else {
            feeLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(coupon.getCouponAmount())) {
            ticketLayout.setVisibility(View.VISIBLE);
            ticketView.setText(coupon.getCouponAmount());
        } else {
            ticketLayout.setVisibility(View.GONE);
        }

        jumpLayout.setOnClickListener(new View.OnClickListener() {

            @LocalLifeDetial(
                    dealType = "2",
                    eventName = "click_meituan_shop_detail"
            )
            @Override
            public void onClick(View v) {
                // Open the link in the Meituan app when it can handle it, otherwise the item page
                if (LinkRouter.canOpenScheme(context,"imeituan://") && !TextUtils.isEmpty(coupon.getLink())) {
                    Intent launchIntent = new Intent();
                    launchIntent.setAction(Intent.ACTION_VIEW);
                    // The link is handed to ACTION_VIEW unchanged, and startActivity throws
                    // ActivityNotFoundException if no activity resolves it.
                    launchIntent.setData(Uri.parse(coupon.getLink()));

                    context.startActivity(launchIntent);
                } else if (!TextUtils.isEmpty(coupon.getItemUrl())) {
                    LinkRouter.openUrl(context,coupon.getItemUrl());
                }
            }
        });
    }
}
