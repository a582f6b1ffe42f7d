/*
 * Binds eight views of the flash sale layout to the activity's fields and releases them on unbind.
 * The one-argument constructor searches the window's decor view and the two-argument one searches
 * any given root, and both store the activity for unbind. Each lookup needs its id to be present
 * with the expected view type, and unbind may be called only once.
 */
package com.belrilin.modules.zy.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.ui.widget.tablayout.TabLayout;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ZySeckillListActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;
  private ZySeckillListActivity target;

  @UiThread
  public ZySeckillListActivity_ViewBinding(ZySeckillListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZySeckillListActivity_ViewBinding(ZySeckillListActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The tab layout and the pull-to-refresh frame are the app's and the library's own widget
    // classes, so these ids must point at views of those classes and not at plain platform views.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrFrameLayout'", PtrClassicFrameLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    // ivIcon is bound like every other @BindView field, even though the activity code never uses
    // it.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_to_top, "field 'ivTop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // When the patch proxy reports the call as handled, unbind returns early and every field stays
    // bound.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4554, new Class[0], Void.TYPE).isSupported) {
      return;
    }

    ZySeckillListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw the exception above.
    this.target = null;

    target.ivBack = null;
    target.tabLayout = null;
    target.mRecyclerView = null;
    target.ptrFrameLayout = null;
    target.llEmpty = null;
    target.ivIcon = null;
    target.tvText = null;
    target.ivTop = null;
  }
}
