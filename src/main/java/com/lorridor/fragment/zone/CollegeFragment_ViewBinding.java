/*
 * Looks up CollegeFragment's four bound views by id in the given root view and assigns them to its
 * fields, then clears those fields again on unbind. Utils.findRequiredViewAsType throws if an id
 * is missing or has the wrong type, so the layout must contain all four views.
 */
package com.lorridor.fragment.zone;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class CollegeFragment_ViewBinding implements Unbinder {
  /**
   * Passed to PatchProxy.proxy in unbind; when that call reports isSupported, unbind returns
   * without clearing anything.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  private CollegeFragment collegeFragment;

  @UiThread
  public CollegeFragment_ViewBinding(CollegeFragment collegeFragment, View source) {
    this.collegeFragment = collegeFragment;
    collegeFragment.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    collegeFragment.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    collegeFragment.rlReload = Utils.findRequiredViewAsType(source, R.id.rl_load_error, "field 'rlReload'", LinearLayout.class);
    collegeFragment.mRlMoreMenu = Utils.findRequiredViewAsType(source, R.id.rl_more_menu, "field 'mRlMoreMenu'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9249, new Class[0], void.class).isSupported) {
      return;
    }
    CollegeFragment collegeFragment = this.collegeFragment;
    // A second unbind throws, because the first call nulls the fragment reference.
    if (collegeFragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.collegeFragment = null;
      collegeFragment.tabLayout = null;
      collegeFragment.viewPager = null;
      collegeFragment.rlReload = null;
      collegeFragment.mRlMoreMenu = null;
    }
  }
}
