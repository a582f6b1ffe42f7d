/*
 * Key listener that lets BcWebViewActivity.onBackKeyDown decide whether a key event on the view is
 * consumed; a Robust patch that supports onKey supplies that decision instead.
 */
package com.lorridor.activity;

import android.view.KeyEvent;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class BcWebViewKeyListener implements View.OnKeyListener {
   
    public static ChangeQuickRedirect quickRedirect;
    private final BcWebViewActivity activity;

  BcWebViewKeyListener(BcWebViewActivity activity) {
    this.activity = activity;
  }

  @Override public boolean onKey(final View view, final int keyCode, final KeyEvent event) {
    // keyCode is autoboxed to Integer here, and boolean.class tells the patch what type of result
    // to return.
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{view,keyCode,event}, this, quickRedirect, false, 6291, new Class[]{View.class,int.class,KeyEvent.class}, boolean.class);
    if(patchResult.isSupported) {
      // Under the OnKeyListener contract, true from either branch marks the key as consumed and
      // stops further dispatch.
      return (boolean) patchResult.result;
    }return activity.onBackKeyDown(view, keyCode, event);
  }

}
