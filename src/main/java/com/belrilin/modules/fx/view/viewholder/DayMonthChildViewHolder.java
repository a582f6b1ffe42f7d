package com.belrilin.modules.fx.view.viewholder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

/**
 * One cell of the day/month income grid: a title, a value and an optional tip under it.
 */
public class DayMonthChildViewHolder extends BaseViewHolder {
    public TextView titleView;
    public TextView valueView;
    public TextView tipView;

    public DayMonthChildViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.fx_vh_day_month_child);
        titleView = (TextView) itemView.findViewById(R.id.tv_title);
        valueView = (TextView) itemView.findViewById(R.id.tv_value);
        tipView = (TextView) itemView.findViewById(R.id.tv_tip);
    }
}
