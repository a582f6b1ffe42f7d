package com.belrilin.modules.coupon.view.viewhoder;

import android.content.Context;
import android.view.ViewGroup;

import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

/**
 * 首页福利券列表末尾的“查看更多”
 */
public class WealShowMoreViewHolder extends BaseViewHolder {

    public WealShowMoreViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.hs_vh_weal_show_more);
    }
}
