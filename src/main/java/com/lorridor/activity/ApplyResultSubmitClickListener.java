/*
 * Hands a tap to ApplyResultActivity.onCopyWechatClick together with the InitResp captured when
 * the listener was built, so the handler sees that response object rather than looking one up at
 * click time.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.network.bean.InitResp;

public final class ApplyResultSubmitClickListener implements View.OnClickListener {
   
    public static ChangeQuickRedirect quickRedirect;
    /**
     * response holds the reference passed to the constructor, so changes made to that object later
     * show up when the click arrives.
     */
    private final ApplyResultActivity activity;private final InitResp response;

  ApplyResultSubmitClickListener(ApplyResultActivity activity, InitResp response) {
    this.activity = activity;this.response = response;
  }

  @Override public void onClick(View view) {
    // If a patch supports this method, onCopyWechatClick is not called at all.
    if (PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 6211, new Class[]{View.class}, void.class).isSupported) {
      return;
    }activity.onCopyWechatClick(response, view);
  }

}
