/*
 * Binds OverviewActivity's three view fields to views in its layout and clears them again on
 * unbind. The constructor looks up each view by id and type and fails if one is missing. unbind
 * nulls the fields and throws if it is called a second time.
 */
package com.lorridor.activity.fx;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorridor.R;
import com.lorridor.ui.widget.tablayout.TabLayout;

public class OverviewActivity_ViewBinding implements Unbinder {
  private OverviewActivity target;

  @UiThread
  public OverviewActivity_ViewBinding(OverviewActivity target, View source) {
    // Held so that unbind can reach the fields; nulling it marks the binding as cleared.
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.mAccumulativeCommission = Utils.findRequiredViewAsType(source, R.id.tv_accumulative_commission, "field 'mAccumulativeCommission'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.mAccumulativeCommission = null;
  }
}
