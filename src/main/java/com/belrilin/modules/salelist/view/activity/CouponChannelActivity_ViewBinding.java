/*
 * Binds CouponChannelActivity's seven annotated view fields, including the tab bar, pager and
 * background image, to views found by id under a root view. unbind clears them all and then
 * refuses to run again.
 */
package com.belrilin.modules.salelist.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrilin.modules.app.view.activity.homeview.HomeMiddleBannerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.ui.widget.tablayout.TabLayout;

public class CouponChannelActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;
  private CouponChannelActivity target;

  @UiThread
  public CouponChannelActivity_ViewBinding(CouponChannelActivity target) {
    // With no root given, the lookup starts from the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponChannelActivity_ViewBinding(CouponChannelActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception when the id is missing or the view has the wrong type,
    // rather than leaving the field null.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.sdvTitle = Utils.findRequiredViewAsType(source, R.id.sdv_title, "field 'sdvTitle'", ImageView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", HomeMiddleBannerView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // ivBg goes through the same required lookup as the other fields.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // If an installed patch handles this call, it has already run, and the fields are left as they
    // are.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3966, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    CouponChannelActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a newly bound field needs a line in
    // both places.
    target.ivBack = null;
    target.sdvTitle = null;
    target.bannerView = null;
    target.appBar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.ivBg = null;
  }
}
