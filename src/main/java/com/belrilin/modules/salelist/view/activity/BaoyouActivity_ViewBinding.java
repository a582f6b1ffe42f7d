/*
 * Binds BaoyouActivity's four annotated view fields to views looked up by id under a root view,
 * and clears them again in unbind. The binding keeps its own target reference, so unbind can run
 * only once.
 */
package com.belrilin.modules.salelist.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrilin.modules.app.view.activity.homeview.HomeMiddleBannerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class BaoyouActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;
  private BaoyouActivity target;

  @UiThread
  public BaoyouActivity_ViewBinding(BaoyouActivity target) {
    // With no root given, the lookup starts from the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaoyouActivity_ViewBinding(BaoyouActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has the
    // wrong type, rather than leaving a null.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.sdvTitle = Utils.findRequiredViewAsType(source, R.id.sdv_title, "field 'sdvTitle'", ImageView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", HomeMiddleBannerView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3954, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    BaoyouActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.ivBack = null;
    target.sdvTitle = null;
    target.bannerView = null;
    target.appBar = null;
  }
}
