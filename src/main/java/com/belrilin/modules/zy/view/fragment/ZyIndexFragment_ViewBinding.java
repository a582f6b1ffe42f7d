/*
 * Wires a ZyIndexFragment's layout views into its fields and sends clicks on five views to its
 * onViewClicked, then undoes all of it in unbind. The constructor looks up each view by id inside
 * the source view, and each lookup fails if the id is missing or the view has the wrong type. The
 * clickable views are also kept in this object's own fields so unbind can detach their listeners.
 * unbind clears the fragment's fields and listeners and may run only once.
 */
package com.belrilin.modules.zy.view.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorridor.R;

public class ZyIndexFragment_ViewBinding implements Unbinder {
  private ZyIndexFragment target;

  /**
   * Kept only so unbind can remove the listeners; the filter, search, red pack and server views
   * are never stored on the fragment.
   */
  private View cartView;
  private View filterView;
  private View searchView;
  private View redPackView;
  private View serverView;

  @UiThread
  public ZyIndexFragment_ViewBinding(final ZyIndexFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the exception thrown when the id is absent or cannot be
    // cast.
    target.tvServerNum = Utils.findRequiredViewAsType(source, R.id.tv_server_num, "field 'tvServerNum'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvCart = Utils.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'tvCart'", TextView.class);
    // The cart view is both a field and a click source, so it is found once and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.fl_cart, "field 'rlCart' and method 'onViewClicked'");
    target.rlCart = Utils.castView(view, R.id.fl_cart, "field 'rlCart'", FrameLayout.class);
    cartView = view;
    // The debouncing listener drops a repeat click that comes too soon after the last one; all
    // five views share onViewClicked, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llError = Utils.findRequiredViewAsType(source, R.id.rl_load_error, "field 'llError'", LinearLayout.class);
    target.tvReloadBtn = Utils.findRequiredViewAsType(source, R.id.tv_reload_btn, "field 'tvReloadBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_filter_activity, "method 'onViewClicked'");
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sdv_red_pack, "method 'onViewClicked'");
    redPackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_server, "method 'onViewClicked'");
    serverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZyIndexFragment target = this.target;
    // The target is nulled right after this check, so a second call always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvServerNum = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvCart = null;
    target.rlCart = null;
    target.llError = null;
    target.tvReloadBtn = null;

    // Detaching each listener stops the views from holding the fragment through the anonymous
    // listener classes.
    cartView.setOnClickListener(null);
    cartView = null;
    filterView.setOnClickListener(null);
    filterView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    redPackView.setOnClickListener(null);
    redPackView = null;
    serverView.setOnClickListener(null);
    serverView = null;
  }
}
