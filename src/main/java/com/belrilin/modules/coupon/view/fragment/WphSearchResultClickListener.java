/*
 * Forwards each click to the owning WphSearchResultFragment by calling its
 * _lambda$initView$0$WphSearchResultFragment with the clicked view. The one exception is when
 * PatchProxy.proxy reports a redirected body as supported; then the fragment is not called at all.
 */
package com.belrilin.modules.coupon.view.fragment;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class WphSearchResultClickListener implements View.OnClickListener {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final WphSearchResultFragment fragment;

  WphSearchResultClickListener(WphSearchResultFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    if (PatchProxy.proxy(
            new Object[] {view},
            this,
            changeQuickRedirect,
            false,
            3184,
            new Class[] {View.class},
            void.class)
        .isSupported) {
      return;
    }

    fragment._lambda$initView$0$WphSearchResultFragment(view);
  }
}
