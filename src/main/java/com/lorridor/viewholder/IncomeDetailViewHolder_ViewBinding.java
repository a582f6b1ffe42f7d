/*
 * Fills and later clears the five annotated view fields of the income-detail holder. Construction
 * looks up each id in the row view. unbind undoes that exactly once and throws on a second call.
 */
package com.lorridor.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class IncomeDetailViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect quickRedirect;
    private IncomeDetailViewHolder target;

    @UiThread
    public IncomeDetailViewHolder_ViewBinding(IncomeDetailViewHolder target, View source) {
        // Kept so unbind can reach the same holder later and can tell whether it has already run.
        this.target = target;
        target.tvDateMonth = Utils.findRequiredViewAsType(source, R.id.tv_date_month, "field 'tvDateMonth'", TextView.class);
        target.tvDateYear = Utils.findRequiredViewAsType(source, R.id.tv_date_year, "field 'tvDateYear'", TextView.class);
        target.tvCashTip = Utils.findRequiredViewAsType(source, R.id.tv_cash_tip, "field 'tvCashTip'", TextView.class);
        target.tvCashTotal = Utils.findRequiredViewAsType(source, R.id.tv_cash_total, "field 'tvCashTotal'", TextView.class);
        // The container is resolved last even though the holder declares it first; each lookup is
        // independent, so the order has no effect.
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // When a patch claims unbind, the holder's fields are left as they are here.
        if (PatchProxy.proxy(new Object[0], this, quickRedirect, false, 11034, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        IncomeDetailViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding is marked spent before the fields are cleared; the local copy still reaches
        // the holder for the nulling below.
        this.target = null;

        target.tvDateMonth = null;
        target.tvDateYear = null;
        target.tvCashTip = null;
        target.tvCashTotal = null;
        target.llMain = null;
    }
}
