/*
 * Click listener bound to one GetCpsInfoEntity.RuleBean. A click passes that rule and the view to
 * VipWebViewActivity.onRuleClicked.
 */
package com.lorridor.activity;

import android.view.View;

import com.belrilin.modules.app.entity.GetCpsInfoEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class VipWebViewRuleClickListener implements View.OnClickListener {
  public static ChangeQuickRedirect changeRedirect;

  private final VipWebViewActivity activity;
  private final GetCpsInfoEntity.RuleBean rule;

  VipWebViewRuleClickListener(VipWebViewActivity activity,
      GetCpsInfoEntity.RuleBean rule) {
    this.activity = activity;
    this.rule = rule;
  }

  @Override
  public void onClick(View view) {
    // Only the view goes to the proxy as an argument. The rule is read from the field, so a patch
    // reaches it through the listener instance.
    if(!PatchProxy.proxy(new Object[]{view}, this, changeRedirect, false, 7191, new Class[]{View.class}, Void.TYPE).isSupported) {
      activity.onRuleClicked(rule, view);
    }
  }
}
