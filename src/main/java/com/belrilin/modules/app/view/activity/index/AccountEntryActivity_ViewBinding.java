/*
 * Binds AccountEntryActivity's tabLayout and viewPager fields to views found by id, and clears
 * them again in unbind. A binding can be unbound only once, because target is nulled on the first
 * call.
 */
package com.belrilin.modules.app.view.activity.index;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class AccountEntryActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;
  private AccountEntryActivity target;

  @UiThread
  public AccountEntryActivity_ViewBinding(AccountEntryActivity target) {
    // When no root is given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountEntryActivity_ViewBinding(AccountEntryActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // that lacks either view fails here rather than later.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1294, new Class[0], void.class).isSupported)
      return;
    AccountEntryActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
