/*
 * Looks up fourteen views in an IncomeDetailActivity layout, assigns them to the activity's
 * fields, and sets those fields back to null in unbind. The two-argument constructor does the
 * lookups, and the one-argument form passes the window's decor view as the root. No listeners are
 * attached, so unbind only releases references. It may run only once.
 */
package com.lorridor.activity.fx;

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

/**
 * @description 收入详情
 */
public class IncomeDetailActivity_ViewBinding implements Unbinder {
    /**
     * Static hook read by the PatchProxy.proxy guard in unbind. When the result reports
     * isSupported, the clearing is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set from construction until the first unbind. Its null value marks the bindings as already
     * cleared.
     */
    private IncomeDetailActivity target;

    @UiThread
    public IncomeDetailActivity_ViewBinding(IncomeDetailActivity target) {
        // Uses the whole window as the lookup root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IncomeDetailActivity_ViewBinding(IncomeDetailActivity target, View source) {
        this.target = target;

        // Each required lookup throws, with the quoted field description, if the id is missing or
        // the view has another type. Every id below must exist in the layout.
        target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
        target.tvCashNum = Utils.findRequiredViewAsType(source, R.id.tv_cash_num, "field 'tvCashNum'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvTaobaoTotal = Utils.findRequiredViewAsType(source, R.id.tv_taobao_total, "field 'tvTaobaoTotal'", TextView.class);
        target.tvTaobaoIncome = Utils.findRequiredViewAsType(source, R.id.tv_taobao_income, "field 'tvTaobaoIncome'", TextView.class);
        target.tvTaobaoBack = Utils.findRequiredViewAsType(source, R.id.tv_taobao_back, "field 'tvTaobaoBack'", TextView.class);
        target.tvTaobaoReward = Utils.findRequiredViewAsType(source, R.id.tv_taobao_reward, "field 'tvTaobaoReward'", TextView.class);
        target.llTaobao = Utils.findRequiredViewAsType(source, R.id.ll_taobao, "field 'llTaobao'", LinearLayout.class);
        target.tvSelfTotal = Utils.findRequiredViewAsType(source, R.id.tv_self_total, "field 'tvSelfTotal'", TextView.class);
        target.tvSelfIncome = Utils.findRequiredViewAsType(source, R.id.tv_self_income, "field 'tvSelfIncome'", TextView.class);
        target.tvSelfBack = Utils.findRequiredViewAsType(source, R.id.tv_self_back, "field 'tvSelfBack'", TextView.class);
        target.tvSelfReward = Utils.findRequiredViewAsType(source, R.id.tv_self_reward, "field 'tvSelfReward'", TextView.class);
        target.llSelf = Utils.findRequiredViewAsType(source, R.id.ll_self, "field 'llSelf'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7438, new Class[0], Void.TYPE).isSupported) {
            IncomeDetailActivity target = this.target;
            if (target == null) {
                // IncomeDetailActivity calls unbind at most once, because it clears binder right
                // after unbinding. A second call would end here.
                throw new IllegalStateException("Bindings already cleared.");
            }
            // Cleared before the fields so a repeat call is caught by the check above.
            this.target = null;

            // After this the activity's view fields are null. IncomeDetailActivity's response
            // callback checks binder first so it does not reach them.
            target.tvYear = null;
            target.tvMonth = null;
            target.tvCashNum = null;
            target.tvStatus = null;
            target.tvTaobaoTotal = null;
            target.tvTaobaoIncome = null;
            target.tvTaobaoBack = null;
            target.tvTaobaoReward = null;
            target.llTaobao = null;
            target.tvSelfTotal = null;
            target.tvSelfIncome = null;
            target.tvSelfBack = null;
            target.tvSelfReward = null;
            target.llSelf = null;
        }
    }
}
