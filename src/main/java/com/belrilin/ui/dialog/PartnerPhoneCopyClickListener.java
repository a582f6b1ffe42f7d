/*
 * Click handler for the underlined copy-phone link in PartnerDetailDialog. After the PatchProxy
 * check it calls onCopyPhoneClick, which copies the agent's phone and shows a success message.
 */
package com.belrilin.ui.dialog;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class PartnerPhoneCopyClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final PartnerDetailDialog dialog;

    PartnerPhoneCopyClickListener(PartnerDetailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5005, new Class[]{View.class}, Void.TYPE).isSupported) {
            // Runs only when no patch reports the call as supported.
            this.dialog.onCopyPhoneClick(view);
        }
    }
}
