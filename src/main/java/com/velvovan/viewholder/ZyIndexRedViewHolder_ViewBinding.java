/*
 * Binding object for ZyIndexRedViewHolder that assigns its amount, type, limit and validity-date
 * views from the source view on construction and clears them in unbind. The amount view is looked
 * up as a DemiTextView and the other three as TextView.
 */
package com.velvovan.viewholder;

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

public class ZyIndexRedViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ZyIndexRedViewHolder target;

    @UiThread
    public ZyIndexRedViewHolder_ViewBinding(ZyIndexRedViewHolder target, View source) {
        this.target = target;
        // A missing id or a view of the wrong class makes this throw, so the layout must provide
        // tv_amount as a DemiTextView.
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", DemiTextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
        target.tvValidData = Utils.findRequiredViewAsType(source, R.id.tv_valid_data, "field 'tvValidData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if(!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5989, new Class[0], Void.TYPE).isSupported) {
            ZyIndexRedViewHolder target = this.target;
            if(target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                // Setting target to null before the fields makes a repeated unbind throw at the
                // null check.
                this.target = null;
                target.tvAmount = null;
                target.tvType = null;
                target.tvLimit = null;
                target.tvValidData = null;
            }
        }
    }
}
