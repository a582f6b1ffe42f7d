package com.velvovan.viewholder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

/**
 * Countdown header of the goods list: day, hour, minute and second texts; GoodsHorAdapter runs the
 * timer.
 */
public class TimeHeadViewHolder extends BaseViewHolder {
    @BindView(R.id.tv_day)
    public TextView tvDay;
    @BindView(R.id.tv_hour)
    public TextView tvHour;
    @BindView(R.id.tv_min)
    public TextView tvMin;
    @BindView(R.id.tv_sec)
    public TextView tvSec;

    public TimeHeadViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.velvovan_vh_time_head);
        ButterKnife.bind(this, itemView);
    }
}
