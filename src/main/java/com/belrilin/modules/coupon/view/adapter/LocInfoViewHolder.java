/*
 * Header row holder for the city picker: it inflates the current-location layout and keeps two
 * TextViews, one for the located city and one that LocationAdapter wires to the select-again
 * event.
 */
package com.belrilin.modules.coupon.view.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

public class LocInfoViewHolder extends BaseViewHolder {
    TextView locationView;
    TextView locationAgainView;

    public LocInfoViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.coupon_vh_meituan_cur_loc);
        locationView = (TextView) itemView.findViewById(R.id.tv_location);
        locationAgainView = (TextView) itemView.findViewById(R.id.tv_location_again);
    }
}
