package com.lorridor.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

/**
 * Day header in the browsing history: the adapter sets the date text and hides the line on the
 * first header.
 */
public class CouponHistoryTimeViewHolder extends BaseViewHolder {
    public View line;
    public TextView tv_time;

    public CouponHistoryTimeViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_coupon_history_time);
        line = itemView.findViewById(R.id.line);
        tv_time = itemView.findViewById(R.id.tv_time);
    }
}
