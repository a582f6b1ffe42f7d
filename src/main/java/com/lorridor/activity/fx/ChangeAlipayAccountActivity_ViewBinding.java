/*
 * Connects ChangeAlipayAccountActivity's three view fields to views found by id under a root view,
 * and clears them again on unbind. Each lookup uses the required-view helper, with the field name
 * as the description for its error.
 */
package com.lorridor.activity.fx;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.uicomoponent.button.HsButton;

public class ChangeAlipayAccountActivity_ViewBinding implements Unbinder {
  private ChangeAlipayAccountActivity activity;

  @UiThread
  public ChangeAlipayAccountActivity_ViewBinding(ChangeAlipayAccountActivity activity) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ChangeAlipayAccountActivity_ViewBinding(ChangeAlipayAccountActivity activity,
      View source) {
    this.activity = activity;

    activity.mAlipayName = Utils.findRequiredViewAsType(source, R.id.tv_alipay_name, "field 'mAlipayName'", TextView.class);
    activity.mAlipayCount = Utils.findRequiredViewAsType(source, R.id.tv_alipay_count, "field 'mAlipayCount'", TextView.class);
    activity.mChangeAlipay = Utils.findRequiredViewAsType(source, R.id.tv_change_alipay, "field 'mChangeAlipay'", HsButton.class);
  }
  public static ChangeQuickRedirect quickRedirect;
  @Override
  @CallSuper
  public void unbind() {
    // When PatchProxy reports a redirect for this method through quickRedirect, the call is
    // dispatched there and the clearing below is skipped.
    if (PatchProxy.isSupport(new Object[0], this, quickRedirect,false,7401,new Class[0],Void.TYPE)){
      PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, 7401, new Class[0], Void.TYPE);
      return;
    }
    ChangeAlipayAccountActivity activity = this.activity;
    // A second unbind finds activity already null and throws.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so the binding keeps no reference to the activity.
    this.activity = null;

    activity.mAlipayName = null;
    activity.mAlipayCount = null;
    activity.mChangeAlipay = null;
  }
}
