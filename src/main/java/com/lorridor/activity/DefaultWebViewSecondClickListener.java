/*
 * Forwards a tap to DefaultWebViewActivity.onIncomeListClick with the tapped view, unless a Robust
 * patch loaded into quickRedirect reports that it supports this method.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class DefaultWebViewSecondClickListener implements View.OnClickListener {
   
    public static ChangeQuickRedirect quickRedirect;
    private final DefaultWebViewActivity activity;

  DefaultWebViewSecondClickListener(DefaultWebViewActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    // When isSupported is false, control reaches onIncomeListClick.
    if (PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 6337, new Class[]{View.class}, void.class).isSupported) {
      return;
    }activity.onIncomeListClick(view);
  }

}
