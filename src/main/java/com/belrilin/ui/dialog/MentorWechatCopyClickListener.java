/*
 * Click handler for the dialog's copy-WeChat button. After the PatchProxy check it calls
 * MentorWechatDialog.onCopyClick, which copies the tutor's WeChat ID and opens WeChat when it is
 * installed.
 */
package com.belrilin.ui.dialog;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class MentorWechatCopyClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MentorWechatDialog dialog;

    MentorWechatCopyClickListener(MentorWechatDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Nothing here runs when a patch reports the call as supported.
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4996, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.dialog.onCopyClick(view);
        }
    }
}
