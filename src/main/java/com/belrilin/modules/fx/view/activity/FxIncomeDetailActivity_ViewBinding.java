/*
 * Binds the income-detail screen's views onto fields of FxIncomeDetailActivity and later releases
 * them. The constructor looks up each view by id under a root view and stores it on the activity.
 * unbind drops the activity reference and nulls every one of those fields. Binding must happen
 * before any of the fields are used, and unbind may run only once per binding.
 */
package com.belrilin.modules.fx.view.activity;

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

public class FxIncomeDetailActivity_ViewBinding implements Unbinder {
    /**
     * Static hook that PatchProxy consults. When a patch claims a call, the original method body
     * is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The activity whose fields get filled. It is null after unbind, and that is how a repeated
     * unbind is detected.
     */
    private FxIncomeDetailActivity target;

    @UiThread
    public FxIncomeDetailActivity_ViewBinding(FxIncomeDetailActivity target) {
        // Uses the window's decor view as the search root, so every bound id must be inside the
        // activity's own content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FxIncomeDetailActivity_ViewBinding(FxIncomeDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not of the given
        // class, and the quoted text names the field in that error. For example, a layout without
        // ll_self fails here instead of leaving llSelf null.
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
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
        // If a patch handles unbind, nothing below runs and all fields stay set.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3634, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        FxIncomeDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a second unbind hits the check above and throws instead of
        // silently succeeding.
        this.target = null;

        // Dropping the view references lets the views be collected even if the activity object
        // outlives its window.
        target.llTop = null;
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
