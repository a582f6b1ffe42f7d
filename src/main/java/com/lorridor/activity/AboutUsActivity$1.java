/*
 * Dialog click listener for AboutUsActivity: it saves the clicked position as the app's debug mode
 * through XsjApp and shows a toast saying the change applies after the app restarts.
 */
package com.lorridor.activity;

import android.content.DialogInterface;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.XsjApp;

public class AboutUsActivity$1 implements DialogInterface.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    final AboutUsActivity activity;

    AboutUsActivity$1(AboutUsActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        if (!PatchProxy.proxy(new Object[]{dialog, Integer.valueOf(which)}, this, patchRedirect, false, 6125, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
            // The position is zero-based, so the first item sets mode 1.
            XsjApp.getInstance().setDebugMode(which + 1);
            this.activity.showToast("重启app后生效");
        }
    }
}
