/*
 * Fills the activity's three annotated view fields from its layout and clears them again. The
 * one-argument constructor searches the window's decor view, and the two-argument form searches a
 * given root. Each lookup is required, so a missing or wrongly typed view fails when binding.
 */
package com.belrilin.modules.gold.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorridor.R;
import com.lorridor.uicomoponent.appcomponent.CommonRecyclerView;

public class SignHomeActivity_ViewBinding implements Unbinder {
  public SignHomeActivity target;

  @UiThread
  public SignHomeActivity_ViewBinding(SignHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignHomeActivity_ViewBinding(SignHomeActivity target, View source) {
    this.target = target;

    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvRules = Utils.findRequiredViewAsType(source, R.id.tv_rules, "field 'mTvRules'", TextView.class);
    target.commonRecyclerView = Utils.findRequiredViewAsType(source, R.id.common_recycler_view, "field 'commonRecyclerView'", CommonRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignHomeActivity target = this.target;
    // A second unbind throws, because the first one drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvRules = null;
    target.commonRecyclerView = null;
  }
}
