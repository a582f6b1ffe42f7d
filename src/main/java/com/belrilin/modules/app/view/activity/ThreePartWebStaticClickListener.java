/*
 * A shared, stateless click listener that calls the static ThreePartWebActivity.onEmptyClick. It
 * holds no activity, so the single instance can be reused anywhere.
 */
package com.belrilin.modules.app.view.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ThreePartWebStaticClickListener implements View.OnClickListener {
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Created once when the class loads; the private constructor stops any other instances from
   * being made.
   */
  static final View.OnClickListener instance = new ThreePartWebStaticClickListener();

  private ThreePartWebStaticClickListener() {
    
  }

  @Override
  public void onClick(View view) {
    if (PatchProxy.proxy(new Object[] {view}, this, patchRedirect, false, 1188, new Class[] {View.class}, void.class).isSupported) {
      return;
    }
    // This is a static call, so it needs no activity reference.
    ThreePartWebActivity.onEmptyClick(view);
  }
}
