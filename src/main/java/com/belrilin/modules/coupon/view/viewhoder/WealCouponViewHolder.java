package com.belrilin.modules.coupon.view.viewhoder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

/**
 * 首页福利券的一张券：第一张显示头部
 */
public class WealCouponViewHolder extends BaseViewHolder {
    public View headerView;
    public SimpleDraweeView imageView;
    public View itemLayout;

    public WealCouponViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.hs_vh_weal_coupon);
        headerView = itemView.findViewById(R.id.header_view);
        imageView = (SimpleDraweeView) itemView.findViewById(R.id.sdv_image);
        itemLayout = itemView.findViewById(R.id.ll_item);
    }
}
