/*
 * Row holder for an income-detail item. Its layout supplies a container, month and year date
 * labels, a cash caption and a total. ButterKnife.bind in the constructor fills the five annotated
 * fields from the inflated row.
 */
package com.lorridor.viewholder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.bean.IncomeDetailBean;

public class IncomeDetailViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect quickRedirect;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.tv_date_month)
    TextView tvDateMonth;
    @BindView(R.id.tv_date_year)
    TextView tvDateYear;
    @BindView(R.id.tv_cash_tip)
    TextView tvCashTip;
    @BindView(R.id.tv_cash_total)
    TextView tvCashTotal;

    public IncomeDetailViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_income_detail_item);
        // The annotated fields stay null until this call returns, so nothing earlier in the
        // constructor may read them.
        ButterKnife.bind(this, itemView);
    }

    public void bind(IncomeDetailBean entity, int position) {
    }
}
