/*
 * Binds one GetCpsInfoEntity.RuleBean to a click handler. Each click passes that rule and the
 * clicked view to CpsWebActivity.onRuleClick, unless a Robust patch in changeQuickRedirect
 * intercepts it.
 */
package com.belrilin.modules.app.view.activity;

import android.view.View;

import com.belrilin.modules.app.entity.GetCpsInfoEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class CpsWebRuleClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    private final CpsWebActivity activity;
    /**
     * Fixed at construction, so a listener made for one rule always reports that rule.
     */
    private final GetCpsInfoEntity.RuleBean ruleBean;

    CpsWebRuleClickListener(CpsWebActivity activity, GetCpsInfoEntity.RuleBean ruleBean) {
        this.activity = activity;
        this.ruleBean = ruleBean;
    }

    @Override
    public void onClick(View paramView) {
        if (PatchProxy.proxy(new Object[]{paramView}, this, changeQuickRedirect, false, 1053, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The rule object is passed on as captured, with no null check.
        activity.onRuleClick(ruleBean, paramView);
    }
}
