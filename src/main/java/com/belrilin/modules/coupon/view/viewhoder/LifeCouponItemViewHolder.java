package com.belrilin.modules.coupon.view.viewhoder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

/**
 * 生活优惠券的一行；内容由 LifeCouponItemAdapter 填充
 */
public class LifeCouponItemViewHolder extends BaseViewHolder {

    @BindView(R.id.sdv_logo)
    public SimpleDraweeView sdvLogo;
    @BindView(R.id.tv_get)
    public TextView tvGet;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_discount)
    public TextView tvDiscount;
    @BindView(R.id.tv_desc)
    public TextView tvDesc;
    @BindView(R.id.rl_main)
    public RelativeLayout rlMain;

    public LifeCouponItemViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.hs_vh_life_coupon_item);
        ButterKnife.bind(this, itemView);
    }
}
