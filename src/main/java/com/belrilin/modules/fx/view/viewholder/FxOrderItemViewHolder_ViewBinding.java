/*
 * Connects the twelve view fields of FxOrderItemViewHolder to the views of its inflated row and
 * later releases them. ButterKnife.bind finds this class by the holder's class name plus
 * _ViewBinding and runs the constructor, which fills each field by id; unbind sets them back to
 * null.
 */
package com.belrilin.modules.fx.view.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class FxOrderItemViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The holder being bound. It is null after unbind, which is how a second unbind call is
     * detected.
     */
    private FxOrderItemViewHolder target;

    @UiThread
    public FxOrderItemViewHolder_ViewBinding(FxOrderItemViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is absent or the view is not of the given
        // type; the quoted field name is used in that message.
        target.sdvImage = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'sdvImage'", SimpleDraweeView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvRedTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvRedTag'", TextView.class);
        target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
        target.tvPayAmountText = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount_text, "field 'tvPayAmountText'", TextView.class);
        target.tvTitleTag = Utils.findRequiredViewAsType(source, R.id.tv_title_tag, "field 'tvTitleTag'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvIncomeAmount = Utils.findRequiredViewAsType(source, R.id.tv_income_amount, "field 'tvIncomeAmount'", TextView.class);
        target.tvIncomeAmountText = Utils.findRequiredViewAsType(source, R.id.tv_income_amount_text, "field 'tvIncomeAmountText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3899, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        FxOrderItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Drops the holder's references to the row's views once the bindings are released.
        target.sdvImage = null;
        target.tvStatus = null;
        target.tvRedTag = null;
        target.tvPayAmount = null;
        target.tvPayAmountText = null;
        target.tvTitleTag = null;
        target.tvTitle = null;
        target.tvOrderNum = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvIncomeAmount = null;
        target.tvIncomeAmountText = null;
    }
}
