/*
 * Connects the detail activity's annotated view fields to views found by id, and clears them again
 * on unbind. The one-argument constructor searches the window's decor view; the other searches a
 * given root. Each lookup is required and typed, so a missing id or a view of the wrong type fails
 * during binding rather than later.
 */
package com.belrilin.modules.fx.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class OverViewDetailActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect patchRedirect;
  private OverViewDetailActivity target;

  @UiThread
  public OverViewDetailActivity_ViewBinding(OverViewDetailActivity target) {
    // The decor view is the window's top view, so the search covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OverViewDetailActivity_ViewBinding(OverViewDetailActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvIncomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_income_title, "field 'tvIncomeTitle'", TextView.class);
    target.tvIncomeNum = Utils.findRequiredViewAsType(source, R.id.tv_income_num, "field 'tvIncomeNum'", TextView.class);
    target.tvPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_title, "field 'tvPayTitle'", TextView.class);
    target.tvPayNum = Utils.findRequiredViewAsType(source, R.id.tv_pay_num, "field 'tvPayNum'", TextView.class);
    target.recyclerMine = Utils.findRequiredViewAsType(source, R.id.recycler_mine, "field 'recyclerMine'", RecyclerView.class);
    target.tvIncomeBounty = Utils.findRequiredViewAsType(source, R.id.tv_income_bounty, "field 'tvIncomeBounty'", TextView.class);
    target.tvPayBounty = Utils.findRequiredViewAsType(source, R.id.tv_pay_bounty, "field 'tvPayBounty'", TextView.class);
    target.filterPopWindow = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'filterPopWindow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // When the patch proxy reports the call as supported, it returns here and no fields are
    // cleared.
    if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3739, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    OverViewDetailActivity target = this.target;
    // A second unbind throws, because the target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvIncomeTitle = null;
    target.tvIncomeNum = null;
    target.tvPayTitle = null;
    target.tvPayNum = null;
    target.recyclerMine = null;
    target.tvIncomeBounty = null;
    target.tvPayBounty = null;
    target.filterPopWindow = null;
  }
}
