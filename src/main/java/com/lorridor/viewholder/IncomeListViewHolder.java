/*
 * Shows an income-detail entry as a title, a time and a total in a list row. The three views are
 * looked up once by id in the constructor and refreshed from the bean by bind.
 */
package com.lorridor.viewholder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrilin.ui.DemiTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.bean.IncomeDetailBean;

public class IncomeListViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect quickRedirect;
    private TextView titleView;
    private TextView timeView;
    /**
     * The total goes into a DemiTextView rather than a plain TextView.
     */
    private DemiTextView incomeView;

    public IncomeListViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.fx_vh_income_list);
        this.titleView = (TextView) this.itemView.findViewById(R.id.tv_title);
        this.timeView = (TextView) this.itemView.findViewById(R.id.tv_time);
        // The cast throws ClassCastException at construction if tv_income in the layout is not a
        // DemiTextView.
        this.incomeView = (DemiTextView) this.itemView.findViewById(R.id.tv_income);
    }

    public void bind(IncomeDetailBean entity) {
        // A patched method and a null entity both end here, so a null entry leaves the row's
        // previous text in place.
        if (PatchProxy.proxy(new Object[]{entity}, this, quickRedirect, false, 11039, new Class[]{IncomeDetailBean.class}, Void.TYPE).isSupported || entity == null) {
            return;
        }
        this.titleView.setText(entity.getTitle());
        this.timeView.setText(entity.getDetailTime());
        this.incomeView.setText(entity.getTotalIncome());
    }
}
