package com.lorridor.viewholder;

import android.content.Context;
import android.view.ViewGroup;

import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

/**
 * Row for a topic coupon (type 1). The list adapter creates it but binds no data to it.
 */
public class CouponTopicViewHolder extends BaseViewHolder {

    public CouponTopicViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_coupon_topic);
    }
}
