/*
 * Click listener that sends each tap on its view to MyTeamActivity.onPayClick, passing the tapped
 * view through unchanged.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class MyTeamSecondClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect patchRedirect;
    private final MyTeamActivity activity;

    MyTeamSecondClickListener(MyTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // If a patch reports isSupported, the activity handler is not called.
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 6624, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.onPayClick(view);
        }
    }
}
