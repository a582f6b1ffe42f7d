/*
 * Connects ThreePartWebActivity's bound view fields to the views in its layout and clears them
 * again. The constructors look up each field's view by id under a source view, the window's decor
 * view by default, and write it straight into the activity's package-visible fields. unbind sets
 * the same fields and the stored target to null, and may run only once.
 */
package com.belrilin.modules.app.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.lzyzsds.tbsjsbridges.BridgeWebView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class ThreePartWebActivity_ViewBinding implements Unbinder {
   /**
    * Robust patch hook; unbind returns early when a patch reports isSupported.
    */
   public static ChangeQuickRedirect patchRedirect;
  private ThreePartWebActivity target;

  @UiThread
  public ThreePartWebActivity_ViewBinding(ThreePartWebActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThreePartWebActivity_ViewBinding(ThreePartWebActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has another type, naming the
    // field in the message, so a layout mismatch fails here at bind time.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", BridgeWebView.class);
    target.sdvLogo = Utils.findRequiredViewAsType(source, R.id.sdv_logo, "field 'sdvLogo'", SimpleDraweeView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.llPop = Utils.findRequiredViewAsType(source, R.id.ll_pop, "field 'llPop'", LinearLayout.class);
    target.includeWebView = Utils.findRequiredViewAsType(source, R.id.include_web_view, "field 'includeWebView'", BridgeWebView.class);
    target.llInclude = Utils.findRequiredViewAsType(source, R.id.ll_include, "field 'llInclude'", LinearLayout.class);
    target.tvFeeBack = Utils.findRequiredViewAsType(source, R.id.tv_fee_back, "field 'tvFeeBack'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.ivIncludeClose = Utils.findRequiredViewAsType(source, R.id.iv_include_close, "field 'ivIncludeClose'", ImageView.class);
    target.llBom = Utils.findRequiredViewAsType(source, R.id.ll_bom, "field 'llBom'", LinearLayout.class);
    target.llPopMain = Utils.findRequiredViewAsType(source, R.id.ll_pop_main, "field 'llPopMain'", LinearLayout.class);
    target.tvMaxRate = Utils.findRequiredViewAsType(source, R.id.tv_max_rate, "field 'tvMaxRate'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1200, new Class[0], Void.TYPE).isSupported) return;
    ThreePartWebActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of quietly passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code that runs later, such as the delayed hidePop, sees these fields as null.
    target.webView = null;
    target.sdvLogo = null;
    target.tvNum = null;
    target.tvNotice = null;
    target.llPop = null;
    target.includeWebView = null;
    target.llInclude = null;
    target.tvFeeBack = null;
    target.ivArrow = null;
    target.ivIncludeClose = null;
    target.llBom = null;
    target.llPopMain = null;
    target.tvMaxRate = null;
  }
}
