/*
 * Holds the ButterKnife binding for NewUserOverviewViewHolder. The constructor assigns all eight
 * views from the source view, and three of them must be DemiTextView. unbind nulls every view
 * field and its own target, and a repeated unbind throws IllegalStateException. The holder's click
 * listeners and tip dialog are not touched here.
 */
package com.belrilin.modules.app.view.viewholder.nrw;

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

public class NewUserOverviewViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set by the constructor and cleared by the first unbind; this null is what a second unbind
     * detects.
     */
    private NewUserOverviewViewHolder target;

    /**
     * Must run on the UI thread. Any missing or mistyped id makes the lookup throw, naming the
     * affected field in the error message.
     */
    @UiThread
    public NewUserOverviewViewHolder_ViewBinding(NewUserOverviewViewHolder target, View source) {
        this.target = target;

        // The three amount views are looked up as DemiTextView to match the holder's declared
        // field types.
        target.tvHaveAmount = Utils.findRequiredViewAsType(source, R.id.tv_have_amount, "field 'tvHaveAmount'", DemiTextView.class);
        target.tvCash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tvCash'", TextView.class);
        target.tvWaitAmount = Utils.findRequiredViewAsType(source, R.id.tv_wait_amount, "field 'tvWaitAmount'", DemiTextView.class);
        target.tvIngAmount = Utils.findRequiredViewAsType(source, R.id.tv_ing_amount, "field 'tvIngAmount'", DemiTextView.class);
        // tvBackMain gets its underline and click listener later, in the holder's bindEntry, not
        // here.
        target.tvBackMain = Utils.findRequiredViewAsType(source, R.id.tv_back_main, "field 'tvBackMain'", TextView.class);
        target.tvHaveRedText = Utils.findRequiredViewAsType(source, R.id.tv_have_red_text, "field 'tvHaveRedText'", TextView.class);
        target.tvWaitRedText = Utils.findRequiredViewAsType(source, R.id.tv_wait_red_text, "field 'tvWaitRedText'", TextView.class);
        target.tvIngRedText = Utils.findRequiredViewAsType(source, R.id.tv_ing_red_text, "field 'tvIngRedText'", TextView.class);
    }

    /**
     * Subclasses overriding unbind must call super so these fields are still cleared.
     */
    @CallSuper
    @Override
    public void unbind() {
        // If PatchProxy handles the call, no field is cleared and the target stays set.
        if(!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1508, new Class[0], Void.TYPE).isSupported) {
            NewUserOverviewViewHolder target = this.target;
            // A second unbind finds the target already null and throws.
            if(target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                // The target reference is dropped before the views, so the holder's fields are
                // cleared through the local copy.
                this.target = null;
                target.tvHaveAmount = null;
                target.tvCash = null;
                target.tvWaitAmount = null;
                target.tvIngAmount = null;
                target.tvBackMain = null;
                target.tvHaveRedText = null;
                target.tvWaitRedText = null;
                target.tvIngRedText = null;
            }
        }
    }
}
