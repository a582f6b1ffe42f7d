/*
 * Shows the account and the amount of one income entry in the top-of-list layout. bindItem copies
 * both from the bean into the two bound text views.
 */
package com.lorridor.viewholder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.bean.InComeBean;

public class IncomeItemTopViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect quickRedirect;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    public IncomeItemTopViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_income_list_top);
        ButterKnife.bind(this, itemView);
    }

    public void bindItem(InComeBean data) {
        if (PatchProxy.proxy(new Object[]{data}, this, quickRedirect, false, 11035, new Class[]{InComeBean.class}, Void.TYPE).isSupported) {
            return;
        }
        // With a null bean, both views keep whatever they showed last.
        if (data == null) {
            return;
        }
        tvAccount.setText(data.getAccount());
        // The yuan sign is joined by string concatenation, so if getMoney() yields 88.5 the view
        // reads ¥88.5.
        tvMoney.setText("¥" + data.getMoney());
    }
}
