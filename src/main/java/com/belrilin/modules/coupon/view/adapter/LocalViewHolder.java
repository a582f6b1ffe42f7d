/*
 * Holder for one word row: it inflates the city word layout and keeps its single TextView, which
 * LocationWorksAdapter fills with a word and makes clickable.
 */
package com.belrilin.modules.coupon.view.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

public class LocalViewHolder extends BaseViewHolder {

    TextView textView;

    public LocalViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.coupon_vh_city_word);
        textView = (TextView) itemView.findViewById(R.id.tv_text);
    }

}
