/*
 * Binds the overview holder's six text views from a source view and sets them back to null on
 * unbind. The constructor fills every field. unbind works once; after it, the holder's view fields
 * are null and a second call throws.
 */
package com.lorridor.viewholder.cloud;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorridor.R;

public class WXGroupOverviewViewHolder_ViewBinding implements Unbinder {
    private WXGroupOverviewViewHolder target;

    @UiThread
    public WXGroupOverviewViewHolder_ViewBinding(WXGroupOverviewViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: findRequiredViewAsType throws an exception naming the field if
        // the id is missing or the view cannot be cast to TextView.
        target.tvBalanceText = Utils.findRequiredViewAsType(source, R.id.tv_balance_text, "field 'tvBalanceText'", TextView.class);
        target.tvPayRecord = Utils.findRequiredViewAsType(source, R.id.tv_pay_record, "field 'tvPayRecord'", TextView.class);
        target.tvRmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tvRmb'", TextView.class);
        target.tvRechargeNum = Utils.findRequiredViewAsType(source, R.id.tv_recharge_num, "field 'tvRechargeNum'", TextView.class);
        target.tvCash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tvCash'", TextView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WXGroupOverviewViewHolder target = this.target;
        // Because target is set to null right after this check, a second unbind throws here
        // instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBalanceText = null;
        target.tvPayRecord = null;
        target.tvRmb = null;
        target.tvRechargeNum = null;
        target.tvCash = null;
        target.tvTip = null;
    }
}
