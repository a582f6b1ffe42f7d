/*
 * Attaches the income-overview holder's annotated fields to the views in its row, and releases
 * them again. The constructor resolves each id inside the source view and stores the typed view in
 * the holder. unbind nulls those same six fields and is allowed to succeed once per binding.
 */
package com.lorridor.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class FxOverviewTopViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * The holder whose fields are written; unbind sets it to null, and that is how a repeated
     * unbind is detected.
     */
    private FxOverviewTopViewHolder target;

    @UiThread
    public FxOverviewTopViewHolder_ViewBinding(FxOverviewTopViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent under source or the view has another
        // class; the quoted field name is used in that error.
        target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_today_income, "field 'tvIncome'", TextView.class);
        target.tvIncomePre = Utils.findRequiredViewAsType(source, R.id.tv_today_income_pre, "field 'tvIncomePre'", TextView.class);
        target.tvIncomeTip = Utils.findRequiredViewAsType(source, R.id.tv_income_tip, "field 'tvIncomeTip'", TextView.class);
        target.tvIncomeTipPre = Utils.findRequiredViewAsType(source, R.id.tv_income_tip_pre, "field 'tvIncomeTipPre'", TextView.class);
        target.rlPreMonth = Utils.findRequiredViewAsType(source, R.id.rl_pre_month, "field 'rlPreMonth'", RelativeLayout.class);
        target.rlCurMonth = Utils.findRequiredViewAsType(source, R.id.tl_curl_month, "field 'rlCurMonth'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // If a hot patch takes over unbind, none of the clearing below runs here.
        if (PatchProxy.proxy(new Object[0], this, quickRedirect, false, 11033, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        FxOverviewTopViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvIncome = null;
        target.tvIncomePre = null;
        target.tvIncomeTip = null;
        target.tvIncomeTipPre = null;
        target.rlPreMonth = null;
        target.rlCurMonth = null;
    }
}
