/*
 * Looks up eighteen views of a YfdCrawlActivity by resource id and stores each one in the
 * activity's matching public field, and clears those fields again in unbind. The one-argument
 * constructor searches the window's decor view, and the two-argument constructor searches any root
 * it is given. Each lookup goes through Utils.findRequiredViewAsType, which throws if the id is
 * missing or the view is not of the named class. unbind works once per binding, and a second call
 * throws.
 */
package com.belrilin.modules.yfd.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.yfd.view.ui.YfdLoginView;
import com.lany.banner.BannerView;
import com.lorridor.R;
import com.lorridor.uicomoponent.refreshlayout.HsRefreshLayout;

public class YfdCrawlActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs. A null value here marks the binding as already
   * cleared.
   */
  public YfdCrawlActivity target;

  @UiThread
  public YfdCrawlActivity_ViewBinding(YfdCrawlActivity target) {
    // Searches from the decor view, so the activity's views must already be in the window when
    // this runs, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YfdCrawlActivity_ViewBinding(YfdCrawlActivity target, View source) {
    // The target is stored before the lookups so that unbind can later reach the activity whose
    // fields it clears.
    this.target = target;

    // The quoted field name is used only in the error message. Lookup goes by the id alone, so a
    // renamed layout id must be changed here as well.
    target.topBanner = Utils.findRequiredViewAsType(source, R.id.top_banner, "field 'topBanner'", BannerView.class);
    target.loginView = Utils.findRequiredViewAsType(source, R.id.login_view, "field 'loginView'", YfdLoginView.class);
    target.middleBanner = Utils.findRequiredViewAsType(source, R.id.middle_banner, "field 'middleBanner'", SimpleDraweeView.class);
    target.recyclerCrawl = Utils.findRequiredViewAsType(source, R.id.recycler_crawl_group, "field 'recyclerCrawl'", RecyclerView.class);
    target.recyclerZone = Utils.findRequiredViewAsType(source, R.id.recycler_crawl_zone, "field 'recyclerZone'", RecyclerView.class);
    target.llCrawl = Utils.findRequiredViewAsType(source, R.id.ll_crawl, "field 'llCrawl'", LinearLayout.class);
    target.llCrawlGroup = Utils.findRequiredViewAsType(source, R.id.ll_crawl_group, "field 'llCrawlGroup'", LinearLayout.class);
    target.llCrawlZone = Utils.findRequiredViewAsType(source, R.id.ll_crawl_zone, "field 'llCrawlZone'", LinearLayout.class);
    target.sdvNotice = Utils.findRequiredViewAsType(source, R.id.sdv_notice, "field 'sdvNotice'", SimpleDraweeView.class);
    target.tvUnderCrawlGroupNotice = Utils.findRequiredViewAsType(source, R.id.tv_under_crawl_group_notice, "field 'tvUnderCrawlGroupNotice'", TextView.class);
    target.tvUnderCrawlZoneNotice = Utils.findRequiredViewAsType(source, R.id.tv_under_crawl_zone_notice, "field 'tvUnderCrawlZoneNotice'", TextView.class);
    target.llSwitch = Utils.findRequiredViewAsType(source, R.id.ll_switch, "field 'llSwitch'", LinearLayout.class);
    target.tvSwitchText = Utils.findRequiredViewAsType(source, R.id.tv_switch_text, "field 'tvSwitchText'", TextView.class);
    target.tvSwitchBtn = Utils.findRequiredViewAsType(source, R.id.tv_switch_btn, "field 'tvSwitchBtn'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", HsRefreshLayout.class);
    // Both init-tip fields are bound as SimpleDraweeView despite their tv prefix. The class passed
    // here must match what the layout inflates, or the lookup throws.
    target.tvGroupInitTip = Utils.findRequiredViewAsType(source, R.id.tv_group_init_tip, "field 'tvGroupInitTip'", SimpleDraweeView.class);
    target.tvZoneInitTip = Utils.findRequiredViewAsType(source, R.id.tv_zone_init_tip, "field 'tvZoneInitTip'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YfdCrawlActivity target = this.target;
    // The target reference is the binding's only state. Once it has been cleared, a repeat unbind
    // fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so the binding no longer keeps the activity reachable.
    this.target = null;

    // Nulling every view field releases the view tree even if the activity object outlives its
    // window.
    target.topBanner = null;
    target.loginView = null;
    target.middleBanner = null;
    target.recyclerCrawl = null;
    target.recyclerZone = null;
    target.llCrawl = null;
    target.llCrawlGroup = null;
    target.llCrawlZone = null;
    target.sdvNotice = null;
    target.tvUnderCrawlGroupNotice = null;
    target.tvUnderCrawlZoneNotice = null;
    target.llSwitch = null;
    target.tvSwitchText = null;
    target.tvSwitchBtn = null;
    target.scrollView = null;
    target.refreshLayout = null;
    target.tvGroupInitTip = null;
    target.tvZoneInitTip = null;
  }
}
