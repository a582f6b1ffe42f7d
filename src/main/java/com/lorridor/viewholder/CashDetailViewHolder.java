/*
 * Fills a row of the cash withdrawal history from a CashDetailBean. It picks one of two layouts by
 * the record's numeric status. A refused withdrawal shows the failure layout with a link that
 * opens the cash result page, passing the record's fields in a Bundle. Accounted and in-progress
 * withdrawals show the amount with a colored status label.
 */
package com.lorridor.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.bean.CashDetailBean;
import com.lorridor.utils.UiHelper;

public class CashDetailViewHolder extends BaseViewHolder {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_ali_account)
    TextView tvAliAccount;
    @BindView(R.id.ll_cash_false)
    LinearLayout llCashFalse;
    @BindView(R.id.tv_show_detail)
    TextView tvShowDetail;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_cash_true)
    LinearLayout llCashTrue;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    /**
     * Status codes compared against getStatus(): 8 is shown as in account, 2 as cashing, and 7 as
     * refused.
     */
    private final int inAccountStatus = 8;
    private final int cashingStatus = 2;
    private final int refusedStatus = 7;

    public CashDetailViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_cash_detail);
        ButterKnife.bind(this, itemView);
    }

    /**
     * A null bean, or a status other than 2, 7 or 8, leaves every view as it was, so a recycled
     * row keeps its previous layout and text.
     */
    public void bind(CashDetailBean d) {
        if (d != null) {
            tvName.setText(d.getName());
            tvAliAccount.setText(d.getAccountHide());
            tvTime.setText(d.getTime());
            if (d.getStatus() == refusedStatus) {
                llCashTrue.setVisibility(View.GONE);
                llCashFalse.setVisibility(View.VISIBLE);
                // The lambda captures this bean, so each rebind replaces the listener with one for
                // the current record.
                tvShowDetail.setOnClickListener(v -> openCashResult(d, v));
            } else if (d.getStatus() == inAccountStatus) {
                llCashTrue.setVisibility(View.VISIBLE);
                llCashFalse.setVisibility(View.GONE);
                tvStatus.setTextColor(context.getResources().getColor(R.color.color_C7C7C7));
                tvStatus.setText(context.getString(R.string.in_account));
                tvNum.setText(d.getNum());
            } else if (d.getStatus() == cashingStatus) {
                llCashTrue.setVisibility(View.VISIBLE);
                llCashFalse.setVisibility(View.GONE);
                tvStatus.setTextColor(context.getResources().getColor(R.color.color_00D22B));
                tvStatus.setText(context.getString(R.string.cashing));
                tvNum.setText(d.getNum());
            }
        }
    }

    /**
     * Marks the result as not successful and passes the full account from getAccount() rather than
     * the masked one shown in the row, along with the amount, id and refusal reason, to the
     * cash_result route.
     */
    final void openCashResult(CashDetailBean cashDetailBean,View view) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("bundle_is_success", false);
        bundle.putString("bundle_ali_name",cashDetailBean.getName());
        bundle.putString("bundle_alipay_account",cashDetailBean.getAccount());
        bundle.putString("bundle_cash_num",cashDetailBean.getNum());
        bundle.putString("bundle_cash_id",cashDetailBean.getId());
        bundle.putString("bundle_cash_refuse",cashDetailBean.getRefusal());
        UiHelper.openUrlWithBundle(context,"xsj://cash_result",bundle);
    }

}
