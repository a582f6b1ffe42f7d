/*
 * Routes a view click to InputXSJAgentActivity.onApplyClick on the activity passed to the
 * package-private constructor, which keeps creation inside com.lorridor.activity.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class InputXsjAgentPrimaryClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final InputXSJAgentActivity inputXsjAgentActivity;


    InputXsjAgentPrimaryClickListener(InputXSJAgentActivity mXsjAgentActivity) {
        this.inputXsjAgentActivity = mXsjAgentActivity;
    }

    @Override
    public void onClick(View view) {
        // A supported patch in changeQuickRedirect takes over the click, and onApplyClick is then
        // not called.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6464, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.inputXsjAgentActivity.onApplyClick(view);
    }
}
