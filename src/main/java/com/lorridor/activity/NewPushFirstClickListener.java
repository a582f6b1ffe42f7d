/*
 * Click listener that sends each tap on its view to NewPushActivity.onFirstButtonClick, passing
 * the tapped view through unchanged.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class NewPushFirstClickListener
        implements View.OnClickListener {

    public static ChangeQuickRedirect patchRedirect;
    private final NewPushActivity activity;

    NewPushFirstClickListener(NewPushActivity acti) {
        this.activity = acti;
    }

    @Override
    public void onClick(View view) {
        // When a patch reports isSupported, the activity handler is skipped.
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 6657, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.onFirstButtonClick(view);
        }
    }
}
