package com.velvovan.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

/**
 * The seven-day-return tip row of the shop index: icon, tip text and a help button; IndexAdapter
 * binds it.
 */
public class VelvovanLessTimeVIewHolder extends BaseViewHolder {
    public TextView tipView;
    public SimpleDraweeView iconView;
    public View helpView;

    public VelvovanLessTimeVIewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.velvovan_vh_less_time);
        tipView = itemView.findViewById(R.id.tv_tip);
        iconView = itemView.findViewById(R.id.sdv_icon);
        helpView = itemView.findViewById(R.id.iv_help);
    }
}
