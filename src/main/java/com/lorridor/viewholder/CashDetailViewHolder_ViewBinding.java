/*
 * Binds eight views of a CashDetailViewHolder row and later releases them. The constructor looks
 * up each view by id inside source, casts it to its widget type and writes it into the holder's
 * field. unbind first drops the binding's own target reference, then nulls the same eight fields,
 * so the holder stops holding the views.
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

public class CashDetailViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    private CashDetailViewHolder target;

    @UiThread
    public CashDetailViewHolder_ViewBinding(CashDetailViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from source or the view is not of
        // the requested class. The message names the field, so the layout must contain every id
        // listed here.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvAliAccount = Utils.findRequiredViewAsType(source, R.id.tv_ali_account, "field 'tvAliAccount'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.llCashTrue = Utils.findRequiredViewAsType(source, R.id.ll_cash_true, "field 'llCashTrue'", LinearLayout.class);
        target.llCashFalse = Utils.findRequiredViewAsType(source, R.id.ll_cash_false, "field 'llCashFalse'", LinearLayout.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvShowDetail = Utils.findRequiredViewAsType(source, R.id.tv_show_detail, "field 'tvShowDetail'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // If the PatchProxy hook reports isSupported, the body is skipped entirely, and both the
        // target and its fields stay set.
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 11000, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        CashDetailViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be unbound
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes the guard above catch any later call, even
        // though this call goes on to null the fields.
        this.target = null;

        target.tvName = null;
        target.tvAliAccount = null;
        target.tvTime = null;
        target.llCashTrue = null;
        target.llCashFalse = null;
        target.tvNum = null;
        target.tvStatus = null;
        target.tvShowDetail = null;
    }
}
