package com.belrilin.modules.coupon.view.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

/**
 * Row holder of NewMeituanCateItemAdapter: one second-level category name, selected when it is the
 * chosen category.
 */
public class MeituanCategoryViewHolder extends BaseViewHolder {

    public TextView nameText;

    public MeituanCategoryViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.coupon_vh_meituan_cat_item);
        nameText = (TextView) itemView.findViewById(R.id.tv_title);
    }
}
