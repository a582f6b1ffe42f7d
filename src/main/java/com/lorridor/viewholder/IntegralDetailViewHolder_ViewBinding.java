/*
 * Connects an IntegralDetailViewHolder to its twelve views. The constructor looks up each one by
 * id and assigns it to the holder field, and unbind sets every one of those fields back to null.
 * The lookups are independent, so their order does not matter, but all of them must succeed before
 * bind can be used.
 */
package com.lorridor.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorridor.R;

public class IntegralDetailViewHolder_ViewBinding implements Unbinder {
    private IntegralDetailViewHolder target;

    @UiThread
    public IntegralDetailViewHolder_ViewBinding(IntegralDetailViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the layout lacks the id or the view
        // found has another class.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tvTitle'", TextView.class);
        target.tvIntNum = Utils.findRequiredViewAsType(source, R.id.tv_integrated_num, "field 'tvIntNum'", TextView.class);
        target.tvIntNum2 = Utils.findRequiredViewAsType(source, R.id.tv_integrated_num_pre, "field 'tvIntNum2'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvStatus'", TextView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvTime'", TextView.class);
        target.tvMath = Utils.findRequiredViewAsType(source, R.id.tv_add_or_reduce, "field 'tvMath'", TextView.class);
        target.tvMath2 = Utils.findRequiredViewAsType(source, R.id.tv_add_or_reduce_pre, "field 'tvMath2'", TextView.class);
        target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_order_time_pre, "field 'tvTime2'", TextView.class);
        target.rlOrder = Utils.findRequiredViewAsType(source, R.id.rl_order_info, "field 'rlOrder'", RelativeLayout.class);
        target.rlOrder2 = Utils.findRequiredViewAsType(source, R.id.rl_order_info2, "field 'rlOrder2'", RelativeLayout.class);
        target.rlOrder3 = Utils.findRequiredViewAsType(source, R.id.rl_order_info3, "field 'rlOrder3'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IntegralDetailViewHolder target = this.target;
        // target is cleared before the fields, so a second unbind throws IllegalStateException
        // instead of touching the holder again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to its views, and a later bind call
        // would then throw.
        target.tvTitle = null;
        target.tvIntNum = null;
        target.tvIntNum2 = null;
        target.tvStatus = null;
        target.tvOrderNum = null;
        target.tvTime = null;
        target.tvMath = null;
        target.tvMath2 = null;
        target.tvTime2 = null;
        target.rlOrder = null;
        target.rlOrder2 = null;
        target.rlOrder3 = null;
    }
}
