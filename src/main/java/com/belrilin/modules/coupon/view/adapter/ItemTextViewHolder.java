/*
 * Row holder for category lists: it inflates the category item layout through BaseViewHolder and
 * keeps the title TextView that the category adapter in this package fills and marks as selected.
 */
package com.belrilin.modules.coupon.view.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

public class ItemTextViewHolder extends BaseViewHolder {
    TextView titleView;

    ItemTextViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.coupon_vh_meituan_cat_item);
        titleView = (TextView) itemView.findViewById(R.id.tv_title);
    }
}
