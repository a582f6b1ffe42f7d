/*
 * Shows one income total in a list row. The constructor inflates the count layout and uses
 * ButterKnife to fill the annotated view fields. bindIncome then writes a caption and an amount,
 * both chosen by a numeric type code. The fields must be bound before bindIncome dereferences
 * them, and the constructor ensures this.
 */
package com.lorridor.viewholder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.base.OverViewTotalBean;

public class FxOverviewTopViewHolder extends BaseViewHolder {
    /**
     * Robust hot-patch hook: when a patch has set it and claims a method, PatchProxy reports
     * isSupported and the method returns without running its own body.
     */
    public static ChangeQuickRedirect quickRedirect;
    @BindView(R.id.tv_today_income)
    TextView tvIncome;
    @BindView(R.id.tv_today_income_pre)
    TextView tvIncomePre;
    @BindView(R.id.tv_income_tip)
    TextView tvIncomeTip;
    @BindView(R.id.tv_income_tip_pre)
    TextView tvIncomeTipPre;
    @BindView(R.id.rl_pre_month)
    RelativeLayout rlPreMonth;
    @BindView(R.id.tl_curl_month)
    RelativeLayout rlCurMonth;

    public FxOverviewTopViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.fx_vh_overview_count);
        // Fills the annotated fields from the inflated row; until this returns they are null.
        ButterKnife.bind(this, itemView);
    }

    public void bindIncome(OverViewTotalBean data, int type) {
        if (PatchProxy.proxy(new Object[]{data, new Integer(type)}, this, quickRedirect, false, 11032, new Class[]{OverViewTotalBean.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null bean returns before any view is touched, so the row keeps its previous caption
        // and amount.
        if (data == null) {
            return;
        }
        // Types 1 to 3 put a period word into the shared total_eff format and show the matching
        // getter; for example, type 2 formats with "本月" and shows getMonth(). Any type outside 1
        // to 4 writes nothing.
        if (type == 1) {
            tvIncomeTip.setText(String.format(context.getString(R.string.total_eff), "今日"));
            tvIncome.setText(data.getToday());
        } else if (type == 2) {
            tvIncomeTip.setText(String.format(context.getString(R.string.total_eff), "本月"));
            tvIncome.setText(data.getMonth());
        } else if (type == 3) {
            tvIncomeTip.setText(String.format(context.getString(R.string.total_eff), "上月"));
            tvIncome.setText(data.getLastMonth());
        } else if (type == 4) {
            //上个月
            tvIncomeTip.setText(context.getString(R.string.pre_total_eff));
            // Type 4 also concerns last month, like type 3, but its caption is pre_total_eff used
            // unformatted and its amount comes from the settlement getter.
            tvIncome.setText(data.getLastMonthSettle());
        }
    }
}
