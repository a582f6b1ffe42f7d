/*
 * Click listener that forwards a view click, with the clicked view, to onShareClicked of the
 * IndexActivity it was built with, unless the runtime redirect in patchRedirect handles method id
 * 1314 instead.
 */
package com.belrilin.modules.app.view.activity.index;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class IndexClickListenerThree implements View.OnClickListener {

    private final IndexActivity activity;

    IndexClickListenerThree(IndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 1314, new Class[]{View.class}, void.class).isSupported) {
            activity.onShareClicked(view);
        }
    }

    public static ChangeQuickRedirect patchRedirect;
}
