/*
 * Butter Knife binding for ApplySelfCodeActivity: the constructors look up its seven annotated
 * views, and unbind clears them again. The one-argument constructor searches the activity's decor
 * view, so the layout must already be set before binding.
 */
package com.belrilin.modules.app.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorridor.R;
import com.lorridor.uicomoponent.button.HsButton;

public class ApplySelfCodeActivity_ViewBinding implements Unbinder {
  private ApplySelfCodeActivity target;

  @UiThread
  public ApplySelfCodeActivity_ViewBinding(ApplySelfCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplySelfCodeActivity_ViewBinding(ApplySelfCodeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, and the error
    // message names the field.
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.tvInviteNum = Utils.findRequiredViewAsType(source, R.id.tv_invite_num, "field 'tvInviteNum'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", HsButton.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llPeople = Utils.findRequiredViewAsType(source, R.id.ll_people, "field 'llPeople'", LinearLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplySelfCodeActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.tvNotice = null;
    target.tvInviteNum = null;
    target.etCode = null;
    target.tvApply = null;
    target.llContent = null;
    target.llPeople = null;
    target.tvTip = null;
  }
}
