package com.belrilin.modules.coupon.view.viewhoder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

/**
 * 限时购标题栏：倒计时 时/分/秒，查看更多
 */
public class LimitTimeCountDownViewHolder extends BaseViewHolder {
    public TextView tvHour;
    public TextView tvMin;
    public TextView tvSec;
    public View moreView;

    public LimitTimeCountDownViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.coupon_vh_limit_time_count_down);
        tvHour = (TextView) itemView.findViewById(R.id.tv_hour);
        tvMin = (TextView) itemView.findViewById(R.id.tv_min);
        tvSec = (TextView) itemView.findViewById(R.id.tv_sec);
        moreView = itemView.findViewById(R.id.tv_more);
    }
}
