/*
 * Binds nine views of YfdCrawlOfficialActivity by resource id into its public fields and clears
 * them in unbind. The one-argument constructor searches the window's decor view, and the other
 * searches a given root. Each lookup throws if the id is missing or has the wrong view class.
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

import com.lorridor.R;
import com.lorridor.uicomoponent.refreshlayout.HsRefreshLayout;

public class YfdCrawlOfficialActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs, and null after that.
   */
  public YfdCrawlOfficialActivity target;

  @UiThread
  public YfdCrawlOfficialActivity_ViewBinding(YfdCrawlOfficialActivity target) {
    // The activity's layout must already be in its window, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YfdCrawlOfficialActivity_ViewBinding(YfdCrawlOfficialActivity target, View source) {
    this.target = target;

    target.llCrawlGroup = Utils.findRequiredViewAsType(source, R.id.ll_crawl_group, "field 'llCrawlGroup'", LinearLayout.class);
    target.llCrawlZone = Utils.findRequiredViewAsType(source, R.id.ll_crawl_zone, "field 'llCrawlZone'", LinearLayout.class);
    target.recyclerCrawl = Utils.findRequiredViewAsType(source, R.id.recycler_crawl_group, "field 'recyclerCrawl'", RecyclerView.class);
    target.recyclerZone = Utils.findRequiredViewAsType(source, R.id.recycler_crawl_zone, "field 'recyclerZone'", RecyclerView.class);
    target.llSwitch = Utils.findRequiredViewAsType(source, R.id.ll_switch, "field 'llSwitch'", LinearLayout.class);
    target.tvSwitchText = Utils.findRequiredViewAsType(source, R.id.tv_switch_text, "field 'tvSwitchText'", TextView.class);
    target.tvSwitchBtn = Utils.findRequiredViewAsType(source, R.id.tv_switch_btn, "field 'tvSwitchBtn'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", HsRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YfdCrawlOfficialActivity target = this.target;
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first so the binding stops referencing the activity before its fields are cleared.
    this.target = null;

    // Clears every field that the constructor set, which releases the views.
    target.llCrawlGroup = null;
    target.llCrawlZone = null;
    target.recyclerCrawl = null;
    target.recyclerZone = null;
    target.llSwitch = null;
    target.tvSwitchText = null;
    target.tvSwitchBtn = null;
    target.scrollView = null;
    target.refreshLayout = null;
  }
}
