package com.lorridor.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

/**
 * Category tab cell: the adapter sizes itemLayout, styles it for the selected tab and listens on it.
 */
public class TabGoodsViewHolder extends BaseViewHolder {
    public TextView tvName;
    public View itemLayout;

    public TabGoodsViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_tab_goods);
        tvName = itemView.findViewById(R.id.tv_name);
        itemLayout = itemView.findViewById(R.id.ll_item);
    }
}
