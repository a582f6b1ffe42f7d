/*
 * Binds ZyActCatActivity's views from a root view. It assigns tabLayout and viewPager, and
 * attaches debounced click listeners to the back button, search field and cancel text, each
 * forwarding to onViewClicked. The activity and the three clickable views are kept so that unbind
 * can detach the listeners and null every reference. unbind may run only once.
 */
package com.belrilin.modules.zy.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorridor.common.view.viewpage.NoScrollViewPager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.ui.customtabtablayout.VerticalTabLayout;

public class ZyActCatActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private ZyActCatActivity activity;

  /**
   * Kept only so unbind can remove its listener, as are the two view fields below.
   */
  private View searchBackView;

  private View searchKeyView;

  private View cancelView;

  @UiThread
  public ZyActCatActivity_ViewBinding(ZyActCatActivity activity) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ZyActCatActivity_ViewBinding(final ZyActCatActivity activity, View source) {
    this.activity = activity;

    // Throws when the id is missing or the view has a different type; the quoted text names the
    // field in that error.
    activity.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", VerticalTabLayout.class);
    activity.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    View view;
    // The chained assignment stores the view both in the field for unbind and in the local for the
    // listener setup below.
    searchBackView = view = Utils.findRequiredView(source, R.id.btn_search_back, "method 'onViewClicked'");
    // DebouncingOnClickListener suppresses rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
            // A registered patch handles the click instead of the forwarding call below.
            if(PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 4402, new Class[]{View.class}, Void.TYPE)){
                PatchProxy.accessDispatchVoid(new Object[]{p0}, this, changeQuickRedirect, false, 4402, new Class[]{View.class}, Void.TYPE);
            }else {
                activity.onViewClicked(p0);
            }
        }
    });
    // The search field is wired as a click target, so tapping it opens the search screen instead
    // of editing text here.
    searchKeyView = view = Utils.findRequiredView(source, R.id.et_search_key, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
            if(PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 4403, new Class[]{View.class}, Void.TYPE)){
                PatchProxy.accessDispatchVoid(new Object[]{p0}, this, changeQuickRedirect, false, 4403, new Class[]{View.class}, Void.TYPE);
            }else {
                activity.onViewClicked(p0);
            }
        }
    });
    // Same wiring as the two views above, so all three share the one click handler in the
    // activity.
    cancelView = view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
            if(PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 4404, new Class[]{View.class}, Void.TYPE)){
                PatchProxy.accessDispatchVoid(new Object[]{p0}, this, changeQuickRedirect, false, 4404, new Class[]{View.class}, Void.TYPE);
            }else {
                activity.onViewClicked(p0);
            }
        }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
      // A patch, when present, replaces the whole teardown, including the double-unbind check.
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4401, new Class[0], Void.TYPE)) {
          PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 4401, new Class[0], Void.TYPE);
      } else {
          ZyActCatActivity activity = this.activity;
          if (activity == null) {
              // A second unbind call fails here, because the first call set activity to null.
              throw new IllegalStateException("Bindings already cleared.");
          }
          // The reference is dropped before the views are cleared, so a failure below still marks
          // the bindings as cleared.
          this.activity = null;

          activity.tabLayout = null;
          activity.viewPager = null;

          // Each listener is removed before its field is nulled, so the views no longer reach the
          // activity through the anonymous listeners.
          searchBackView.setOnClickListener(null);
          searchBackView = null;
          searchKeyView.setOnClickListener(null);
          searchKeyView = null;
          cancelView.setOnClickListener(null);
          cancelView = null;
      }
  }
}
