package com.lorridor.viewholder;

import android.content.Context;
import android.view.ViewGroup;

import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

/**
 * 分享区列表顶部的搜索入口，点击由YouxuanAdapter处理
 */
public class ZoneSearchViewHolder extends BaseViewHolder {

    public ZoneSearchViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_zone_search);
    }
}
