/*
 * Attaches the order-row holder's nine annotated fields, including two DemiTextView price views,
 * to the views under its row, and clears them again. The constructor runs a typed lookup per id.
 * unbind nulls every field and works only once, throwing on a repeat call.
 */
package com.lorridor.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrilin.ui.DemiTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class MyOrderItemRefuleViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * The holder being filled; unbind resets it to null to mark the binding as spent.
     */
    private MyOrderItemRefuleViewHolder target;

    @UiThread
    public MyOrderItemRefuleViewHolder_ViewBinding(MyOrderItemRefuleViewHolder target, View source) {
        this.target = target;
        target.tvSourceName = Utils.findRequiredViewAsType(source, R.id.tv_sourceName, "field 'tvSourceName'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The two price fields are requested as DemiTextView, so a plain TextView under these ids
        // makes the lookup throw.
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", DemiTextView.class);
        target.tvBargainPrice = Utils.findRequiredViewAsType(source, R.id.tv_bargain_price, "field 'tvBargainPrice'", DemiTextView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_orderNum, "field 'tvOrderNum'", TextView.class);
        target.tvBargainTime = Utils.findRequiredViewAsType(source, R.id.tv_bargainTime, "field 'tvBargainTime'", TextView.class);
        target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_statusName, "field 'tvStatusName'", TextView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        // The question view is resolved last; bindItem later attaches its click listener to this
        // field.
        target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A patch that claims unbind leaves every field set.
        if (PatchProxy.proxy(new Object[0], this, quickRedirect, false, 11044, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        MyOrderItemRefuleViewHolder target = this.target;
        // Once cleared by an earlier unbind, target is null here and this throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field nulled below matches one lookup in the constructor, so adding a bound view
        // means touching both places.
        target.tvSourceName = null;
        target.tvTitle = null;
        target.tvPrice = null;
        target.tvBargainPrice = null;
        target.tvOrderNum = null;
        target.tvBargainTime = null;
        target.tvStatusName = null;
        target.tvTips = null;
        target.tvQuestion = null;
    }
}
