/*
 * Wires FindCouponFragment's views with ButterKnife. The constructor stores the recycler view in
 * the fragment's field. It also attaches debounced click listeners that forward taps on the search
 * bar to jumpToSearch and taps on the help icon to jumpTohelp. unbind reverses all of this: it
 * clears the field, detaches both listeners and drops the target. Because target is then null, a
 * second unbind throws IllegalStateException.
 */
package com.lorridor.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorridor.R;

public class FindCouponFragment_ViewBinding<T extends FindCouponFragment> implements Unbinder {
  protected T target;

  /**
   * The bound views are kept here so that unbind can remove their click listeners later.
   */
  private View view2131558704;

  private View view2131558705;

  @UiThread
  public FindCouponFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // The view with this id must exist and be a RecyclerView, or the lookup fails with an
    // exception.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rcl_search_type, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_et_search, "method 'jumpToSearch'");
    view2131558704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToSearch(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_find_help, "method 'jumpTohelp'");
    view2131558705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpTohelp(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null target marks bindings that were already cleared, so a repeated unbind fails loudly
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    view2131558704.setOnClickListener(null);
    view2131558704 = null;
    view2131558705.setOnClickListener(null);
    view2131558705 = null;

    this.target = null;
  }
}
