/*
 * Binds and releases the six views of WinOverviewViewHolder: three LinearLayout sections and three
 * TextViews in the summary layout. The constructor writes each view it finds by id straight into
 * the holder's fields. unbind clears the target reference first, then each field, and throws if it
 * is called a second time.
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

public class WinOverviewViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    private WinOverviewViewHolder target;

    @UiThread
    public WinOverviewViewHolder_ViewBinding(WinOverviewViewHolder target, View source) {
        this.target = target;
        // The ids and types here must match the layout and the holder's fields; a missing id or a
        // wrong type throws with the quoted field name in the message.
        target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
        target.tvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tvCouponNum'", TextView.class);
        target.llRecord = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'llRecord'", LinearLayout.class);
        target.tvIncomeNum = Utils.findRequiredViewAsType(source, R.id.tv_income_num, "field 'tvIncomeNum'", TextView.class);
        target.llMyWin = Utils.findRequiredViewAsType(source, R.id.ll_my_win, "field 'llMyWin'", LinearLayout.class);
        target.tvReadyToWin = Utils.findRequiredViewAsType(source, R.id.tv_ready_win, "field 'tvReadyToWin'", TextView.class);
    }

    @Override
    @CallSuper public void unbind() {
        // A Robust patch can take over unbind entirely, in which case target and the fields stay
        // as they were set.
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 11129, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        WinOverviewViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llCoupon = null;
        target.tvCouponNum = null;
        target.llRecord = null;
        target.tvIncomeNum = null;
        target.llMyWin = null;
        target.tvReadyToWin = null;
    }
}
