/*
 * A stateless listener that calls the static TempListViewHolder.onSecondClick with the clicked
 * view, so one shared instance can serve any number of views.
 */
package com.lorridor.viewholder;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class TempListSecondClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Because the constructor is private, this is the only instance; reuse it instead of creating
     * new ones.
     */
    static final View.OnClickListener INSTANCE = new TempListSecondClickListener();

    private TempListSecondClickListener() {
    }

    @Override
    public void onClick(View view) {
        // Calls that a patch handles skip onSecondClick.
        if (PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 11109, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        TempListViewHolder.onSecondClick(view);
    }
}
