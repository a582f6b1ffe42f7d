package com.belrilin.modules.locallife.view.viewholder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.annotation.aspectj.point.locallife.LocalLifeDetial;
import com.belrilin.modules.locallife.view.entity.MeiTuanDetialEntity;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.utils.FrescoUtils;

import app.common.router.LinkRouter;

public class MeituanDetialItemViewHolder extends BaseViewHolder {

    public SimpleDraweeView coverImage;
    public TextView titleText;
    public TextView priceText;
    public TextView discountText;
    public RelativeLayout feeLayout;
    public RelativeLayout ticketLayout;
    public TextView originalPriceText;
    public TextView amountText;
    public TextView feeText;
    public TextView ticketText;
    public LinearLayout jumpLayout;

    public MeituanDetialItemViewHolder(Context mContext, ViewGroup parent) {
        super(mContext, parent, R.layout.vh_local_life_meituan_detial_bottom_childern_item);
        this.coverImage = (SimpleDraweeView) itemView.findViewById(R.id.sdv_cover_image);
        this.titleText = (TextView) itemView.findViewById(R.id.tv_title);
        this.priceText = (TextView) itemView.findViewById(R.id.tv_price);
        this.discountText = (TextView) itemView.findViewById(R.id.tv_discount);
        this.feeLayout = (RelativeLayout) itemView.findViewById(R.id.rl_fee);
        this.ticketLayout = (RelativeLayout) itemView.findViewById(R.id.rl_ticket);
        this.originalPriceText = (TextView) itemView.findViewById(R.id.tv_oprice);
        this.amountText = (TextView) itemView.findViewById(R.id.tv_amount);
        this.feeText = (TextView) itemView.findViewById(R.id.tv_fee);
        this.ticketText = (TextView) itemView.findViewById(R.id.tv_ticket);
        this.jumpLayout = (LinearLayout) itemView.findViewById(R.id.ll_jump);
    }

    /**
     * A null item returns without touching the views. Null and empty strings count alike, since
     * TextUtils.isEmpty treats both as empty.
     */
    public void bindItem(MeiTuanDetialEntity.DiscountInfoBean item){
        if(item == null){
            return;
        }
        if(!TextUtils.isEmpty(item.getCoverImage())){
            FrescoUtils.loadImage(coverImage, item.getCoverImage());
        }
        if(!TextUtils.isEmpty(item.getTitle())){
            titleText.setText(item.getTitle());
        }else{
            titleText.setText("");
        }
        if(!TextUtils.isEmpty(item.getPrice())){
            priceText.setText(item.getPrice());
        }else{
            priceText.setText("");
        }
        if(!TextUtils.isEmpty(item.getDiscount())){
            discountText.setText(item.getDiscount());
        }else{
            discountText.setText("");
        }
        if(!TextUtils.isEmpty(item.getOPrice())){
            // setFlags replaces the paint's whole flag set, so the original price is drawn struck
            // through and anti-aliased, and any other paint flags are dropped.
            originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            originalPriceText.setText(item.getOPrice());
        }else{
            originalPriceText.setText("");
        }
        if(!TextUtils.isEmpty(item.getAmount())){
            amountText.setText(item.getAmount());
        }else{
            amountText.setText("");
        }
        // When its value is empty, the fee row is removed from layout with GONE rather than just
        // blanked, and the coupon row below is handled the same way. A non-empty value turns its
        // row back on.
        if(!TextUtils.isEmpty(item.getFee())){
            feeLayout.setVisibility(View.VISIBLE);
            feeText.setText(item.getFee());
        }else{
            feeLayout.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(item.getCouponAmount())){
            ticketLayout.setVisibility(View.VISIBLE);
            ticketText.setText(item.getCouponAmount());
        }else{
            ticketLayout.setVisibility(View.GONE);
        }
        // A new listener is set on every bind and captures this item, so a click acts on the entry
        // last bound to the row. The annotation marks onClick with dealType "1" and event name
        // click_meituan_shop_detail.
        jumpLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @LocalLifeDetial(dealType = "1",eventName = "click_meituan_shop_detail")
            public void onClick(View v) {
                    // use the app link when the scheme can be handled, otherwise open the item url
                    if(LinkRouter.canHandleScheme(context,"imeituan://")
                            && !TextUtils.isEmpty(item.getLink())){
                        // The link is parsed as a Uri into an ACTION_VIEW intent, which is started
                        // from the holder's context.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(item.getLink()));
                        context.startActivity(intent);
                    }else{
                        if(!TextUtils.isEmpty(item.getItemUrl())){
                            LinkRouter.openUrl(context,
                                    item.getItemUrl());
                        }
                    }
                }
        });
    }
}
