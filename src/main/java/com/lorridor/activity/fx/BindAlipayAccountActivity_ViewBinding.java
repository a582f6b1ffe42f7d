/*
 * Fills BindAlipayAccountActivity's two view fields by id and clears them on unbind, so the
 * activity holds those views only between binding and unbind.
 */
package com.lorridor.activity.fx;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorridor.R;

public class BindAlipayAccountActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it becomes null after unbind, which is the state unbind checks for.
   */
  public BindAlipayAccountActivity target;

  @UiThread
  public BindAlipayAccountActivity_ViewBinding(BindAlipayAccountActivity target) {
    // Uses the window's decor view as the search root, so both ids must be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindAlipayAccountActivity_ViewBinding(BindAlipayAccountActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type; the quoted text names the field
    // in that error.
    target.mChangeAlipay = Utils.findRequiredViewAsType(source, R.id.ll_change_alipay, "field 'mChangeAlipay'", LinearLayout.class);
    target.mTvOrginalAlipay = Utils.findRequiredViewAsType(source, R.id.tv_orginal_alipay, "field 'mTvOrginalAlipay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindAlipayAccountActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChangeAlipay = null;
    target.mTvOrginalAlipay = null;
  }
}
