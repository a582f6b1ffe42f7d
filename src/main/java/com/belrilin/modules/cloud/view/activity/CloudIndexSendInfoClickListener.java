/*
 * Click listener that binds a SendInfoEntity to a CloudIndexActivity and, when clicked, passes the
 * entity and the clicked view to the activity's onSendButtonClick.
 */
package com.belrilin.modules.cloud.view.activity;

import android.view.View;

import com.belrilin.modules.cloud.entity.SendInfoEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class CloudIndexSendInfoClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect quickRedirect;
    private final SendInfoEntity sendInfo;
    private final CloudIndexActivity activity;

    CloudIndexSendInfoClickListener(CloudIndexActivity activity, SendInfoEntity sendInfo) {
        this.activity = activity;
        this.sendInfo = sendInfo;
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 1787, new Class[]{View.class}, Void.TYPE).isSupported) {
            // The entity captured at construction is sent on every click, so the activity sees
            // that object as it is at click time.
            this.activity.onSendButtonClick(this.sendInfo, view);
        }
    }
}
