/*
 * Click listener that passes each tap on its view to MainActivity.onCategoryTabClick, along with
 * the tapped view.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class MainFourthClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final MainActivity activity;

    MainFourthClickListener(MainActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        // A patch that reports isSupported skips the activity call.
        if (!PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 6610, new Class[]{View.class}, Void.TYPE).isSupported) {
            activity.onCategoryTabClick(v);
        }
    }
}
