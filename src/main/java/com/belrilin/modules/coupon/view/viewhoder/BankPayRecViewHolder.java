/*
 * Row view holder for a bank payout record: fillRecord writes year, month and amount, then picks
 * the status text and colour from the record's status code. Only failed records get the detail
 * arrow and a click handler; that BankPayRecClickListener calls back into openCashResult, which
 * packs account and failure details into a Bundle and opens the cash result page by URL.
 */
package com.belrilin.modules.coupon.view.viewhoder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrilin.modules.coupon.entity.BankCardOverviewEntity;
import com.belrilin.modules.coupon.entity.BankPayRecordEntity;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.utils.UiHelper;

public class BankPayRecViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.iv_detail)
    ImageView ivDetail;

    /**
     * Status codes carried by the record; any value other than these three hides the row.
     */
    private static final int STATUS_PENDING = 1;
    private static final int STATUS_FAILED = 2;
    private static final int STATUS_SUCCESS = 3;

    public BankPayRecViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.hs_vh_bank_pay_rec);
        ButterKnife.bind(this, itemView);
    }

    public void fillRecord(BankPayRecordEntity record, BankCardOverviewEntity data) {
        if (record == null) return;
        tvYear.setText(record.getYear());
        tvMonth.setText(record.getMonth());
        tvNum.setText(record.getNum());
        // Reset the arrow, click handler and visibility before the switch, because a recycled
        // holder may still carry the state set for a failed or unknown record.
        ivDetail.setVisibility(View.GONE);
        itemView.setOnClickListener(null);
        itemView.setVisibility(View.VISIBLE);
        switch (record.getStatus()) {
            case STATUS_PENDING:
                tvStatus.setTextColor(context.getResources().getColor(R.color.color_EF9C00));
                tvStatus.setText(context.getString(R.string.hs_str_daidakuan));
                break;
            case STATUS_FAILED:
                tvStatus.setTextColor(context.getResources().getColor(R.color.color_FF0000));
                tvStatus.setText(context.getString(R.string.hs_str_dakuan_fail));
                ivDetail.setVisibility(View.VISIBLE);
                itemView.setOnClickListener(new BankPayRecClickListener(this, data, record));
                break;
            case STATUS_SUCCESS:
                tvStatus.setTextColor(context.getResources().getColor(R.color.color_03A524));
                tvStatus.setText(context.getString(R.string.hs_str_yidaozhang));
                break;
            default:
                // An unknown status hides the row instead of showing it without a status.
                itemView.setVisibility(View.GONE);
                break;
        }
    }

    final void openCashResult(BankCardOverviewEntity data, BankPayRecordEntity record, View v) {
        Bundle bundle = new Bundle();
        // The result page is always told the payout did not succeed.
        bundle.putBoolean("bundle_is_success", false);
        // With an account, its user name and Alipay account are passed; otherwise both are empty
        // strings and the overview's error message, or an empty string when data is null, is
        // added.
        if (data != null && data.getAccount() != null) {
            bundle.putString("bundle_ali_name", data.getAccount().getUserName());
            bundle.putString("bundle_alipay_account", data.getAccount().getAliPay());
        } else {
            bundle.putString("bundle_ali_name", "");
            bundle.putString("bundle_alipay_account", "");
            bundle.putString("bundle_ali_error_msg", data != null ? data.getErrorMsg() : "");
        }
        // record is read without a null check here; fillRecord attaches the listener only after
        // returning early on a null record.
        bundle.putString("bundle_cash_num", record.getNum());
        bundle.putInt("bundle_cash_type", 1);
        bundle.putString("bundle_cash_refuse", record.getFailReason());
        UiHelper.openUrlWithBundle(context, "xsj://cash_result",
                bundle);
    }
}
