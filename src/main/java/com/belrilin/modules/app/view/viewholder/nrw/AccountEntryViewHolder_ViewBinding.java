/*
 * Holds the ButterKnife binding for AccountEntryViewHolder. The constructor looks up each required
 * view in the source view and assigns it to the holder's package-visible fields. unbind clears
 * those fields and its own target reference, and a second unbind throws.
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

public class AccountEntryViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Becomes null after the first unbind, and unbind uses that null to detect a repeated call.
     */
    private AccountEntryViewHolder target;

    /**
     * findRequiredViewAsType throws if an id is missing from the layout or has the wrong type; the
     * quoted field name is used in that error message.
     */
    @UiThread
    public AccountEntryViewHolder_ViewBinding(AccountEntryViewHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // tvAmount must be a DemiTextView in the layout, not just a TextView, to match the
        // holder's field type.
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", DemiTextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The whole unbind body runs only when PatchProxy does not take over the call.
        if(!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1495, new Class[0], Void.TYPE).isSupported) {
            AccountEntryViewHolder target = this.target;
            if(target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                // The target is cleared before its views, so any later unbind call reaches the
                // throw above.
                this.target = null;
                target.tvTitle = null;
                target.tvFee = null;
                target.tvTime = null;
                target.tvAmount = null;
                target.tvStatus = null;
            }
        }
    }
}
