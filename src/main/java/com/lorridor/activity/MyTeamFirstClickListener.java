/*
 * Click listener that sends each tap on its view to MyTeamActivity.onCloseClick, passing the
 * tapped view through unchanged.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class MyTeamFirstClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect patchRedirect;
    private final MyTeamActivity activity;

    MyTeamFirstClickListener(MyTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // If a patch reports isSupported, the activity handler is not called.
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 6623, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.onCloseClick(view);
        }
    }
}
