/*
 * Shows one subsidy entry, its name, time and amount, in the view_subsidy layout, with the three
 * text views bound by ButterKnife in the constructor.
 */
package com.lorridor.viewholder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.bean.SubsidyBean;

public class SubsidyViewHolder extends BaseViewHolder {
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.tv_money)
    public TextView tvMoney;

    public SubsidyViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_subsidy);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Values are shown exactly as the bean returns them, with no formatting; a null bean throws
     * NullPointerException.
     */
    public void bindData(SubsidyBean bean) {
        tvName.setText(bean.getName());
        tvDate.setText(bean.getTime());
        tvMoney.setText(bean.getAmount());
    }
}
