/*
 * Row view holder for a bank fee record: it inflates its layout through BaseViewHolder and binds
 * its text views with ButterKnife, and fillRecord then writes the settle time, title and number.
 */
package com.belrilin.modules.coupon.view.viewhoder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrilin.modules.coupon.entity.BankFeeRecordEntity;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

public class BankFeeRecViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_settled_time)
    TextView tvSettledTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_remark)
    TextView tvRemark;

    public BankFeeRecViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.hs_vh_bank_fee_rec);
        ButterKnife.bind(this, itemView);
    }

    public void fillRecord(BankFeeRecordEntity record) {
        // A null record leaves the views untouched, so a recycled row keeps the text of the record
        // it showed before.
        if (record == null) return;
        // The settle time is placed into a localized format string rather than shown raw.
        tvSettledTime.setText(String.format(context.getString(R.string.hs_str_order_over),
                record.getSettleTime()));
        tvTitle.setText(record.getTitle());
        tvNum.setText(record.getNum());
    }
}
