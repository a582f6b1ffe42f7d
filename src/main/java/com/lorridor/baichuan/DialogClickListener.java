/*
 * Click listener for the oauth button that hands each click, with its view, to
 * BaiChuanTestActivity.onDialogClick on the activity given at construction.
 */
package com.lorridor.baichuan;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class DialogClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Set once by the package-private constructor, so only code in this package can build the
     * listener.
     */
    private final BaiChuanTestActivity activity;

    DialogClickListener(BaiChuanTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Runs only when no hotfix patch handles the call
        if (!PatchProxy.proxy(new Object[]{v}, this, quickRedirect, false, 7856, new Class[]{View.class},
                Void.TYPE).isSupported) {
            activity.onDialogClick(v);
        }
    }

}
