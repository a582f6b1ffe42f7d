/*
 * Click listener that forwards a view click, with the clicked view, to onBackClicked of the
 * IndexActivity it was built with, unless the runtime redirect in patchRedirect handles method id
 * 1313 instead.
 */
package com.belrilin.modules.app.view.activity.index;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class IndexClickListenerTwo implements View.OnClickListener {

    private final IndexActivity activity;

    IndexClickListenerTwo(IndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 1313, new Class[]{View.class}, void.class).isSupported) {
            activity.onBackClicked(view);
        }
    }

    public static ChangeQuickRedirect patchRedirect;
}
