/*
 * Binds the four views of the pay-result layout to PayResultActivity's fields and clears them
 * again in unbind. Click listeners for these views are set by the activity itself, not here.
 */
package com.velvovan.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class PayResultActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect patchRedirect;
  
  private PayResultActivity target;
  
  @UiThread
  public PayResultActivity_ViewBinding(PayResultActivity paramPayResultActivity) {
    // Looks the views up under the window's decor view, so every view in the activity's content is
    // reachable.
    this(paramPayResultActivity, paramPayResultActivity.getWindow().getDecorView());
  }
  
  @UiThread
  public PayResultActivity_ViewBinding(PayResultActivity paramPayResultActivity, View paramView) {
    this.target = paramPayResultActivity;
    // Each lookup throws if its id is missing under the root or the view is of another type.
    paramPayResultActivity.ivResult = Utils.findRequiredViewAsType(paramView, R.id.iv_result, "field 'ivResult'", ImageView.class);
    paramPayResultActivity.tvDesc = Utils.findRequiredViewAsType(paramView, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    paramPayResultActivity.tvBtn = Utils.findRequiredViewAsType(paramView, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    paramPayResultActivity.tvShowOrder = Utils.findRequiredViewAsType(paramView, R.id.tv_show_order, "field 'tvShowOrder'", TextView.class);
  }
  
  @CallSuper
  public void unbind() {
    if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 5579, new Class[0], void.class).isSupported) {
      PayResultActivity payResultActivity = this.target;
      if (payResultActivity != null) {
        // target is cleared first; a second unbind finds it null and throws IllegalStateException.
        this.target = null;
        payResultActivity.ivResult = null;
        payResultActivity.tvDesc = null;
        payResultActivity.tvBtn = null;
        payResultActivity.tvShowOrder = null;
        return;
      } 
      throw new IllegalStateException("Bindings already cleared.");
    } 
  }
}
