package com.belrilin.modules.cloud.view.viewholder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

/**
 * One top-up amount of the wallet: the amount and its optional remark. ChareAmountAdapter fills it.
 */
public class ChargeAmountItemViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_amount)
    public TextView amountView;
    @BindView(R.id.tv_remark)
    public TextView remarkView;

    public ChargeAmountItemViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.cloud_vh_charge_amount);
        ButterKnife.bind(this, itemView);
    }
}
