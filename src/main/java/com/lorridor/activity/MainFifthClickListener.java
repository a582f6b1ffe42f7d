/*
 * Click listener that passes each tap on its view to MainActivity.onMineTabClick, along with the
 * tapped view.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class MainFifthClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final MainActivity activity;

    MainFifthClickListener(MainActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        // A patch that reports isSupported skips the activity call.
        if (!PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 6611, new Class[]{View.class}, Void.TYPE).isSupported) {
            activity.onMineTabClick(v);
        }
    }
}
