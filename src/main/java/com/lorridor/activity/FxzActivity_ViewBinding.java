/*
 * Connects an FxzActivity to its inflated layout. The constructor finds each required view in
 * source and stores it in the matching activity field, then attaches listeners to the three
 * clickable views that forward to the activity's onClick. unbind reverses this by clearing the
 * fields and listeners, and it can succeed once per binding.
 */
package com.lorridor.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorridor.R;
import com.lorridor.ui.widget.ViewPagerIndicator;

/**
 * Holds the three clickable views so that unbind can detach their listeners after the activity's
 * fields are cleared.
 */
public class FxzActivity_ViewBinding<T extends FxzActivity> implements Unbinder {
  protected T target;

  private View tvDrawCashView;

  private View tvRuleView;

  private View rlLoadErrorView;

  @UiThread
  public FxzActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, naming
    // the field in the message, so a layout mismatch fails at bind time instead of as a later null
    // pointer.
    target.tvCurrentFee = Utils.findRequiredViewAsType(source, R.id.tv_current_fee, "field 'tvCurrentFee'", TextView.class);
    target.tvSettleAmount = Utils.findRequiredViewAsType(source, R.id.tv_settle_amount, "field 'tvSettleAmount'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_draw_cash, "field 'tvDrawCash' and method 'onClick'");
    target.tvDrawCash = Utils.castView(view, R.id.tv_draw_cash, "field 'tvDrawCash'", TextView.class);
    tvDrawCashView = view;
    // The debouncing listener ignores taps that arrive while an earlier tap is still pending, so a
    // quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onClick'");
    target.tvRule = Utils.castView(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
    tvRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", ViewPagerIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvLoadErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_load_error_tip, "field 'tvLoadErrorTip'", TextView.class);
    target.reloadViewImage = Utils.findRequiredViewAsType(source, R.id.reload_view_image, "field 'reloadViewImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_load_error, "field 'rlLoadError' and method 'onClick'");
    target.rlLoadError = Utils.castView(view, R.id.rl_load_error, "field 'rlLoadError'", RelativeLayout.class);
    rlLoadErrorView = view;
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
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCurrentFee = null;
    target.tvSettleAmount = null;
    target.tvDrawCash = null;
    target.tvRule = null;
    target.indicator = null;
    target.viewPager = null;
    target.tvLoadErrorTip = null;
    target.reloadViewImage = null;
    target.rlLoadError = null;

    // Removing the listeners means the views no longer hold references back to the activity
    // through the forwarding listeners.
    tvDrawCashView.setOnClickListener(null);
    tvDrawCashView = null;
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
    rlLoadErrorView.setOnClickListener(null);
    rlLoadErrorView = null;

    this.target = null;
  }
}
