package com.belrilin.modules.coupon.view.viewhoder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

/**
 * 福利券列表的一行；内容由 WealCouponListAdapter 填充
 */
public class WealCouponListViewHolder extends BaseViewHolder {

    @BindView(R.id.sdv_image)
    public SimpleDraweeView imageView;
    @BindView(R.id.sdv_label)
    public SimpleDraweeView labelView;
    @BindView(R.id.tv_title)
    public TextView titleView;
    @BindView(R.id.tv_desc)
    public TextView descView;
    @BindView(R.id.tv_time)
    public TextView timeView;
    @BindView(R.id.tv_view_count)
    public TextView viewCountView;

    public WealCouponListViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.hs_vh_weal_coupon_list);
        ButterKnife.bind(this, itemView);
    }
}
