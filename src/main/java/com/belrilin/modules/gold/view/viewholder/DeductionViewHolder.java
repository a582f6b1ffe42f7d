/*
 * Holds a deduction section layout inflated by BaseViewHolder; it binds no data and exposes no
 * views.
 */
package com.belrilin.modules.gold.view.viewholder;

import android.content.Context;
import android.view.ViewGroup;

import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

public class DeductionViewHolder extends BaseViewHolder {

    public DeductionViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_gold_deduction);
    }


}
