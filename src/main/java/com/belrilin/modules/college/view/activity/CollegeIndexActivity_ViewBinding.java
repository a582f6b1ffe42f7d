/*
 * Binds CollegeIndexActivity's fields and click handlers to views found under a root view, and
 * undoes this in unbind. The one-argument constructor uses the window's decor view as that root.
 * Each required lookup throws if its id is missing, and the two field lookups also throw if the
 * view has the wrong type, so the layout must contain all five ids.
 */
package com.belrilin.modules.college.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorridor.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class CollegeIndexActivity_ViewBinding implements Unbinder {
  private CollegeIndexActivity target;

  private View searchKeyView;

  private View searchView;

  private View searchBackView;

  @UiThread
  public CollegeIndexActivity_ViewBinding(CollegeIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollegeIndexActivity_ViewBinding(final CollegeIndexActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrFrameLayout'", PtrClassicFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search_back, "method 'onViewClicked'");
    searchBackView = view;
    // Debouncing drops clicks that arrive in quick succession; all three views route to the same
    // onViewClicked, which switches on the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search_key, "method 'onViewClicked'");
    // Kept so unbind can remove the listener later.
    searchKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeIndexActivity target = this.target;
    // A second unbind throws, since the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ptrFrameLayout = null;

    // Detaching the listeners drops their reference to the activity, so the views no longer hold
    // it.
    searchBackView.setOnClickListener(null);
    searchBackView = null;
    searchKeyView.setOnClickListener(null);
    searchKeyView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
