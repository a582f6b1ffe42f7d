package com.belrilin.modules.coupon.view.viewhoder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

/**
 * 福利券列表的一行；内容由 WealCouponListAdapter 填充
 */
public class WealCouponListViewHolder extends BaseViewHolder {

    public SimpleDraweeView imageView;
    public SimpleDraweeView labelView;
    public TextView titleView;
    public TextView descView;
    public TextView timeView;
    public TextView viewCountView;

    public WealCouponListViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.hs_vh_weal_coupon_list);
        imageView = (SimpleDraweeView) itemView.findViewById(R.id.sdv_image);
        labelView = (SimpleDraweeView) itemView.findViewById(R.id.sdv_label);
        titleView = (TextView) itemView.findViewById(R.id.tv_title);
        descView = (TextView) itemView.findViewById(R.id.tv_desc);
        timeView = (TextView) itemView.findViewById(R.id.tv_time);
        viewCountView = (TextView) itemView.findViewById(R.id.tv_view_count);
    }
}
