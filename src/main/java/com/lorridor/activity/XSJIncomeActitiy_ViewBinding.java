/*
 * Looks up each of the activity's seven bound views by id in a source view and assigns it to the
 * matching field. unbind nulls those fields again. The one-argument constructor uses the
 * activity's decor view as the source. findRequiredViewAsType throws when a view is absent or of
 * the wrong type, so the layout must contain every id.
 */
package com.lorridor.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.ui.utils.X5WebView;

public class XSJIncomeActitiy_ViewBinding implements Unbinder {
  /**
   * Robust patch hook checked at the start of unbind.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private XSJIncomeActitiy target;

  @UiThread
  public XSJIncomeActitiy_ViewBinding(XSJIncomeActitiy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XSJIncomeActitiy_ViewBinding(XSJIncomeActitiy target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", X5WebView.class);
    target.llTui = Utils.findRequiredViewAsType(source, R.id.ll_tui, "field 'llTui'", LinearLayout.class);
    target.tvShowDetail = Utils.findRequiredViewAsType(source, R.id.tv_show_detail, "field 'tvShowDetail'", TextView.class);
    target.llTestAgeny = Utils.findRequiredViewAsType(source, R.id.ll_test_agent, "field 'llTestAgeny'", LinearLayout.class);
    target.tvNotAgent = Utils.findRequiredViewAsType(source, R.id.tv_not_agent, "field 'tvNotAgent'", TextView.class);
    target.tvAgent = Utils.findRequiredViewAsType(source, R.id.tv_isAgeny, "field 'tvAgent'", TextView.class);
    target.tvNormalAgent = Utils.findRequiredViewAsType(source, R.id.tv_normal_agent, "field 'tvNormalAgent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // When the patch proxy reports the call as supported, unbind returns at once and leaves the
    // bindings in place.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7245, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    XSJIncomeActitiy target = this.target;
    // target is cleared on the first unbind, so a second call fails here instead of silently doing
    // nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.webView = null;
    target.llTui = null;
    target.tvShowDetail = null;
    target.llTestAgeny = null;
    target.tvNotAgent = null;
    target.tvAgent = null;
    target.tvNormalAgent = null;
  }
}
