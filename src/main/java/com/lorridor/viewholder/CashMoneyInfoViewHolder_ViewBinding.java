/*
 * Binds and releases the two amount TextViews of CashMoneyInfoViewHolder. ButterKnife.bind on that
 * holder finds this class by its name. The constructor fills the holder's fields, and unbind
 * clears them once.
 */
package com.lorridor.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorridor.R;

public class CashMoneyInfoViewHolder_ViewBinding implements Unbinder {
    private CashMoneyInfoViewHolder target;

    @UiThread
    public CashMoneyInfoViewHolder_ViewBinding(CashMoneyInfoViewHolder target, View source) {
        this.target = target;

        target.tvCashNum = Utils.findRequiredViewAsType(source, R.id.tv_cash_num, "field 'tvCashNum'", TextView.class);
        target.tvNoCashNum = Utils.findRequiredViewAsType(source, R.id.tv_no_cash_num, "field 'tvNoCashNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CashMoneyInfoViewHolder target = this.target;
        // A second unbind call fails here because the first call has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the views are, so later calls see the already-cleared state.
        this.target = null;

        target.tvCashNum = null;
        target.tvNoCashNum = null;
    }
}
