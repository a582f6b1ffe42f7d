/*
 * Holds one text row inflated from coupon_vh_city_word and exposes its tv_text view as titleView
 * for an adapter to fill.
 */
package com.belrilin.modules.coupon.view.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

public class TitleWordHolder extends BaseViewHolder {
    TextView titleView;

    public TitleWordHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.coupon_vh_city_word);
        titleView = itemView.findViewById(R.id.tv_text);
    }
}
