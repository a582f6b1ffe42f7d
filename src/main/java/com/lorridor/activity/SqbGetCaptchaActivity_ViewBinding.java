/*
 * Fills the activity's view fields by looking up views by id, and nulls them again on unbind. The
 * one-argument constructor searches the window's decor view, so the layout must already be set;
 * the two-argument one takes any root view. Each lookup is required, so a missing id or a wrong
 * view type fails with an exception naming the field instead of leaving the field null.
 */
package com.lorridor.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.ui.widget.XNumberKeyboardView;

public class SqbGetCaptchaActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect patchRedirect;

  private SqbGetCaptchaActivity target;

  @UiThread
  public SqbGetCaptchaActivity_ViewBinding(SqbGetCaptchaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SqbGetCaptchaActivity_ViewBinding(SqbGetCaptchaActivity target, View source) {
    this.target = target;

    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvNum01 = Utils.findRequiredViewAsType(source, R.id.tv_num_01, "field 'tvNum01'", TextView.class);
    target.tvNum02 = Utils.findRequiredViewAsType(source, R.id.tv_num_02, "field 'tvNum02'", TextView.class);
    target.tvNum03 = Utils.findRequiredViewAsType(source, R.id.tv_num_03, "field 'tvNum03'", TextView.class);
    target.tvNum04 = Utils.findRequiredViewAsType(source, R.id.tv_num_04, "field 'tvNum04'", TextView.class);
    target.view01 = Utils.findRequiredView(source, R.id.view_bg_01, "field 'view01'");
    target.view02 = Utils.findRequiredView(source, R.id.view_bg_02, "field 'view02'");
    target.view03 = Utils.findRequiredView(source, R.id.view_bg_03, "field 'view03'");
    target.view04 = Utils.findRequiredView(source, R.id.view_bg_04, "field 'view04'");
    target.tvGetCaptcha = Utils.findRequiredViewAsType(source, R.id.tv_get_captcha, "field 'tvGetCaptcha'", TextView.class);
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.key_board, "field 'keyboardView'", XNumberKeyboardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The whole unbind body runs only when no hot patch claims the call.
    if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 6916, new Class[0], Void.TYPE).isSupported) {

      SqbGetCaptchaActivity target = this.target;
      // target is nulled on the first unbind, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.tvPhone = null;
      target.tvNum01 = null;
      target.tvNum02 = null;
      target.tvNum03 = null;
      target.tvNum04 = null;
      target.view01 = null;
      target.view02 = null;
      target.view03 = null;
      target.view04 = null;
      target.tvGetCaptcha = null;
      target.keyboardView = null;
    }
  }
}
