/*
 * Binds the title, number, time and battle TextViews of a PayRecordViewHolder from source. unbind
 * drops the binding's target reference and then nulls those four fields.
 */
package com.lorridor.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class PayRecordViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    private PayRecordViewHolder target;

    @UiThread
    public PayRecordViewHolder_ViewBinding(PayRecordViewHolder target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing from source or the view is not a TextView,
        // naming the field in the error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvBattle = Utils.findRequiredViewAsType(source, R.id.tv_battle, "field 'tvBattle'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // When the patch hook reports isSupported, unbind returns without clearing anything.
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 11075, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        PayRecordViewHolder target = this.target;
        // target is cleared before the fields, so calling unbind again throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field set in the constructor is nulled here. A field bound in only one place would
        // keep its view referenced.
        target.tvTitle = null;
        target.tvNum = null;
        target.tvTime = null;
        target.tvBattle = null;
    }
}
