/*
 * Click handler that MentorWechatDialog attaches to its tv_tip view. After the PatchProxy check it
 * calls onCloseClick, which dismisses the dialog and records a close event.
 */
package com.belrilin.ui.dialog;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class MentorWechatCloseClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MentorWechatDialog dialog;

    MentorWechatCloseClickListener(MentorWechatDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // A patched call skips both the dismissal and the analytics event.
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4997, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.dialog.onCloseClick(view);
        }
    }
}
