/*
 * Connects DrawCashActivity's view fields to the views under a given root and routes clicks on the
 * rule and withdraw views to the activity's onClick. Each lookup throws an exception that names
 * the field if the id is missing or has the wrong type. unbind reverses all of this and may be
 * called only once.
 */
package com.lorridor.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorridor.R;

public class DrawCashActivity_ViewBinding<T extends DrawCashActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View viewTvRule;

  private View viewTvWithdrawCash;

  @UiThread
  public DrawCashActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTotalCash = Utils.findRequiredViewAsType(source, R.id.tv_total_cash, "field 'tvTotalCash'", TextView.class);
    target.tvDrawCash = Utils.findRequiredViewAsType(source, R.id.tv_draw_cash, "field 'tvDrawCash'", TextView.class);
    target.tvZfb = Utils.findRequiredViewAsType(source, R.id.tv_zfb, "field 'tvZfb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onClick'");
    target.tvRule = Utils.castView(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
    viewTvRule = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first one is
    // handled, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw_cash, "field 'tvWithdrawCash' and method 'onClick'");
    target.tvWithdrawCash = Utils.castView(view, R.id.tv_withdraw_cash, "field 'tvWithdrawCash'", TextView.class);
    viewTvWithdrawCash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTotalCash = null;
    target.tvDrawCash = null;
    target.tvZfb = null;
    target.tvRule = null;
    target.tvWithdrawCash = null;

    viewTvRule.setOnClickListener(null);
    viewTvRule = null;
    viewTvWithdrawCash.setOnClickListener(null);
    viewTvWithdrawCash = null;

    // Clearing target last marks the binding as released for the check at the top of this method.
    this.target = null;
  }
}
