package com.belrilin.modules.coupon.view.viewhoder;

import android.content.Context;
import android.view.ViewGroup;

import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

/**
 * 搜索结果里精选商品与其余商品之间的分隔提示；文字在布局里，不绑数据
 */
public class MoreCouponTipViewHolder extends BaseViewHolder {

    public MoreCouponTipViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.coupon_vh_more_coupon_tip);
    }
}
