/*
 * Holds one row inflated from coupon_vh_city_item and exposes its tv_text TextView for an adapter
 * to fill; it does no binding itself.
 */
package com.belrilin.modules.coupon.view.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

public class ContentWorkHolder extends BaseViewHolder {
    TextView textView;

    public ContentWorkHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.coupon_vh_city_item);
        this.textView = (TextView)this.itemView.findViewById(R.id.tv_text);
    }
}
