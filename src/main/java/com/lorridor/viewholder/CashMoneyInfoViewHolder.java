/*
 * Shows two money amounts, cash and non-cash, and shrinks both texts together when either string
 * is long, so the pair stays the same size.
 */
package com.lorridor.viewholder;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

public class CashMoneyInfoViewHolder extends BaseViewHolder {
    @BindView(R.id.tv_cash_num)
    TextView tvCashNum;
    @BindView(R.id.tv_no_cash_num)
    TextView tvNoCashNum;

    public CashMoneyInfoViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_cash_money_info);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Both arguments must be non-null, since length() is called on each. For example, "12345.67"
     * has length 8, which is over 5, so both texts use 20sp. "99.50" and "0" keep 32sp.
     */
    public void setAmounts(String cash, String noCash) {
        if (cash.length() > 5 || noCash.length() > 5) {

            tvCashNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            tvNoCashNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        } else {
            tvCashNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
            tvNoCashNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        }
        tvCashNum.setText(cash);
        tvNoCashNum.setText(noCash);
    }
}
